/*
 * Inflates the login layout, binds its widgets and becomes the view of a new LoginPresenter; the
 * presenter then calls back through the LoginView methods to toggle the button, the progress and
 * the error text. The email field is filled in from the email stored by the last successful login.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;

/**
 * Email and password form; the presenter sends them to auth.
 */
public class LoginFragment extends Fragment implements LoginView {

    public LoginPresenter presenter;
    public EditText emailField, passwordField;
    public Button loginButton;
    public TextView errorText;
    public View progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login, container, false);
        emailField = root.findViewById(R.id.etEmail);
        passwordField = root.findViewById(R.id.etPassword);
        loginButton = root.findViewById(R.id.btnLogin);
        errorText = root.findViewById(R.id.tvError);
        progress = root.findViewById(R.id.pbLoading);
        // A fresh presenter is made on each view creation, and its view must be set before any
        // click, because login calls back into it at once.
        presenter = new LoginPresenter(MainApplication.component);
        presenter.view = this;
        emailField.setText(presenter.preferences.getPreferences().getString("username_extra", ""));
        loginButton.setOnClickListener(v -> {
            errorText.setVisibility(View.GONE);
            // The email is trimmed but the password is sent exactly as typed; the error line is
            // hidden first so only the newest failure shows.
            presenter.login(emailField.getText().toString().trim(), passwordField.getText().toString());
        });
        return root;
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        loginButton.setEnabled(enabled);
    }

    @Override
    public void onError() {
        // Reads the message the presenter stores just before it calls onError, so those two steps
        // must stay in that order.
        errorText.setText(presenter.errorMessage);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResetSuccess() {
    }

    @Override
    public BaseActivity getFragmentActivity() {
        // Assumes the host activity is a BaseActivity; the presenter uses it for strings, toasts
        // and pushing the next fragment.
        return (BaseActivity) getActivity();
    }
}
