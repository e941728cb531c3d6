/*
 * Holds what a profile screen needs: a Retrofit user service, the preferences, the Realm instance
 * and a context, all taken from the application component. The current user and action are looked
 * up in Realm by ids read from preferences, and the running update call is kept in call so it can
 * be cancelled.
 */
package unnamed;

import android.content.Context;

import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.models.login.UserProfileResponse;
import com.brabenex.roadoonetwork.network.interfaces.UserServiceInterface;

import io.realm.Realm;
import retrofit2.Call;

/**
 * Loads and updates a public profile; the logged-in user and the community come from Realm.
 */
public class ProfilePresenter {

    /**
     * The constructor does not set this, so the caller must assign it before any request, because
     * ProfileUpdateTask's callbacks call it.
     */
    public ProfileView view;
    public UserServiceInterface api;
    public Call<UserProfileResponse> call;
    public PreferencesManager preferences;
    public Realm store;
    public Context context;

    public ProfilePresenter(ApplicationComponent component) {
        api = component.retrofit.create(UserServiceInterface.class);
        preferences = component.preferences;
        store = component.realm;
        context = component.context;
    }

    /**
     * The id is read at call time, so a changed login is picked up, and findFirst returns null
     * when no stored user matches.
     */
    public User currentUser() {
        return store.where(User.class).equalTo("id", preferences.getPreferences().getString("user_id_extra", "")).findFirst();
    }

    public Action currentAction() {
        return store.where(Action.class).equalTo("idAction", preferences.getPreferences().getString("id_action_extra", "")).findFirst();
    }
}
