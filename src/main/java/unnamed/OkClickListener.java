/*
 * Finishes OrderCompletedActivity on tap, returning to whichever screen lies beneath it.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.estore.activities.OrderCompletedActivity;

/**
 * Closes the order confirmation.
 */
public class OkClickListener implements View.OnClickListener {

    private final OrderCompletedActivity activity;

    public OkClickListener(OrderCompletedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
