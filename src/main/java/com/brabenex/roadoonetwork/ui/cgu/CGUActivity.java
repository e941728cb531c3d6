/*
 * Displays terms-of-use HTML (standard or media variant) in a WebView after fetching it from the
 * server, optionally with accept and decline buttons the user must use instead of going back.
 * onCreate reads two flags from the saved state or the launching intent and adjusts the toolbar
 * and buttons. It then enqueues getCGU or getCGUMedias with the action id stored in preferences,
 * and a CGUResponseObserver built on the presenter handles the answer. The presenter set in
 * performInjection must exist before that fetch runs. The activity's result is RESULT_OK after
 * acceptance and RESULT_CANCELED on back.
 */
package com.brabenex.roadoonetwork.ui.cgu;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.CGUResponse;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import unnamed.CGUAcceptClickListener;
import unnamed.CGUDeclineClickListener;
import unnamed.CGUPresenter;
import unnamed.CGUResponseObserver;
import unnamed.CGUView;
import unnamed.MainApplication;

/**
 * Activity that shows the CGU
 */
public class CGUActivity extends ToolBarActivity implements CGUView {

    // ------------------------------------
    // MEMBERS
    // ------------------------------------

    public CGUPresenter presenter;

    /**
     * When true, the accept/decline buttons are shown and back navigation is blocked; defaults to
     * false.
     */
    public boolean shouldShowOptions;

    /**
     * Selects the media variant of the terms for both the title and the request.
     */
    public boolean isMedia;

    public LinearLayout buttonsLayout;
    public Button acceptButton;
    public Button declineButton;
    public WebView webView;

    // ------------------------------------
    // BASE METHODS
    // ------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        // UI initialisation
        buttonsLayout = (LinearLayout) findViewById(R.id.llButtons);
        acceptButton = (Button) findViewById(R.id.btnAccept);
        declineButton = (Button) findViewById(R.id.btnDecline);
        webView = (WebView) findViewById(R.id.wvWebView);

        acceptButton.setOnClickListener(new CGUAcceptClickListener(this));

        declineButton.setOnClickListener(new CGUDeclineClickListener(this));

        // Get intent extras
        if (savedInstanceState != null) {
            // A saved state wins over the intent, so a rotation keeps the same flags; a missing
            // key yields false in both paths.
            shouldShowOptions = savedInstanceState.getBoolean("should_show_options_extra", false);
            isMedia = savedInstanceState.getBoolean("is_media_extra", false);
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            shouldShowOptions = getIntent().getBooleanExtra("should_show_options_extra", false);
            isMedia = getIntent().getBooleanExtra("is_media_extra", false);
        }

        // Show option if necessary
        if (shouldShowOptions) {
            // With options shown the up arrow is turned off, and the title gets 40 pixels of left
            // padding.
            if (getSupportActionBar() != null) {
                if (toolBarTitle != null) {
                    toolBarTitle.setPadding(40, 0, 0, 0);
                }
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
            }
            // This is the only place the buttons layout is made visible; with options off it keeps
            // the visibility set in the layout.
            buttonsLayout.setVisibility(View.VISIBLE);
        }

        // Set title
        setTitle(isMedia ? getString(R.string.cgu_media) : getString(R.string.cgu));

        // Fetch the CGU (media or standard) for the current action
        (isMedia ? presenter.apiService.getCGUMedias(presenter.preferencesManager.getPreferences().getString("id_action_extra", ""))
                : presenter.apiService.getCGU(presenter.preferencesManager.getPreferences().getString("id_action_extra", "")))
                .enqueue(new CGUResponseObserver(presenter, presenter.context));
    }

    @Override
    public void onBackPressed() {
        // When the intent asked for options, back does not close the screen, so the user has to
        // accept or decline; the check reads the intent extra, not the restored field.
        if (getIntent() != null && !getIntent().getBooleanExtra("should_show_options_extra", false)) {
            super.onBackPressed();
        }
        // Runs whether or not the screen closed.
        this.setResult(RESULT_CANCELED);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys as the intent extras, so onCreate reads them back from either source.
        outState.putBoolean("should_show_options_extra", shouldShowOptions);
        outState.putBoolean("is_media_extra", isMedia);
    }

    // ------------------------------------
    // PRESENTER METHODS
    // ------------------------------------

    /**
     * Shows cgu into webView
     */
    @Override
    public void showCgu(CGUResponse cguResponse) {
        // A null response, null text or empty string leaves the WebView unchanged.
        if (cguResponse != null && cguResponse.getCgu() != null && !cguResponse.getCgu().isEmpty()) {
            webView.loadData(cguResponse.getCgu(), "text/html", "UTF-8");
        }
    }

    /**
     * Called when the user has accepted the CGU
     */
    @Override
    public void onCguAccepted() {
        // Buttons are re-enabled before the activity finishes with RESULT_OK.
        acceptButton.setEnabled(true);
        declineButton.setEnabled(true);
        this.setResult(RESULT_OK);
        this.finish();
    }

    /**
     * Enables the buttons of the form
     */
    @Override
    public void enableButtons(){
        acceptButton.setEnabled(true);
        declineButton.setEnabled(true);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    // ------------------------------------
    // UTILS
    // ------------------------------------

    @Override
    public void performInjection() {
        // Links the presenter back to this activity as its view; onCreate dereferences presenter,
        // so this has to run first.
        presenter = new CGUPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cgu;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }
}
