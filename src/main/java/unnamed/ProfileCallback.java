/*
 * Retrofit callback for a profile request. A usable body sends the field settings, then the custom
 * fields, then the user to the profile view, in that order. When the returned user is the
 * signed-in user, whose id is stored under "user_id_extra", it first replaces the stored User in
 * Realm. A bad body and a network failure both end with a toast and showUser(null).
 */
package unnamed;

import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.GetPublicProfile;
import com.brabenex.roadoonetwork.models.login.User;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the fetched profile: its field settings, its custom fields, then the user. One's own
 * profile also replaces the stored user, so the other screens show the new values.
 */
public class ProfileCallback implements Callback<GetPublicProfile> {

    private final ProfilePresenter presenter;
    private final Realm store;

    public ProfileCallback(ProfilePresenter presenter, Realm store) {
        this.presenter = presenter;
        this.store = store;
    }

    @Override
    public void onResponse(Call<GetPublicProfile> call, Response<GetPublicProfile> response) {
        GetPublicProfile body = response.body();
        if (body == null || body.isError()) {
            // A bad body is handled exactly like a network failure.
            onFailure(call, null);
            return;
        }
        User user = body.getUser();
        // Only the signed-in user's own profile is written; other users' profiles are shown but
        // never stored.
        if (user != null && user.getId().equals(presenter.preferences.getPreferences().getString("user_id_extra", ""))) {
            store.executeTransaction(r -> {
                // Every stored User is deleted before the copy, so exactly one remains afterwards.
                r.delete(User.class);
                r.copyToRealm(user);
            });
        }
        presenter.view.applyFieldSettings(body.getConfigFields());
        presenter.view.showCustomFields(body.getConfigCustomFields());
        // The user can be null here when the body carries none, the same value the view receives
        // on failure.
        presenter.view.showUser(user);
    }

    @Override
    public void onFailure(Call<GetPublicProfile> call, Throwable t) {
        Toast.makeText(presenter.context, R.string.error_network, Toast.LENGTH_LONG).show();
        // showUser(null) tells the view the load ended without a user, after the toast.
        presenter.view.showUser(null);
    }
}
