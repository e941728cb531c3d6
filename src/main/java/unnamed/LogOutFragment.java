/*
 * Extends the login form so that, when the logout flag is set before the view is created, the
 * stored session keys are blanked and every Realm object is deleted in one transaction, and only
 * then is the normal login view built.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The login form shown after the user logged out. With logout set, the session is cleared first:
 * the stored tokens, user and community, and the data kept in Realm. The email stays for the form.
 */
public class LogOutFragment extends LoginFragment {

    public boolean logout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (logout) {
            MainApplication.component.preferences.getPreferences().edit()
                    .putString("session_token_extra", "")
                    .putString("token_extra", "")
                    .putString("user_id_extra", "")
                    .putString("id_action_extra", "")
                    .putBoolean("is_admin_extra", false)
                    .apply();
            MainApplication.component.realm.executeTransaction(realm -> realm.deleteAll());
            // The flag is reset so that a later onCreateView on this fragment does not wipe a
            // session that a new login has stored.
            logout = false;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
