/*
 * Sends the trimmed input, through the activity's presenter, as the new text of the comment at the
 * activity's selectedPosition.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * Sends the new text of the comment being edited; an empty one is not sent.
 */
public class EditCommentClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public EditCommentClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.commentInput.getText().toString().trim();
        // A missing post, blank text or a negative selectedPosition each leave the tap without
        // effect, which also keeps comments.get from a negative index.
        if (activity.post == null || text.isEmpty() || activity.selectedPosition < 0) {
            return;
        }
        activity.progressDialog.show();
        activity.presenter.editComment(activity.post, activity.comments.get(activity.selectedPosition), text);
    }
}
