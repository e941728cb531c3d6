/*
 * Calls onAttachmentClicked with 0 and 0, the same first argument the image listeners pass, with
 * index 0 for the video.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * The video still: what the post holds.
 */
public class VideoClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public VideoClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAttachmentClicked(0, 0);
    }
}
