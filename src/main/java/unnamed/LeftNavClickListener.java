/*
 * Moves the single-gallery pager back by one page.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.gallery.SingleGalleryActivity;

/**
 * Left arrow: the previous media.
 */
public class LeftNavClickListener implements View.OnClickListener {

    private final SingleGalleryActivity activity;

    public LeftNavClickListener(SingleGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mediaPager.setCurrentItem(activity.mediaPager.getCurrentItem() - 1);
    }
}
