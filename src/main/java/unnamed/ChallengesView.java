/*
 * Callbacks a challenge screen gets from its presenter; every method defaults to doing nothing, so
 * each screen overrides only those it uses.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.challenges.Challenges;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * The challenge screens, as their presenters drive them: the lists and the detail, then the
 * rankings host. Each screen overrides what it shows.
 */
public interface ChallengesView extends BaseView {

    /** The community's challenges. */
    default void showChallenges(Challenges challenges) {}

    /** One category's challenges. */
    default void showChallengeList(Challenges challenges) {}

    default void showChallengeDetails(ChallengesData challengesData) {}

    default void onChallengeRefresh() {}

    default void onChallengeLoaded(ChallengesData challengesData) {}

    default void onChallengeStarted(Challenges challenges) {}

    /**
     * ChallengesPresenter calls this on any failed or empty load, after its error toast.
     */
    default void onChallengesEmpty() {}

    default void onChallengeEnded(Challenges challenges) {}
}
