/*
 * Click handler for the user profile screen that starts CGUActivity with the is_media_extra flag
 * set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.cgu.CGUActivity;
import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;

/**
 * Shows the community's media terms to read.
 */
public class MediaTermsClickListener implements View.OnClickListener {

    private final UserProfileActivity activity;

    public MediaTermsClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CGUActivity.class).putExtra("is_media_extra", true));
    }
}
