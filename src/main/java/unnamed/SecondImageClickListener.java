/*
 * Forwards the tap to SinglePostActivity.onAttachmentClicked with the fixed arguments 0 and 1, the
 * 1 marking the second image.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * The second of two images: the image slider on it.
 */
public class SecondImageClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public SecondImageClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAttachmentClicked(0, 1);
    }
}
