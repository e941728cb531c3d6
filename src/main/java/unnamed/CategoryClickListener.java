/*
 * Shows CreatePostActivity's CategorySelectionHelper dialog under the tag "categories". Until the
 * activity has created the helper, the tap does nothing.
 */
package unnamed;

import android.view.View;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The create screen's category button: opens the category choice once the categories are loaded.
 */
public class CategoryClickListener implements View.OnClickListener {

    private final CreatePostActivity activity;

    public CategoryClickListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectionHelper != null) {
            activity.selectionHelper.show(activity.getSupportFragmentManager(), "categories");
        }
    }
}
