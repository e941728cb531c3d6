/*
 * Builds a mailto URI from the text currently shown in the profile's emailText and opens it with
 * ACTION_SENDTO, which offers mail apps.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;

/**
 * The profile's e-mail address: opens a new mail to it.
 */
public class EmailClickListener implements View.OnClickListener {

    private final PublicProfileActivity activity;

    public EmailClickListener(PublicProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.emailText.getText())));
    }
}
