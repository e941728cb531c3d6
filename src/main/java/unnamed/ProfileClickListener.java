/*
 * Forwards a tap on a post author's picture to the single-post screen by calling its onUserClicked
 * with 0 and false, and that screen handles what follows.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * The author's picture: their public profile.
 */
public class ProfileClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public ProfileClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onUserClicked(0, false);
    }
}
