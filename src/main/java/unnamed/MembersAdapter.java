/*
 * Binds a mixed list of Team and Customer rows into item_member views. items is what is shown,
 * while teams and customers are the full lists that the inner filter searches. Filtering builds a
 * new row list, teams first and then customers, and publishResults swaps it into items and redraws
 * everything. Clicks report the adapter position, so the listener must index the same list the
 * adapter is currently showing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.init.Customer;
import com.brabenex.roadoonetwork.models.init.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of teams and members: picture, name and, once picked, a tick. With clickable rows a tap
 * reaches the listener with the row's position.
 */
public class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.MemberHolder> {

    /**
     * The rows on screen; MembersFilter replaces this list outright, so a caller holding the old
     * list no longer sees what the screen shows.
     */
    public List<ItemType> items;
    public List<Team> filteredTeams;
    public List<Team> teams;
    public List<Customer> filteredCustomers;
    public List<Customer> customers;
    public final Context context;
    public final ItemClickListener listener;
    public final boolean clickable;

    public MembersAdapter(List<ItemType> items, List<Team> filteredTeams, List<Team> teams, List<Customer> filteredCustomers,
                          List<Customer> customers, Context context, ItemClickListener listener, boolean clickable) {
        this.items = items;
        this.filteredTeams = filteredTeams;
        this.teams = teams;
        this.filteredCustomers = filteredCustomers;
        this.customers = customers;
        this.context = context;
        this.listener = listener;
        this.clickable = clickable;
    }

    public MembersAdapter(List<Customer> members, Context context, boolean clickable, ItemClickListener listener) {
        // Members-only form: items gets its own copy so filtering never alters the caller's list,
        // both customer fields share the given list, and both team lists stay null.
        this(new ArrayList<>(members), null, null, members, members, context, listener, clickable);
    }

    public MembersAdapter(List<Customer> members, Context context, ItemClickListener listener) {
        // Clickable defaults to true.
        this(members, context, true, listener);
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(context).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        ItemType item = items.get(position);
        String name;
        String picture;
        boolean selected;
        if (item instanceof Team) {
            Team team = (Team) item;
            // A team with no full name shows its nom; a customer with none shows first and last
            // name joined by a space, e.g. A and B give A B.
            name = TextUtils.isEmpty(team.getFullName()) ? team.getNom() : team.getFullName();
            picture = team.getProfilPic();
            selected = team.isSelected();
        } else {
            // Anything that is not a Team is cast to Customer, so items may hold only these two
            // types.
            Customer customer = (Customer) item;
            name = TextUtils.isEmpty(customer.getFullName()) ? customer.getFirstName() + " " + customer.getLastName() : customer.getFullName();
            picture = customer.getProfilPic();
            selected = customer.isSelected();
        }
        holder.name.setText(name);
        // The profile placeholder shows while the picture loads and also when loading fails.
        Glide.with(context).load(picture).placeholder(R.mipmap.ic_profile).error(R.mipmap.ic_profile).into(holder.picture);
        holder.selected.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Both the handler and the clickable state are set on every bind, so a recycled holder
        // never keeps a stale handler.
        holder.itemView.setOnClickListener(clickable ? v -> {
            // The position is read at tap time rather than captured at bind, because rows can
            // shift after binding; NO_POSITION during a pending layout change is ignored.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.onItemClick(at);
            }
        } : null);
        holder.itemView.setClickable(clickable);
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    static class MemberHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;
        final ImageView selected;

        MemberHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.ivMemberPicture);
            name = view.findViewById(R.id.tvMemberName);
            selected = view.findViewById(R.id.ivMemberSelected);
        }
    }

    /** Keeps the teams and members whose full name holds the typed text, whatever its case. */
    public class MembersFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint becomes an empty string, which every name contains, so all rows
            // with a non-null full name are kept; a row whose full name is null is always dropped.
            String text = constraint == null ? "" : constraint.toString().toLowerCase();
            List<ItemType> rows = new ArrayList<>();
            if (teams != null) {
                for (Team team : teams) {
                    // Both sides are lower-cased, so typing ab matches a full name containing ABC.
                    if (team.getFullName() != null && team.getFullName().toLowerCase().contains(text)) {
                        rows.add(team);
                    }
                }
            }
            if (customers != null) {
                for (Customer customer : customers) {
                    if (customer.getFullName() != null && customer.getFullName().toLowerCase().contains(text)) {
                        rows.add(customer);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = rows;
            results.count = rows.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // After this swap, the positions handed to the listener refer to the filtered list.
            items = (List<ItemType>) results.values;
            notifyDataSetChanged();
        }
    }
}
