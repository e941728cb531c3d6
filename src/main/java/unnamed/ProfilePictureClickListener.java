/*
 * Starts a gallery pick for a new profile picture by delegating to the static
 * BannerClickListener.pick with the flag set to true, so the picking logic sits in one helper.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;

/**
 * The profile picture of one's own profile in edit mode: picks a new one from the gallery.
 */
public class ProfilePictureClickListener implements View.OnClickListener {

    private final PublicProfileActivity activity;

    public ProfilePictureClickListener(PublicProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BannerClickListener.pick(activity, true);
    }
}
