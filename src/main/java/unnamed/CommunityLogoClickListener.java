/*
 * Returns the user to LoginActivity with switch_community_extra set to true, then finishes the
 * main screen so Back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.login.LoginActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;

/**
 * The community logo opens the community choice.
 */
public class CommunityLogoClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public CommunityLogoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("switch_community_extra", true));
        activity.finish();
    }
}
