/*
 * Calls onAttachmentClicked with 0 and 2; the second argument picks the image counted from zero,
 * as 1 does for the second image.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * The third image of three or more: the image slider on it.
 */
public class ThirdSecondImageClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public ThirdSecondImageClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAttachmentClicked(0, 2);
    }
}
