/*
 * Click handler that calls SinglePostActivity.onAttachmentClicked with 0 and 2; with zero-based
 * counting, index 2 is the third image.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * "+ N photos": the image slider on the third image, from where the rest follow.
 */
public class MoreImagesClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public MoreImagesClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAttachmentClicked(0, 2);
    }
}
