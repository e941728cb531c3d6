/*
 * Callbacks the ranking presenter drives: a page of rankings with the request type that asked for
 * it, the challenge details, and a loading flag to show or hide.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.rankings.Rankings;
import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * A ranking list, as RankingsPresenter drives it.
 */
public interface TeamRankingsView extends BaseView {

    void showRankings(Rankings rankings, RequestTypeEnum requestType);

    void onChallengeLoaded(ChallengesData challengesData);

    void setLoading(boolean isLoading);
}
