/*
 * Takes the settings screen's services from the application component: the Realm store,
 * preferences, a Retrofit user service and Crashlytics. getUserProfile and getAppSettings read the
 * stored user and community, keyed by ids kept in preferences. trackPage sends a page-time record
 * and only reports failures. updateUser posts the profile as JSON, replaces the stored user with
 * the one returned on success, and reports the outcome to view, which must be set before the
 * answer arrives.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.TrackView;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.models.login.UserProfile;
import com.brabenex.roadoonetwork.models.login.UserProfileResponse;
import com.brabenex.roadoonetwork.network.interfaces.UserServiceInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The settings screen's data: the stored user and community, the settings update and the page
 * time tracking.
 */
public class UserProfilePresenter {

    public UserProfileView view;
    public Context context;
    public Realm realm;
    public PreferencesManager preferencesManager;
    public UserServiceInterface service;
    public FirebaseCrashlytics errorReporter;
    /**
     * Kept after updateUser so the call can be cancelled; a cancelled call still ends in
     * onUpdateError, but without the toast.
     */
    public Call<UserProfileResponse> call;

    public UserProfilePresenter(ApplicationComponent component) {
        context = component.context;
        realm = component.realm;
        preferencesManager = component.preferences;
        service = component.retrofit.create(UserServiceInterface.class);
        errorReporter = FirebaseCrashlytics.getInstance();
    }

    public User getUserProfile() {
        // Realm's findFirst returns null when no stored user has the id held in preferences.
        return realm.where(User.class).equalTo("id", preferencesManager.getPreferences().getString("user_id_extra", "")).findFirst();
    }

    public Action getAppSettings() {
        return realm.where(Action.class).equalTo("idAction", preferencesManager.getPreferences().getString("id_action_extra", "")).findFirst();
    }

    /**
     * Fire-and-forget: any response is ignored, and only a transport failure is recorded.
     */
    public void trackPage(TrackView trackView) {
        service.setPageTime(preferencesManager.getPreferences().getString("id_action_extra", ""), trackView.getIdPage(),
                trackView.getDuration(), trackView.getOsString()).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                errorReporter.recordException(t);
            }
        });
    }

    /** Sends the switches (and a new password) to updateuser; the stored user takes the answer. */
    public void updateUser(UserProfile userProfile) {
        // Gson leaves out null fields by default, so password fields never set on the profile are
        // not sent.
        RequestBody user = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(userProfile));
        // A missing community id sends 0; a non-numeric stored value makes parseInt throw.
        call = service.updateUserPassword(user, Integer.parseInt(preferencesManager.getPreferences().getString("id_action_extra", "0")));
        call.enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                UserProfileResponse body = response.body();
                // Retrofit gives a null body for a non-2xx status, and that shows the network
                // error; a server error flag shows the server's own message.
                if (body == null || body.isError()) {
                    Toast.makeText(context, body == null ? context.getString(R.string.error_network) : body.getMessage(), Toast.LENGTH_LONG).show();
                    view.onUpdateError();
                    return;
                }
                // Deleting every stored User before the copy leaves exactly one user in Realm, the
                // one the server returned.
                realm.executeTransaction(r -> {
                    r.delete(User.class);
                    r.copyToRealm(body.getUser());
                });
                view.onUpdateSuccess();
            }

            @Override
            public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                // A cancel is not a network fault, so only the toast is skipped.
                if (!call.isCanceled()) {
                    Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
                }
                view.onUpdateError();
            }
        });
    }
}
