/*
 * Opens the Giphy picker dialog from the create-post screen, and CreatePostActivity itself
 * receives the chosen GIF as the selection listener.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The create screen's GIF button: opens the GIF picker, which reports to the screen.
 */
public class GifClickListener implements View.OnClickListener {

    private final CreatePostActivity activity;

    public GifClickListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Makes a new dialog on every tap; the tag names it in the fragment manager.
        GiphyDialogFragment dialog = GiphyDialogFragment.newInstance();
        dialog.setGifSelectionListener(activity);
        dialog.show(activity.getSupportFragmentManager(), "giphy_dialog");
    }
}
