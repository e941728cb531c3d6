/*
 * Closes the terms screen with RESULT_CANCELED and sends nothing to the server. A caller that
 * started this screen for a result therefore receives a cancelled result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.brabenex.roadoonetwork.ui.cgu.CGUActivity;

/**
 * Decline: the terms stay unaccepted and the screen closes, cancelled, so the community is not
 * entered.
 */
public class CGUDeclineClickListener implements View.OnClickListener {

    private final CGUActivity activity;

    public CGUDeclineClickListener(CGUActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
