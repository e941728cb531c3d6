/*
 * Clears focus from the profile activity's focused view on each finger-down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;

/**
 * A touch outside the fields clears the focused field, which hides the keyboard; the touch goes on.
 */
public class ScrollTouchListener implements View.OnTouchListener {

    private final PublicProfileActivity activity;

    public ScrollTouchListener(PublicProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is checked, so a drag clears focus once instead of on every move.
        if (event.getAction() == MotionEvent.ACTION_DOWN && activity.getCurrentFocus() != null) {
            activity.getCurrentFocus().clearFocus();
        }
        // Returning false leaves the event unconsumed, so the touched view still scrolls and
        // handles the touch.
        return false;
    }
}
