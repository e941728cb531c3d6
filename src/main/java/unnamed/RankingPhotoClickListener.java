/*
 * Opens PublicProfileActivity for the user id that the ranking activity's presenter returns. The
 * activity is started for a result with code 103, so QuizRankingActivity receives the outcome.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.brabenex.roadoonetwork.ui.quiz.QuizRankingActivity;

/**
 * The user's own photo above a quiz ranking: opens the user's profile, whose changes reload the ranking (request 103).
 */
public class RankingPhotoClickListener implements View.OnClickListener {

    private final QuizRankingActivity activity;

    public RankingPhotoClickListener(QuizRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PublicProfileActivity.class);
        // The id is fetched on each click, so it reflects the presenter's state at that moment.
        intent.putExtra("user_id_extra", activity.presenter.getIdUser());
        activity.startActivityForResult(intent, 103);
    }
}
