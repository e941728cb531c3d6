/*
 * Handles the Cancel button of the profile update's progress dialog: it cancels the presenter's
 * pending request, if there is one, and always dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;

/**
 * The progress dialog's Cancel: stops the running update and closes the dialog.
 */
public class CancelUpdateListener implements DialogInterface.OnClickListener {

    private final UserProfileActivity activity;

    public CancelUpdateListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The presenter's call is null when no request is held, and then the dialog just closes.
        if (activity.presenter.call != null) {
            activity.presenter.call.cancel();
        }
        dialog.dismiss();
    }
}
