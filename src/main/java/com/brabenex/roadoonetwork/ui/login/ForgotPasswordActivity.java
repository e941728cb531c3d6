package com.brabenex.roadoonetwork.ui.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import unnamed.ForgotPasswordClickListener;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.MainApplication;

/***
 * Shows an email field to request a password reset through the {@link LoginPresenter},
 * with a progress dialog, and closes once the reset succeeds.
 */
public class ForgotPasswordActivity extends ToolBarActivity implements LoginView {

    public EditText emailField;
    public ProgressDialog progressDialog;
    public LoginPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void performInjection() {
        // The presenter's view is set to this activity so its callbacks land here. onCreate reads
        // presenter fields, so this must have run by then.
        this.presenter = new LoginPresenter(MainApplication.component);
        this.presenter.view = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        this.setTitle(getString(R.string.password_reset_title));

        this.emailField = findViewById(R.id.etEmail);
        View resetPassword = findViewById(R.id.btnResetPassword);
        resetPassword.setOnClickListener(new ForgotPasswordClickListener(this));

        // Prefill with the previously introduced user
        presenter.username = presenter.preferences.getPreferences().getString("username_extra", "");
        // An empty or missing stored username leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(presenter.username)) {
            emailField.setText(presenter.username);
        }

        // Move cursor to the end of the text
        emailField.setSelection(emailField.getText().length());

        // The dialog can't be cancelled, so the back key won't close it. Only hideProgress or
        // onResetSuccess dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.password_resetting));
        progressDialog.setMessage(getString(R.string.password_please_wait));
    }

    /**
     * This screen ignores these LoginView callbacks.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Do nothing.
    }

    @Override
    public void onError() {
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void setLoadingVisible(boolean visible) {
    }

    @Override
    public void onResetSuccess() {
        // The dialog is dismissed before finish() so it doesn't outlive the activity window.
        progressDialog.dismiss();
        this.finish();
    }
}
