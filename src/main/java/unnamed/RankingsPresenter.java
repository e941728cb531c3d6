/*
 * Requests ranking data and passes each answer to its TeamRankingsView through one inner callback
 * that remembers the request type. loadRankings reads the action id from preferences and the
 * challenge's viewer mode from the local Realm copy. It then calls the single-challenge endpoint
 * for a category challenge, or the paged complete-rankings endpoint with limit, offset and the
 * filters as JSON. The view field must be set before any load, since every call reports setLoading
 * at once.
 */
package unnamed;

import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.rankings.RankingFilterSetting;
import com.brabenex.roadoonetwork.models.rankings.Rankings;
import com.brabenex.roadoonetwork.network.interfaces.RankingsServiceInterface;
import com.google.gson.Gson;

import java.util.List;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a challenge's ranking a page at a time with the chosen filters (a category challenge
 * shows the user's own place only), or a team's members.
 */
public class RankingsPresenter {

    /**
     * Page size sent with each complete-rankings request; the fragment moves its offset by the
     * number of rows actually returned.
     */
    public static final int LIMIT = 10;

    public TeamRankingsView view;
    public RankingsServiceInterface apiService;
    public PreferencesManager preferences;
    public Realm database;
    public Gson gson;

    public RankingsPresenter(ApplicationComponent component) {
        apiService = component.retrofit.create(RankingsServiceInterface.class);
        preferences = component.preferences;
        database = component.realm;
        gson = component.gson;
    }

    public void loadRankings(long challengeId, boolean isCategoryChallenge, int debut, List<RankingFilterSetting> filters, RequestTypeEnum type) {
        view.setLoading(true);
        String idAction = idAction();
        ChallengesData stored = database.where(ChallengesData.class).equalTo("id", challengeId).findFirst();
        // A challenge missing from Realm is sent with viewer mode 0.
        String viewerMode = String.valueOf(stored == null ? 0 : stored.getViewer_mode());
        Call<Rankings> call = isCategoryChallenge
                ? apiService.getChallengeById(idAction, String.valueOf(challengeId), viewerMode)
                : apiService.getCompleteRankings(idAction, String.valueOf(challengeId), viewerMode, String.valueOf(LIMIT), String.valueOf(debut), gson.toJson(filters));
        call.enqueue(new RankingsCallback(type));
    }

    public void loadTeamMembers(long challengeId, String teamId) {
        view.setLoading(true);
        // Team members always come back as a LOAD, so the view replaces its rows instead of
        // appending.
        apiService.getTeamMembers(idAction(), String.valueOf(challengeId), teamId).enqueue(new RankingsCallback(RequestTypeEnum.LOAD));
    }

    private String idAction() {
        // Returns an empty string when no action id is stored.
        return preferences.getPreferences().getString("id_action_extra", "");
    }

    private class RankingsCallback implements Callback<Rankings> {

        private final RequestTypeEnum type;

        RankingsCallback(RequestTypeEnum type) {
            this.type = type;
        }

        @Override
        public void onResponse(Call<Rankings> call, Response<Rankings> response) {
            Rankings rankings = response.body();
            // A missing body or an error flag goes through onFailure with a null throwable, so
            // both paths stop loading and show the same toast.
            if (rankings == null || rankings.getError()) {
                onFailure(call, null);
                return;
            }
            view.setLoading(false);
            // The challenge is passed on every answer, later pages included, before the rows are
            // shown.
            view.onChallengeLoaded(rankings.getChallenge());
            view.showRankings(rankings, type);
        }

        @Override
        public void onFailure(Call<Rankings> call, Throwable t) {
            view.setLoading(false);
            // No toast is shown once the view has no activity.
            if (view.getFragmentActivity() != null) {
                Toast.makeText(view.getFragmentActivity(), R.string.error_network, Toast.LENGTH_LONG).show();
            }
        }
    }
}
