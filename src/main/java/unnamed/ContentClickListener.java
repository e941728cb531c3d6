/*
 * Passes the gallery activity's commentInput field to PriceFormatter.hideKeyboard, so that field
 * must be set before the first tap.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.gallery.SingleGalleryActivity;

/**
 * Tapping the content outside the input puts the keyboard away.
 */
public class ContentClickListener implements View.OnClickListener {

    private final SingleGalleryActivity activity;

    public ContentClickListener(SingleGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PriceFormatter.hideKeyboard(activity, activity.commentInput);
    }
}
