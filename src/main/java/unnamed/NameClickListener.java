/*
 * Starts PublicProfileActivity for the logged-in user's id from preferences, asking for a result
 * under request code 103.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;

/**
 * The settings screen's name (and picture) open the user's own public profile; a change there
 * redraws the settings.
 */
public class NameClickListener implements View.OnClickListener {

    private final UserProfileActivity activity;

    public NameClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PublicProfileActivity.class);
        intent.putExtra("user_id_extra", activity.presenter.preferencesManager.getPreferences().getString("user_id_extra", ""));
        // startActivityForResult is used so that UserProfileActivity's result handler receives
        // code 103 when the profile closes; an empty id is sent if none is stored.
        activity.startActivityForResult(intent, 103);
    }
}
