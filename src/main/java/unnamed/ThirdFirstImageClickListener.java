/*
 * Calls onAttachmentClicked with 0 and 1; the sibling listeners pass 0 and 2 for the third image
 * and 0 and 0 for the video.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * The second image of three or more: the image slider on it.
 */
public class ThirdFirstImageClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public ThirdFirstImageClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAttachmentClicked(0, 1);
    }
}
