/*
 * Calls the create screen's hideKeyboard with the view that lost focus; gaining focus does nothing
 * here.
 */
package unnamed;

import android.view.View;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The post text: the keyboard goes away when the text loses the focus.
 */
public class FocusChangeListener implements View.OnFocusChangeListener {

    private final CreatePostActivity activity;

    public FocusChangeListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard(v);
        }
    }
}
