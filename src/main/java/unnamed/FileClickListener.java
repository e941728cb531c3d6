/*
 * On a tap, hands the create screen and the request code 104 to
 * MainApplication.requestStoragePermission; nothing else is done here.
 */
package unnamed;

import android.view.View;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The create screen's file button: with the storage permission, opens the document picker.
 */
public class FileClickListener implements View.OnClickListener {

    private final CreatePostActivity activity;

    public FileClickListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainApplication.requestStoragePermission(activity, 104);
    }
}
