/*
 * Shows the activity's progress dialog, then passes the email field's text, trimmed of surrounding
 * spaces, to the presenter's resetPassword. Nothing here hides the dialog again.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.login.ForgotPasswordActivity;

/**
 * Sends the typed email to reset, showing the progress dialog while it runs.
 */
public class ForgotPasswordClickListener implements View.OnClickListener {

    private final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.progressDialog.show();
        activity.presenter.resetPassword(activity.emailField.getText().toString().trim());
    }
}
