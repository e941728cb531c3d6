/*
 * Meant to be posted and run later, it tells the notifications adapter that the last entry of the
 * activity's shared items list was just inserted.
 */
package unnamed;

import com.brabenex.roadoonetwork.ui.notifications.NotificationsActivity;

/**
 * Shows the load-more row just added to the notifications, outside the scroll callback.
 */
public class LoadMoreRunnable implements Runnable {

    private final NotificationsActivity activity;

    public LoadMoreRunnable(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The load-more row must already be appended to items before this runs, because the
        // position is taken as the list's last index.
        activity.adapter.notifyItemInserted(activity.items.size() - 1);
    }
}
