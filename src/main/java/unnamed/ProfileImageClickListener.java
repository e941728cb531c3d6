/*
 * Opens the public profile screen for the user whose id is stored in the shared preferences, and
 * starts it for a result so the main screen can react when it returns.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;

/**
 * The header's picture opens the user's own public profile; a change there refreshes the feed.
 */
public class ProfileImageClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ProfileImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PublicProfileActivity.class);
        intent.putExtra("user_id_extra", activity.roSharedPreferences.getPreferences().getString("user_id_extra", ""));
        // Request code 103 is the code that onActivityResult receives back for this launch.
        activity.startActivityForResult(intent, 103);
    }
}
