package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.gallery.SingleGalleryActivity;

/**
 * Back button: closes the gallery.
 */
public class BackClickListener implements View.OnClickListener {

    private final SingleGalleryActivity activity;

    public BackClickListener(SingleGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
