/*
 * Adds nothing to ScrollTouchListener; it is the same focus-clearing touch handler, attached to
 * the list.
 */
package unnamed;

import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;

/**
 * A touch on the custom fields' list clears the focused field, as one on the page does.
 */
public class RecyclerTouchListener extends ScrollTouchListener {

    public RecyclerTouchListener(PublicProfileActivity activity) {
        super(activity);
    }
}
