/*
 * Callbacks driven by the notifications presenter and adapter: loaded pages tagged with their
 * request type, row taps by position, and opening another community by the id switchAction passes.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.notifications.Notifications;
import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * The notifications screen, as NotificationsPresenter and its callbacks drive it.
 */
public interface NotificationsView extends BaseView {

    /** A page of notifications, or null when it could not be loaded. */
    void onNotificationsLoaded(Notifications notifications, RequestTypeEnum type);

    /** Opens what the notification at this position points at. */
    void onItemClick(int position);

    void openLoginForAction(String newActionName);
}
