/*
 * Builds the intent for CreatePostActivity from MainActivity's presenter and current fragment, and
 * starts it for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The main screen's create-post button: opens the post creation for the team feed on screen, with
 * the user's picture; the feed refreshes when a post was published (request 101).
 */
public class CreatePostClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public CreatePostClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CreatePostActivity.class);
        // Both extras are optional: the picture is added only when a user is loaded, and the team
        // feed id only when a TeamFeedFragment is on screen.
        if (activity.presenter.getUser() != null) {
            intent.putExtra("user_image_extra", activity.presenter.getUser().getProfilPic());
        }
        if (activity.getCurrentFragment() instanceof TeamFeedFragment) {
            intent.putExtra("id_team_feed_extra", ((TeamFeedFragment) activity.getCurrentFragment()).presenter.teamFeedId);
        }
        // The outcome comes back to MainActivity's onActivityResult under request code 101.
        activity.startActivityForResult(intent, 101);
    }
}
