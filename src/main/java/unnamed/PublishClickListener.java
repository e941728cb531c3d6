/*
 * Checks the post text on tap, then hands the creation content, the selected categories, the team
 * ids and the customer ids to the create screen's presenter.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The create screen's publish button: sends the text, the attached items, the categories and the targets; a post with neither text nor item is refused.
 */
public class PublishClickListener implements View.OnClickListener {

    private final CreatePostActivity activity;

    public PublishClickListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed first, so text made only of spaces counts as empty.
        String text = activity.contentEditText.getText().toString().trim();
        if (text.isEmpty() && activity.items.isEmpty()) {
            Toast.makeText(activity, R.string.post_creation_empty, Toast.LENGTH_LONG).show();
            return;
        }
        // The button is disabled and the progress shown before the request starts, so a second tap
        // cannot publish the post twice.
        activity.publishButton.setEnabled(false);
        activity.progressDialog.show();
        activity.creationContent.setTexte(text);
        activity.presenter.publishPost(activity.creationContent, activity.filterSettings.getListOfSelectedCategories(),
                activity.teamIds, activity.customerIds);
    }
}
