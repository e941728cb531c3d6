/*
 * Ends the mark-as-read call for one notification. A valid answer updates the unread count through
 * the presenter. Then, on success, on a server error and on a network failure alike, the view is
 * told to open the item at the stored position, so the tap always goes through whatever the
 * request returns.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.notifications.ReadNotificationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Once a notification is marked read, stores the new unread count and opens the notification.
 */
public class ReadNotificationCallback implements Callback<ReadNotificationResponse> {

    private final NotificationsPresenter presenter;
    private final int position;

    public ReadNotificationCallback(NotificationsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ReadNotificationResponse> call, Response<ReadNotificationResponse> response) {
        if (response.body() != null && !response.body().isError()) {
            presenter.updateNotificationCount(response.body().getNotificationCount());
        }
        presenter.view.onItemClick(position);
    }

    @Override
    public void onFailure(Call<ReadNotificationResponse> call, Throwable t) {
        presenter.view.onItemClick(position);
    }
}
