/*
 * On a tap, starts the terms screen with is_media_extra set to false; the profile screen stays
 * open underneath, so pressing back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.cgu.CGUActivity;
import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;

/**
 * Shows the community's terms of use to read.
 */
public class TermsClickListener implements View.OnClickListener {

    private final UserProfileActivity activity;

    public TermsClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CGUActivity.class).putExtra("is_media_extra", false));
    }
}
