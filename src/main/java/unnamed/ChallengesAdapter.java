/*
 * Binds challenge-list items into one row layout with a name line and a state line, and sends each
 * tap to the listener's onChallengeSelected with the row's position. Items that are not
 * ChallengeCategory must be ChallengesData, or the cast fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.challenges.ChallengeCategory;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;

import java.util.List;

/**
 * Rows of the challenge list: a category, or a challenge with its state or the user's rank.
 */
public class ChallengesAdapter extends RecyclerView.Adapter<ChallengesAdapter.Holder> {

    private final List<ItemType> items;
    private final ProductListener listener;

    public ChallengesAdapter(List<ItemType> items, ProductListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_challenge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemType item = items.get(position);
        if (item instanceof ChallengeCategory) {
            holder.name.setText(((ChallengeCategory) item).getNom());
            holder.state.setText(R.string.challenge_category);
        } else {
            ChallengesData challenge = (ChallengesData) item;
            holder.name.setText(challenge.getNom());
            // Incoming is tested before finished, so a challenge flagged as both shows as
            // incoming. Only current challenges show the user's rank, for example rank 3 of 40,
            // filled into the challenge_rank string.
            if (challenge.isIncoming()) {
                holder.state.setText(R.string.challenge_incoming);
            } else if (challenge.isFinished()) {
                holder.state.setText(R.string.challenge_finished);
            } else {
                holder.state.setText(holder.itemView.getContext().getString(R.string.challenge_rank, challenge.getUserRank(), challenge.getTotalUserRank()));
            }
        }
        // The position is read at tap time, so rows that move after binding still report where
        // they currently are.
        holder.itemView.setOnClickListener(v -> listener.onChallengeSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, state;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tvName);
            state = view.findViewById(R.id.tvState);
        }
    }
}
