/*
 * Hides the keyboard from the content field, has the presenter clear the draft's creation data,
 * and then finishes CreatePostActivity. The clearing happens before the finish, so the draft does
 * not outlive the screen.
 */
package unnamed;

import android.view.View;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The create screen's cancel button: drops the draft and closes the screen.
 */
public class CancelClickListener implements View.OnClickListener {

    private final CreatePostActivity activity;

    public CancelClickListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard(activity.contentEditText);
        activity.presenter.clearCreationData();
        activity.finish();
    }
}
