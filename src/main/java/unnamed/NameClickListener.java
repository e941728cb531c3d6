package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;

/**
 * The author's name: their public profile.
 */
public class NameClickListener implements View.OnClickListener {

    private final SinglePostActivity activity;

    public NameClickListener(SinglePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onUserClicked(0, false);
    }
}
