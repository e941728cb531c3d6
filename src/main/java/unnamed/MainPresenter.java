/*
 * At construction it reads the chosen community id and the user id from preferences, looks both up
 * in Realm, publishes the community through AppConfig.action, and starts loading the community's
 * teams and members through a PostPresenter.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.login.User;

import io.realm.Realm;

/**
 * The logged-in user and the chosen community, as stored in Realm; it also stores the community's
 * teams and members.
 */
public class MainPresenter {

    public Realm database;
    public Action action;
    public User user;

    public MainPresenter(ApplicationComponent component) {
        database = component.realm;
        String actionId = component.preferences.getPreferences().getString("id_action_extra", "");
        // findFirst gives null when no community id is stored or no stored community matches it,
        // and that null is what AppConfig.action receives.
        action = database.where(Action.class).equalTo("idAction", actionId).findFirst();
        user = database.where(User.class).equalTo("id", component.preferences.getPreferences().getString("user_id_extra", "")).findFirst();
        AppConfig.action = action;
        new PostPresenter(component).loadTeamsAndMembers();
    }

    public Action getAction() {
        return action;
    }

    public User getUser() {
        return user;
    }
}
