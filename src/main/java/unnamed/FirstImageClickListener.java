/*
 * Forwards each tap to onAttachmentClicked on the single-post screen, always with the arguments 0
 * and 0, whichever view it is attached to.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * The first image (or the video still or file icon in its place): what the post holds.
 */
public class FirstImageClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public FirstImageClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAttachmentClicked(0, 0);
    }
}
