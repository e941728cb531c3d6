/*
 * Builds a mailto intent to the support address from resources and puts the current title text as
 * the subject. It then lets the user choose a mail app, using the send button's label as the
 * chooser title.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.login.RegistrationActivity;

/**
 * The screen has no form, so the request is an e-mail to the app's team, written in the user's
 * mail app with the screen's title as its subject.
 */
public class RegistrationClickListener implements View.OnClickListener {

    private final RegistrationActivity activity;

    public RegistrationClickListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle e-mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.titleView.getText().toString());
        activity.startActivity(Intent.createChooser(intent, activity.sendButton.getText()));
    }
}
