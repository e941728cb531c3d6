/*
 * Passes the tap to SinglePostActivity.resetCommentInput, which ends the comment edit and empties
 * the input. The listener keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * Leaves the editing of a comment: the input is empty again.
 */
public class CancelEditClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public CancelEditClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetCommentInput();
    }
}
