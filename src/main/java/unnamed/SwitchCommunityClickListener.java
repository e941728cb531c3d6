/*
 * On a tap, closes the profile screen along with every screen below it in its task, then opens the
 * login screen with switch_community_extra set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.login.LoginActivity;
import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;

/**
 * Opens the community choice in place of the screens open now.
 */
public class SwitchCommunityClickListener implements View.OnClickListener {

    private final UserProfileActivity activity;

    public SwitchCommunityClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing before starting means that pressing back on the login screen leaves the app
        // instead of returning to the old screens.
        activity.finishAffinity();
        activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("switch_community_extra", true));
    }
}
