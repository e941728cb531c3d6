/*
 * Opens the settings screen from the main screen with a plain start, passing no extras and waiting
 * for no result, unlike the header picture's listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;

/**
 * The header's settings icon opens the settings screen.
 */
public class ProfileSettingsClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ProfileSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, UserProfileActivity.class));
    }
}
