/*
 * Runs the settings screen for the signed-in user: it shows the profile picture, name, points, a
 * medal count and switches for a public profile and for mail and push notifications, all read
 * through UserProfilePresenter. Every switch toggle and password keystroke calls
 * updateButtonState. That method enables the update button only when a switch differs from the
 * stored profile or all three password fields are filled. The presenter's callbacks then clear the
 * fields or re-enable the button. Logout wipes stored session data and the Crashlytics and Batch
 * identifiers, runs a Realm transaction and restarts at LoginActivity. Time on screen is sent as
 * one page view, on logout or in onDestroy.
 */
package com.brabenex.roadoonetwork.ui.userprofile;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.batch.android.Batch;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.TrackView;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.login.UserProfile;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.ui.login.LoginActivity;
import com.brabenex.roadoonetwork.util.ROEditText;
import com.brabenex.roadoonetwork.util.ROTextView;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.util.Date;

import unnamed.CancelUpdateListener;
import unnamed.HelpClickListener;
import unnamed.LogoutTransaction;
import unnamed.MainApplication;
import unnamed.MediaTermsClickListener;
import unnamed.NameClickListener;
import unnamed.PriceFormatter;
import unnamed.ReloadProfileCallback;
import unnamed.StringUtils;
import unnamed.SwitchCommunityClickListener;
import unnamed.TermsClickListener;
import unnamed.UpdateClickListener;
import unnamed.UserProfilePresenter;
import unnamed.UserProfileView;

public class UserProfileActivity extends ToolBarActivity implements
        UserProfileView,
        TextWatcher,
        CompoundButton.OnCheckedChangeListener,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnFocusChangeListener {

    /**
     * Set in performInjection; profile, settings, preferences, Realm and the network service are
     * all reached through it, so it must be set before onCreate reaches updateUi.
     */
    public UserProfilePresenter presenter;

    public CircleImageView profilePicture;
    public ROTextView moneyText;
    public ImageView moneyIcon;
    public ROTextView bulletinsText;
    public ImageView bulletinsIcon;
    public ROEditText oldPasswordField;
    public ROEditText newPasswordField;
    public ROEditText confirmPasswordField;
    public ROTextView nameText;
    public SwitchCompat publicProfileSwitch;
    public LinearLayout passwordsLayout;
    public SwipeRefreshLayout refreshLayout;
    public Button updateButton;
    public ProgressDialog progressDialog;
    /**
     * Set near the end of onCreate; page-view durations are measured from it, and onDestroy skips
     * tracking while it is still null.
     */
    public Date startDate;
    /**
     * Set on logout so that onDestroy does not send a second page view for the same visit.
     */
    public boolean loggedOut;
    public ROTextView versionText;
    public RelativeLayout mailNotifsLayout;
    public SwitchCompat mailNotifsSwitch;
    public RelativeLayout pushNotifsLayout;
    public SwitchCompat pushNotifsSwitch;

    public UserProfile userProfile = new UserProfile();

    // Builds the presenter from the application component.
    @Override
    public void performInjection() {
        presenter = new UserProfilePresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        setTitle(getString(R.string.settings));

        profilePicture = (CircleImageView) findViewById(R.id.ivProfilePicture);
        moneyText = (ROTextView) findViewById(R.id.tvMoney);
        moneyIcon = (ImageView) findViewById(R.id.ivCoins);
        bulletinsText = (ROTextView) findViewById(R.id.tvBulletins);
        bulletinsIcon = (ImageView) findViewById(R.id.ivBulletins);
        oldPasswordField = (ROEditText) findViewById(R.id.etOldPassword);
        newPasswordField = (ROEditText) findViewById(R.id.etNewPassword);
        confirmPasswordField = (ROEditText) findViewById(R.id.etConfirmNewPassword);
        nameText = (ROTextView) findViewById(R.id.tvName);
        publicProfileSwitch = (SwitchCompat) findViewById(R.id.scMakeProfilePublic);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        updateButton = (Button) findViewById(R.id.btnUpdate);
        passwordsLayout = (LinearLayout) findViewById(R.id.llPasswords);
        versionText = (ROTextView) findViewById(R.id.tvVersionValue);
        mailNotifsLayout = (RelativeLayout) findViewById(R.id.rlNotifsMail);
        mailNotifsSwitch = (SwitchCompat) findViewById(R.id.scNotifsMail);
        pushNotifsLayout = (RelativeLayout) findViewById(R.id.rlNotifsPush);
        pushNotifsSwitch = (SwitchCompat) findViewById(R.id.scNotifsPush);

        updateButton.setOnClickListener(new UpdateClickListener(this));
        profilePicture.setOnClickListener(new ProfilePictureClickListener(this));
        nameText.setOnClickListener(new NameClickListener(this));
        findViewById(R.id.rlSwitchCommunity).setOnClickListener(new SwitchCommunityClickListener(this));
        findViewById(R.id.rlGUC).setOnClickListener(new TermsClickListener(this));
        findViewById(R.id.rlGCUMedia).setOnClickListener(new MediaTermsClickListener(this));
        findViewById(R.id.rlHelp).setOnClickListener(new HelpClickListener(this));

        newPasswordField.setOnFocusChangeListener(this);
        confirmPasswordField.setOnFocusChangeListener(this);
        oldPasswordField.setOnFocusChangeListener(this);

        // Runs before the text and checked-change listeners are attached, so filling the switches
        // from the stored profile here does not trigger updateButtonState.
        updateUi();

        oldPasswordField.addTextChangedListener(this);
        newPasswordField.addTextChangedListener(this);
        confirmPasswordField.addTextChangedListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        progressDialog = new ProgressDialog(this);

        // Back presses and outside taps cannot close the dialog; the Cancel button goes to
        // CancelUpdateListener, and onUpdateSuccess and onUpdateError dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.profile_update));
        progressDialog.setMessage(getString(R.string.profile_please_wait));
        progressDialog.setButton(Dialog.BUTTON_NEGATIVE, getString(R.string.cancel), new CancelUpdateListener(this));

        startDate = new Date();

        publicProfileSwitch.setOnCheckedChangeListener(this);
        mailNotifsSwitch.setOnCheckedChangeListener(this);
        pushNotifsSwitch.setOnCheckedChangeListener(this);

        // The version label is a fixed literal rather than a value read from the installed
        // package.
        versionText.setText("3.8.4");

        // The password block starts hidden, and this class never makes it visible again.
        passwordsLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_profile;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar refresh shows the spinner and asks the server to verify the stored
            // session token; the swipe gesture in onRefresh only redraws from local data.
            case R.id.refresh:
                refreshLayout.setRefreshing(true);
                reloadProfile();
                return true;
            case R.id.logout:
                TrackView trackView = new TrackView();
                trackView.setIdPage("39");
                // Milliseconds since onCreate, divided by 1000 with integer division, so 90,500 ms
                // becomes 90 seconds.
                trackView.setDuration((new Date().getTime() - startDate.getTime()) / 1000);
                presenter.trackPage(trackView);

                // Clears the stored session and user identifiers
                StringUtils.putString(presenter.preferencesManager, "session_token_extra", "");
                StringUtils.putString(presenter.preferencesManager, "token_extra", "");
                StringUtils.putString(presenter.preferencesManager, "user_id_extra", "");
                StringUtils.putString(presenter.preferencesManager, "id_action_extra", "");
                // is_admin_extra is reset directly through the SharedPreferences editor; apply
                // writes it asynchronously.
                SharedPreferences.Editor editor = presenter.preferencesManager.getPreferences().edit();
                editor.putBoolean("is_admin_extra", false);
                editor.apply();
                // Clears the user identifiers held by Crashlytics and Batch, so later reports and
                // pushes carry no user id.
                FirebaseCrashlytics.getInstance().setUserId("");
                FirebaseCrashlytics.getInstance().setCustomKey("action_id", "");
                Batch.User.editor().setIdentifier(null).save();
                // executeTransaction runs synchronously, so the Realm changes are done before the
                // screen is left.
                presenter.realm.executeTransaction(new LogoutTransaction(presenter));
                // Must be set before finishAffinity, because finishing leads to onDestroy, which
                // checks this flag.
                loggedOut = true;

                final Intent intent = new Intent(UserProfileActivity.this, LoginActivity.class);
                intent.putExtra("log_out_extra", true);
                // The caller gets RESULT_CANCELED. finishAffinity then closes this activity and
                // those below it in the task with the same affinity, before LoginActivity starts
                // with the logout flag.
                setResult(Activity.RESULT_CANCELED);
                finishAffinity();
                startActivity(intent);
                return true;
            case android.R.id.home:
                // Hides the keyboard of a focused text field before finishing.
                if (getCurrentFocus() instanceof EditText) {
                    PriceFormatter.hideKeyboard(this, (EditText) getCurrentFocus());
                }
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        // Skipped after logout, which already sent the page view, and when onCreate never set
        // startDate.
        if (startDate != null && !loggedOut) {
            TrackView trackView = new TrackView();
            trackView.setIdPage("39");
            trackView.setDuration((new Date().getTime() - startDate.getTime()) / 1000);
            presenter.trackPage(trackView);
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The swipe stops the spinner at once and redraws from data the presenter already holds;
        // no network request is made here.
        refreshLayout.setRefreshing(false);
        updateUi();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            updateUi();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires when updateUi sets a switch after onCreate; the switch then equals the stored
        // value, so that recompute finds no change for it.
        updateButtonState();
    }

    @Override
    public void reloadProfile() {
        // TextUtils.isEmpty treats null and "" alike. After logout the stored token is "", so no
        // request is sent; the callback gets the presenter and its error reporter.
        String sessionToken = presenter.preferencesManager.getPreferences().getString("session_token_extra", "");
        if (!TextUtils.isEmpty(sessionToken)) {
            presenter.service.verifyToken(sessionToken).enqueue(new ReloadProfileCallback(presenter, presenter.errorReporter));
        }
    }

    @Override
    public void onUpdateSuccess() {
        // Clearing the fields fires onTextChanged, which recomputes the button; the explicit
        // disable calls then force it off whatever the switches show.
        oldPasswordField.setText("");
        newPasswordField.setText("");
        confirmPasswordField.setText("");
        progressDialog.dismiss();
        disableUpdateButton();
        // Reports to the calling screen that an update succeeded.
        setResult(Activity.RESULT_OK);
        Toast.makeText(UserProfileActivity.this, getString(R.string.profile_update_successfully), Toast.LENGTH_SHORT).show();
        disableUpdateButton();
    }

    @Override
    public void onUpdateError() {
        progressDialog.dismiss();
        // Re-enabled so the user can retry without retyping the fields.
        enableUpdateButton();
    }

    @Override
    public void onProfileEmpty() {

    }

    public void updateUi() {

        // Only the picture load is skipped while finishing; the name, switches and counters below
        // are still updated.
        if (!isFinishing()) {

            if ((presenter.getUserProfile() != null) && !TextUtils.isEmpty(presenter.getUserProfile().getProfilPic())) {
                // skipMemoryCache bypasses Glide's in-memory cache, so a new picture at the same
                // address is not served from memory. A missing or failing image falls back to
                // ic_profile.
                Glide.with(UserProfileActivity.this)
                        .load(presenter.getUserProfile().getProfilPic())
                        .placeholder(R.mipmap.ic_profile)
                        .error(R.mipmap.ic_profile)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .into(profilePicture);
            } else {
                profilePicture.setImageResource(R.mipmap.ic_profile);
            }

        }

        if (presenter.getUserProfile() != null) {
            nameText.setText(presenter.getUserProfile().getFullName());
            // Each switch is on only when the stored value is exactly 1; 0 or any other number
            // shows it off.
            publicProfileSwitch.setChecked(presenter.getUserProfile().getAllowDisplayProfile() == 1);
            mailNotifsSwitch.setChecked(presenter.getUserProfile().getAllowNotifsMail() == 1);
            pushNotifsSwitch.setChecked(presenter.getUserProfile().getAllowNotifsPush() == 1);
        } else {
            nameText.setText("");
            publicProfileSwitch.setChecked(false);
            mailNotifsSwitch.setChecked(false);
            pushNotifsSwitch.setChecked(false);
        }

        // With no app settings, the points and every optional row keep their current visibility.
        if (presenter.getAppSettings() != null) {
            // Coins show only for the string "1"; null or any other value hides both views.
            if (presenter.getAppSettings().getAllowDisplayCoins() != null && presenter.getAppSettings().getAllowDisplayCoins().equals("1")) {
                double points = presenter.getAppSettings().getUserGlobalPoints();

                moneyText.setVisibility(View.VISIBLE);
                moneyIcon.setVisibility(View.VISIBLE);
                moneyText.setText(PriceFormatter.getFormatter().format(points));
            } else {
                moneyText.setVisibility(View.GONE);
                moneyIcon.setVisibility(View.GONE);
            }

            // These four rows are only ever made visible here, never hidden, so a hidden state
            // comes from the layout itself.
            if (presenter.getAppSettings().getRequireOptinMedias().equals("1")) {
                findViewById(R.id.rlGCUMedia).setVisibility(View.VISIBLE);
            }

            if (presenter.getAppSettings().getIsAdmin().equals("0")) {
                findViewById(R.id.rlHelp).setVisibility(View.VISIBLE);
            }

            if (presenter.getAppSettings().getAllowNotifsMail() == 1) {
                mailNotifsLayout.setVisibility(View.VISIBLE);
            }

            if (presenter.getAppSettings().getAllowNotifsPush() == 1) {
                pushNotifsLayout.setVisibility(View.VISIBLE);
            }

        }

        // -1 marks "no medal data", so the bulletins views stay as they are; a progression of 0
        // still displays "0".
        int medalSize = -1;

        final Realm realm = presenter.realm;
        // The query is skipped when realm is null or closed.
        if (realm != null && !realm.isClosed()) {
            // First challenge whose name matches "Money Time Classement -*"
            // In the LIKE pattern, '*' matches any suffix, so every name starting with "Money Time
            // Classement -" qualifies. Takes the first matching record only, and gives null when
            // none matches.
            final ChallengesData data = realm.where(ChallengesData.class).like("nom", "Money Time Classement -*").findFirst();


            if ((data != null) && (data.getObjectif() != null)) {
                // Cast to int for display; any fractional part is dropped.
                medalSize = (int) data.getObjectif().getObjectifProgression();

            }
        }

        // Like the rows above, these views are only made visible here and never hidden again.
        if (medalSize > -1) {
            bulletinsText.setVisibility(View.VISIBLE);
            bulletinsIcon.setVisibility(View.VISIBLE);
            bulletinsText.setText(String.valueOf(medalSize));
        }
    }

    public void updateButtonState() {
        // Each test is (stored == 1) != switch. Example: stored 0 with the switch on gives true,
        // meaning changed. With no stored profile every flag reads as off, as updateUi shows it.
        final boolean isPublicChanged = (presenter.getUserProfile() != null && presenter.getUserProfile().getAllowDisplayProfile() == 1) != publicProfileSwitch.isChecked();
        final boolean isMailNotifsChanged = (presenter.getUserProfile() != null && presenter.getUserProfile().getAllowNotifsMail() == 1) != mailNotifsSwitch.isChecked();
        final boolean isPushNotifsChanged = (presenter.getUserProfile() != null && presenter.getUserProfile().getAllowNotifsPush() == 1) != pushNotifsSwitch.isChecked();
        // All three fields must pass StringUtils.isFilled; two filled fields alone do not enable
        // the button.
        final boolean arePasswordFieldsFilled = StringUtils.isFilled(oldPasswordField) && StringUtils.isFilled(newPasswordField) && StringUtils.isFilled(confirmPasswordField);

        if (isPublicChanged
                || isMailNotifsChanged
                || isPushNotifsChanged
                || arePasswordFieldsFilled) {
            enableUpdateButton();
        } else {
            disableUpdateButton();
        }
    }

    public void enableUpdateButton() {
        // The guard leaves the button untouched when it is already enabled, so the frequent calls
        // (one per keystroke or toggle) only repaint on a real change.
        if (!updateButton.isEnabled()) {
            updateButton.setEnabled(true);
            updateButton.setBackgroundResource(R.drawable.button);
        }
    }

    public void disableUpdateButton() {
        // Mirror of enableUpdateButton; button_pressed is the look of the disabled state, applied
        // only on a real change.
        if (updateButton.isEnabled()) {
            updateButton.setEnabled(false);
            updateButton.setBackgroundResource(R.drawable.button_pressed);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke in any of the three password fields re-evaluates the button.
        updateButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Hides the soft keyboard as soon as a text field loses focus.
        if (!hasFocus && v instanceof EditText) {
            PriceFormatter.hideKeyboard(this, (EditText) v);
        }
    }

    /**
     * The picture opens the user's own public profile, as the name does. unnamed's class of this
     * name is the public profile's picture picker.
     */
    public static class ProfilePictureClickListener extends NameClickListener {

        /**
         * Adds nothing of its own: the click is handled entirely by the inherited
         * NameClickListener code, bound to this activity.
         */
        public ProfilePictureClickListener(UserProfileActivity activity) {
            super(activity);
        }
    }
}
