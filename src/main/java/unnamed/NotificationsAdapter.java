/*
 * Chooses a layout from each item's type ordinal: load-more rows get item_load_more and are left
 * unbound, and all other rows get item_notification. Binding reads the first NotificationItem for
 * the date and the sender. A row tap goes to the navigator and a sender tap goes to the listener,
 * both with the holder's position at tap time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.notifications.NotificationData;
import com.brabenex.roadoonetwork.models.notifications.NotificationItem;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Notification rows (sender, message, date; unread in bold; another community's named) and the
 * load-more row at the end while a page is coming.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ItemType> items;
    private final Context context;
    private final ChallengeNavigator navigator;
    private final String currentActionId;
    private final NotificationsLoadListener senderListener;

    public NotificationsAdapter(List<ItemType> items, Context context, ChallengeNavigator navigator, String currentActionId,
                                NotificationsLoadListener senderListener) {
        this.items = items;
        this.context = context;
        this.navigator = navigator;
        this.currentActionId = currentActionId;
        this.senderListener = senderListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is used as the view type, and onCreateViewHolder compares against the same
        // ordinal, so the two always agree within a run.
        return items.get(position).getItemType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == ItemTypeEnum.LOAD_MORE.ordinal() ? R.layout.item_load_more : R.layout.item_notification;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; child views are
        // found by id at bind time rather than kept in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The load-more row, or any other non-notification row, has nothing to bind.
        if (!(items.get(position) instanceof NotificationData)) return;
        NotificationData notification = (NotificationData) items.get(position);
        View view = holder.itemView;
        TextView message = view.findViewById(R.id.tvMessage);
        message.setText(notification.getMessage());
        // The typeface is set in both cases because a recycled view keeps the previous row's
        // style.
        message.setTypeface(null, notification.isReaded() ? Typeface.NORMAL : Typeface.BOLD);
        TextView community = view.findViewById(R.id.tvCommunity);
        community.setText(notification.getActionName());
        // The community name shows only when the notification's idAction differs from the current
        // one; currentActionId must be non-null, since equals is called on it.
        community.setVisibility(currentActionId.equals(notification.getIdAction()) ? View.GONE : View.VISIBLE);
        // Only the first item supplies the date and the sender; a null or empty item list leaves
        // both blank.
        NotificationItem item = notification.getItems() == null || notification.getItems().isEmpty() ? null : notification.getItems().first();
        ((TextView) view.findViewById(R.id.tvDate)).setText(item == null ? null : item.getDateAdd());
        TextView sender = view.findViewById(R.id.tvSender);
        ImageView picture = view.findViewById(R.id.ivSender);
        boolean hasSender = item != null && item.getIdSender() != null;
        sender.setText(hasSender ? item.getFirstname() + " " + item.getLastname() : null);
        // Without a sender, the picture falls back to the notification's community logo.
        Glide.with(context).load(hasSender ? item.getProfilePic() : notification.getActionLogo()).placeholder(R.mipmap.ic_profile).into(picture);
        View.OnClickListener openSender = v -> senderListener.openPublicProfile(holder.getAdapterPosition());
        // The listeners are cleared when there is no sender, so a recycled view never opens an
        // earlier row's profile.
        sender.setOnClickListener(hasSender ? openSender : null);
        picture.setOnClickListener(hasSender ? openSender : null);
        view.setOnClickListener(v -> navigator.onNotificationClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
