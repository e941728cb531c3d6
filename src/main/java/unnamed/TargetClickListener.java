package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The create screen's target button: stores the draft, which the target picker reads and may publish.
 */
public class TargetClickListener implements View.OnClickListener {

    private final CreatePostActivity activity;

    public TargetClickListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.creationContent.setTexte(activity.contentEditText.getText().toString().trim());
        activity.presenter.saveDraft(activity.creationContent, activity.filterSettings.getListOfSelectedCategories(),
                activity.teamIds, activity.customerIds);
        // By class name until the target picker is in the build.
        Intent intent = new Intent().setClassName(activity, "com.brabenex.roadoonetwork.ui.post.activities.PostTargetsActivity");
        intent.putExtra("id_team_feed_extra", activity.presenter.teamFeedId);
        activity.startActivityForResult(intent, 104);
    }
}
