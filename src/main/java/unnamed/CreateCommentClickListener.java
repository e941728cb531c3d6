/*
 * Reads the trimmed input of a SinglePostActivity and asks its presenter to send it with the
 * activity's replyToCommentId.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * Sends the typed comment (a reply when one was chosen); an empty one is not sent.
 */
public class CreateCommentClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public CreateCommentClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.commentInput.getText().toString().trim();
        // With no post loaded or only whitespace typed, the tap does nothing.
        if (activity.post == null || text.isEmpty()) {
            return;
        }
        // Disabling the send control before sending keeps a second tap from sending the comment
        // twice.
        activity.createCommentText.setEnabled(false);
        activity.progressDialog.show();
        activity.presenter.sendComment(activity.post, text, activity.replyToCommentId);
    }
}
