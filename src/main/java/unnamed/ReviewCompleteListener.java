/*
 * Receives the review-info request from the Play review API and, only if it succeeded, launches
 * the in-app review flow over MainActivity with that info. A failed request does nothing, so no
 * review prompt appears.
 */
package unnamed;

import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Shows the review flow once the store has granted it.
 */
public class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {

    private final MainActivity activity;
    private final ReviewManager reviewManager;

    public ReviewCompleteListener(MainActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
