package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.brabenex.roadoonetwork.ui.post.activities.PhotoGalleryActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;

/**
 * The banner of one's own profile in edit mode: picks a new one from the gallery.
 */
public class BannerClickListener implements View.OnClickListener {

    private final PublicProfileActivity activity;

    public BannerClickListener(PublicProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        pick(activity, false);
    }

    /** Opens the gallery for one photo (result 102 for the picture, 103 for the banner), asking for the storage permission first. */
    static void pick(PublicProfileActivity activity, boolean profilePicture) {
        if (!activity.editMode) {
            return;
        }
        activity.pickingProfilePicture = profilePicture;
        if (MainApplication.hasStoragePermission(activity)) {
            Intent intent = new Intent(activity, PhotoGalleryActivity.class);
            intent.putExtra("max_select_photos", 1);
            activity.startActivityForResult(intent, profilePicture ? 102 : 103);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{MainApplication.storagePermission()}, 102);
        }
    }
}
