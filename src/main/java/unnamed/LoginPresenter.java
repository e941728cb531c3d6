/*
 * Sends the credentials to the authentication endpoint and handles the reply in the callback. A
 * null body or an error flag goes to fail. A success writes the tokens, the user id and the email
 * to preferences, replaces all Realm data with the returned Login and pushes the community
 * chooser. resetPassword follows the same null-or-error pattern but reports through resetFailed.
 * errorMessage is the state the view reads in onError.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.APIResponse;
import com.brabenex.roadoonetwork.models.login.Login;
import com.brabenex.roadoonetwork.network.interfaces.UserServiceInterface;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs the user in: on success the session is stored and the community choice comes next.
 */
public class LoginPresenter {

    public LoginView view;
    public String username;
    public PreferencesManager preferences;
    public UserServiceInterface api;
    public Realm realm;
    public String errorMessage;

    public LoginPresenter(ApplicationComponent component) {
        preferences = component.preferences;
        api = component.retrofit.create(UserServiceInterface.class);
        realm = component.realm;
    }

    public void login(final String email, String password) {
        // Submit stays disabled for the whole request; every failure path turns it back on through
        // fail, while a success leaves it off as the screen moves on.
        view.setSubmitEnabled(false);
        view.setLoadingVisible(true);
        api.authentication(email, password).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                Login login = response.body();
                // A null body, which Retrofit gives for a non-2xx response delivered here rather
                // than to onFailure, is shown as a network error; otherwise the server's own
                // message is shown.
                if (login == null || login.isError()) {
                    fail(login == null ? view.getFragmentActivity().getString(R.string.error_network) : login.getMessage());
                    return;
                }
                SharedPreferences.Editor editor = preferences.getPreferences().edit();
                editor.putString("session_token_extra", login.getSessionToken());
                editor.putString("token_extra", login.getToken());
                editor.putString("user_id_extra", login.getUser().getId());
                editor.putString("username_extra", email);
                editor.apply();
                // deleteAll runs first in the same transaction as the copy, so the previous
                // account's objects are not left beside the new login.
                realm.executeTransaction(r -> {
                    r.deleteAll();
                    r.copyToRealm(login);
                });
                view.setLoadingVisible(false);
                view.getFragmentActivity().pushFragment(new ActionSelectFragment(), false, false, null);
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                fail(view.getFragmentActivity().getString(R.string.error_network));
            }
        });
    }

    /** Asks the server to send a new password to the email; the screen closes once it is sent. */
    public void resetPassword(String email) {
        api.resetPassword(email).enqueue(new Callback<APIResponse>() {
            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                APIResponse body = response.body();
                if (body == null || body.isError()) {
                    resetFailed(body == null ? view.getFragmentActivity().getString(R.string.error_network) : body.getMessage());
                    return;
                }
                view.onResetSuccess();
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                resetFailed(view.getFragmentActivity().getString(R.string.error_network));
            }
        });
    }

    private void resetFailed(String message) {
        // Unlike fail, this hides the progress without touching the submit button, and it also
        // shows the message as a long toast.
        errorMessage = message;
        view.hideProgress();
        Toast.makeText(view.getFragmentActivity(), message, Toast.LENGTH_LONG).show();
        view.onError();
    }

    private void fail(String message) {
        errorMessage = message;
        view.setLoadingVisible(false);
        view.setSubmitEnabled(true);
        view.onError();
    }
}
