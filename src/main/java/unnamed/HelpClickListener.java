/*
 * Writes an e-mail to the support address held in resources, with "help" as the subject, and lets
 * the user choose the mail app through a chooser.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;

/**
 * Help for members: an e-mail to the app's team, written in the user's mail app.
 */
public class HelpClickListener implements View.OnClickListener {

    private final UserProfileActivity activity;

    public HelpClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto: URI is answered only by e-mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.help));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.help)));
    }
}
