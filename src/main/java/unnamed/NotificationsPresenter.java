/*
 * Holds the notifications screen's state: the Realm, the API service, the current community looked
 * up from the stored id, and the limit and offset paging fields, which are zero until set.
 * switchAction hands control to the view, and updateNotificationCount writes the server's count
 * onto the stored user.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.network.interfaces.NotificationsServiceInterface;

import io.realm.Realm;

/**
 * The notifications' paging state (the size of the last page and where the next starts) and the
 * community and user they are read against.
 */
public class NotificationsPresenter {

    public NotificationsView view;
    public PreferencesManager preferences;
    public NotificationsServiceInterface apiService;
    public Realm database;
    public Action currentAction;
    public int limit;
    public int offset;

    public NotificationsPresenter(ApplicationComponent component) {
        preferences = component.preferences;
        apiService = component.retrofit.create(NotificationsServiceInterface.class);
        database = component.realm;
        // Looked up once at construction, so a later change to the stored id does not update this
        // field; it is null when no stored community matches.
        currentAction = database.where(Action.class).equalTo("idAction", getCurrentActionId()).findFirst();
    }

    public String getCurrentActionId() {
        return preferences.getPreferences().getString("id_action_extra", "");
    }

    /** A notification of another community is opened by choosing that community again. */
    public void switchAction(String idAction) {
        view.openLoginForAction(idAction);
    }

    /** Stores the unread count the server sent, which the main screen shows. */
    public void updateNotificationCount(String count) {
        User user = database.where(User.class).equalTo("id", preferences.getPreferences().getString("user_id_extra", "")).findFirst();
        // Nothing is written when the user is not stored or the count is null; the setter runs
        // inside a transaction because the user is a managed Realm object.
        if (user != null && count != null) {
            database.executeTransaction(realm -> user.setNotificationCount(count));
        }
    }
}
