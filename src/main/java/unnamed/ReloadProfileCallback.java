/*
 * Handles the profile reload answer: a valid user replaces every stored User in one Realm
 * transaction, and the view refreshes either way. Failures are first recorded with Crashlytics.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.login.Login;
import com.brabenex.roadoonetwork.models.login.User;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The session check's answer: the user as the server holds it now replaces the stored one, and the
 * settings screen redraws.
 */
public class ReloadProfileCallback implements Callback<Login> {

    private final UserProfilePresenter presenter;
    private final FirebaseCrashlytics errorReporter;

    public ReloadProfileCallback(UserProfilePresenter presenter, FirebaseCrashlytics errorReporter) {
        this.presenter = presenter;
        this.errorReporter = errorReporter;
    }

    @Override
    public void onResponse(Call<Login> call, Response<Login> response) {
        Login login = response.body();
        if (login != null && !login.isError() && login.getUser() != null) {
            // Deleting and inserting inside one transaction means the User table is never seen
            // empty between the two steps.
            presenter.realm.executeTransaction(r -> {
                r.delete(User.class);
                r.copyToRealm(login.getUser());
            });
        }
        // Called even when the answer is invalid, so the screen redraws from whatever user is
        // stored.
        presenter.view.onRefresh();
    }

    @Override
    public void onFailure(Call<Login> call, Throwable t) {
        errorReporter.recordException(t);
        presenter.view.onRefresh();
    }
}
