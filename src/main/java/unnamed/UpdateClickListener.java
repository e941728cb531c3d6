/*
 * On a tap, shows the progress dialog and fills the reused userProfile with the stored user id and
 * the three switch states as 1 or 0. When all three password fields are filled it adds those too,
 * then hands the profile to the presenter's updateUser.
 */
package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;

/**
 * Sends the settings: the three switches and, when all three password fields are filled, the
 * password change.
 */
public class UpdateClickListener implements View.OnClickListener {

    private final UserProfileActivity activity;

    public UpdateClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.progressDialog.show();
        // The logged-in user's id, which the stored profile is looked up by, so no stored profile is needed.
        activity.userProfile.setId(Integer.parseInt(activity.presenter.preferencesManager.getPreferences().getString("user_id_extra", "0")));
        activity.userProfile.setAllowDisplayProfile(activity.publicProfileSwitch.isChecked() ? 1 : 0);
        activity.userProfile.setAllowNotifsMail(activity.mailNotifsSwitch.isChecked() ? 1 : 0);
        activity.userProfile.setAllowNotifsPush(activity.pushNotifsSwitch.isChecked() ? 1 : 0);
        // If any field is empty, the password values on userProfile are not touched, so whatever
        // they held before is sent with the request.
        if (StringUtils.isFilled(activity.oldPasswordField) && StringUtils.isFilled(activity.newPasswordField)
                && StringUtils.isFilled(activity.confirmPasswordField)) {
            activity.userProfile.setOldPasswd(activity.oldPasswordField.getText().toString());
            activity.userProfile.setPasswd(activity.newPasswordField.getText().toString());
            activity.userProfile.setConfirmation(activity.confirmPasswordField.getText().toString());
        }
        activity.presenter.updateUser(activity.userProfile);
    }
}
