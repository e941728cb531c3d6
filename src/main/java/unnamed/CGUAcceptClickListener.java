/*
 * Disables both terms buttons so that neither can be tapped again while CGUPresenter.accept sends
 * the acceptance. The presenter turns them back on through enableButtons if sending fails.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.cgu.CGUActivity;

/**
 * Accept: the buttons wait while the acceptance is sent.
 */
public class CGUAcceptClickListener implements View.OnClickListener {

    private final CGUActivity activity;

    public CGUAcceptClickListener(CGUActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.acceptButton.setEnabled(false);
        activity.declineButton.setEnabled(false);
        activity.presenter.accept(activity.isMedia);
    }
}
