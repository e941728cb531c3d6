/*
 * Moves the gallery pager one page forward from its current item.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.gallery.SingleGalleryActivity;

/**
 * Right arrow: the next media.
 */
public class RightNavClickListener implements View.OnClickListener {

    private final SingleGalleryActivity activity;

    public RightNavClickListener(SingleGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current item is read at click time, so the step starts from whichever page the user
        // last swiped to.
        activity.mediaPager.setCurrentItem(activity.mediaPager.getCurrentItem() + 1);
    }
}
