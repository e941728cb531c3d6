/*
 * Fetches challenges over Retrofit and stores them in Realm. It fetches either the full list or
 * one category's, using the action id kept in preferences. Each upcoming and finished entry is
 * marked before the result goes to the view. The constructor takes Retrofit, the preferences and
 * Realm from the application component. The view field must be set before loadChallenges, because
 * both callbacks use it. An empty category id selects the full list, which first clears the stored
 * challenges; any other id adds to what is stored.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.network.interfaces.ChallengeServiceInterface;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the community's challenges, or one category's, and keeps them in Realm, where the detail
 * screen reads a challenge back by id.
 */
public class ChallengesPresenter {

    /**
     * Must be assigned by the screen before loadChallenges is called, since both callbacks call
     * it.
     */
    public ChallengesView view;
    public ChallengeServiceInterface apiService;
    public PreferencesManager preferences;
    public Realm database;

    public ChallengesPresenter(ApplicationComponent component) {
        apiService = component.retrofit.create(ChallengeServiceInterface.class);
        preferences = component.preferences;
        database = component.realm;
    }

    public void loadChallenges(final String categoryId) {
        String idAction = preferences.getPreferences().getString("id_action_extra", "");
        // A null or empty categoryId both pick getChallenges, because TextUtils.isEmpty treats
        // them alike.
        Call<Challenges> call = TextUtils.isEmpty(categoryId) ? apiService.getChallenges(idAction)
                : apiService.getChallengesByCategory(idAction, categoryId);
        call.enqueue(new Callback<Challenges>() {
            @Override
            public void onResponse(Call<Challenges> call, Response<Challenges> response) {
                Challenges challenges = response.body();
                if (challenges == null || challenges.isError()) {
                    // A missing body or an error flag takes the same path as a network failure,
                    // with a null throwable: a toast, then the empty state.
                    onFailure(call, null);
                    return;
                }
                // The flags are set before the Realm copy so the stored entries carry them.
                if (challenges.getIncoming() != null) {
                    for (ChallengesData data : challenges.getIncoming()) data.setIncoming(true);
                }
                if (challenges.getFinished() != null) {
                    for (ChallengesData data : challenges.getFinished()) data.setFinished(true);
                }
                // The community's list replaces the stored challenges; a category's adds to them.
                database.executeTransaction(realm -> {
                    // The same emptiness test decides both whether old rows are cleared and which
                    // view method is called below.
                    if (TextUtils.isEmpty(categoryId)) {
                        realm.delete(Challenges.class);
                        realm.delete(ChallengesData.class);
                    }
                    realm.copyToRealm(challenges);
                });
                if (TextUtils.isEmpty(categoryId)) {
                    view.showChallenges(challenges);
                } else {
                    view.showChallengeList(challenges);
                }
            }

            @Override
            public void onFailure(Call<Challenges> call, Throwable t) {
                if (view.getFragmentActivity() != null) {
                    Toast.makeText(view.getFragmentActivity(), R.string.error_network, Toast.LENGTH_LONG).show();
                }
                // Called even when no activity is attached, so the view always leaves its loading
                // state on failure.
                view.onChallengesEmpty();
            }
        });
    }
}
