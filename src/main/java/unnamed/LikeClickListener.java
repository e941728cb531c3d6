/*
 * Sends a like or an unlike for the post that SinglePostActivity has loaded.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * Likes or unlikes the post; the icon waits until the server has answered.
 */
public class LikeClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public LikeClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps before the post has loaded.
        if (activity.post == null) {
            return;
        }
        // The icon is disabled so that a second tap cannot send a second request; nothing in this
        // listener turns it back on.
        activity.likeIcon.setEnabled(false);
        activity.presenter.likeComment(activity.post, null, !activity.post.isUserLikes());
    }
}
