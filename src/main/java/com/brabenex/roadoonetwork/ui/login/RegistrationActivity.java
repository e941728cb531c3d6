/*
 * Shows a registration request screen whose title and body text come from the layout with the
 * brand name swapped for the app name. Clicks on the send button go to a RegistrationClickListener
 * built with this activity. performInjection links a LoginPresenter back to this activity as its
 * view, but every LoginView callback here is empty, so presenter calls on it change nothing on
 * screen.
 */
package com.brabenex.roadoonetwork.ui.login;

import android.os.Bundle;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.MainApplication;
import unnamed.RegistrationClickListener;

public class RegistrationActivity extends ToolBarActivity implements LoginView {

    public LoginPresenter presenter;
    public Button sendButton;
    public ROTextView titleView;
    public ROTextView contentView;

    @Override
    public int getLayout() {
        return R.layout.activity_registration;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    /**
     * Creates a LoginPresenter from the application component and points its view at this
     * activity.
     */
    @Override
    public void performInjection() {
        this.presenter = new LoginPresenter(MainApplication.component);
        this.presenter.view = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        this.setTitle(getString(R.string.login_register));

        // The casts assume the layout declares these ids as a Button and two ROTextViews; any
        // other view type throws ClassCastException here.
        sendButton = (Button)findViewById(R.id.btnSendMyRequest);
        titleView = (ROTextView)findViewById(R.id.tvTitle);
        contentView = (ROTextView)findViewById(R.id.tvContent);

        // The text comes from the layout, and each case-sensitive "Brabenex" is swapped for the
        // app_name string. For example, with app_name "Foo", "Join Brabenex" becomes "Join Foo", but
        // "brabenex" is left as it is.
        titleView.setText(titleView.getText().toString().replace("Brabenex",getString(R.string.app_name)));
        contentView.setText(contentView.getText().toString().replace("Brabenex",getString(R.string.app_name)));

        sendButton.setOnClickListener(new RegistrationClickListener(this));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError() {
    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    /**
     * Left empty, so unlike the password reset screen, a successful reset neither dismisses
     * anything nor finishes this activity.
     */
    @Override
    public void onResetSuccess() {

    }
}
