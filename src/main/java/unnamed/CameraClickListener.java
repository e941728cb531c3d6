/*
 * Asks MainApplication for the storage permission on behalf of CreatePostActivity, using request
 * code 102. The activity's permission-result handling must match that code before it goes on to
 * the photo picker.
 */
package unnamed;

import android.view.View;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The create screen's camera button: with the storage permission, opens the photo picker.
 */
public class CameraClickListener implements View.OnClickListener {

    private final CreatePostActivity activity;

    public CameraClickListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainApplication.requestStoragePermission(activity, 102);
    }
}
