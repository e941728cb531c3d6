/*
 * Handles one page of notifications. It is created just before a request and stores the page's
 * size in presenter.limit, and it moves presenter.offset on. The unread count and the page then go
 * to the screen, and a null page tells the screen the request failed.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.notifications.Notifications;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page of notifications: keeps its size (0 while it is on its way) and the next page's start,
 * stores the unread count and hands the page to the screen (null when it failed).
 */
public class GetNotificationsCallback implements Callback<Notifications> {

    private final NotificationsPresenter presenter;
    private final RequestTypeEnum type;

    public GetNotificationsCallback(NotificationsPresenter presenter, RequestTypeEnum type) {
        this.presenter = presenter;
        this.type = type;
        // No further page is asked for while this one is on its way.
        presenter.limit = 0;
    }

    @Override
    public void onResponse(Call<Notifications> call, Response<Notifications> response) {
        Notifications notifications = response.body();
        // A missing body, an error flag and a missing list are all treated as failure, which
        // leaves limit at 0.
        if (notifications == null || notifications.isError() || notifications.getNotifications() == null) {
            onFailure(call, null);
            return;
        }
        int size = notifications.getNotifications().size();
        presenter.limit = size;
        // LOAD_MORE adds the new page to the offset, and any other type starts again from zero.
        // For example, a LOAD_MORE with offset 20 that returns 10 gives 30, while a refresh that
        // returns 10 gives 10.
        presenter.offset = (type == RequestTypeEnum.LOAD_MORE ? presenter.offset : 0) + size;
        presenter.updateNotificationCount(notifications.getNotificationCount());
        presenter.view.onNotificationsLoaded(notifications, type);
    }

    @Override
    public void onFailure(Call<Notifications> call, Throwable t) {
        presenter.view.onNotificationsLoaded(null, type);
    }
}
