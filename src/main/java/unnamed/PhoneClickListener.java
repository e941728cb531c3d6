/*
 * Builds a tel: uri from the phone text shown on the profile and starts ACTION_DIAL, which opens
 * the dialer with the number filled in but places no call and needs no call permission.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;

/**
 * The profile's phone number: opens the dialer on it.
 */
public class PhoneClickListener implements View.OnClickListener {

    private final PublicProfileActivity activity;

    public PhoneClickListener(PublicProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phoneText.getText())));
    }
}
