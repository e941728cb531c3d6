/*
 * A Runnable that asks the given gallery activity to rebuild its options menu when it runs.
 * invalidateOptionsMenu makes Android call the activity's menu callbacks again.
 */
package unnamed;

import com.brabenex.roadoonetwork.ui.post.activities.PhotoGalleryActivity;

/**
 * Once the gallery's grid is laid out, has the menu redrawn so Done follows the selection.
 */
public class PostLayoutRunnable implements Runnable {

    private final PhotoGalleryActivity activity;

    public PostLayoutRunnable(PhotoGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.invalidateOptionsMenu();
    }
}
