/*
 * Drives the account screens under Robolectric: password reset, the registration request,
 * switching community and logging out. Each test gets its own BackendServer, and the checks read
 * both the views and the server's JSON state. Screens are real activities built by Robolectric.
 * Work started by a click finishes asynchronously, so tests poll with StartFlowTest.await before
 * asserting. Tests that need a session first call StartFlowTest.chooseCommunity, which leaves
 * login data in the app's shared preferences for MainActivity and LoginActivity to read at
 * creation.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.ui.cgu.CGUActivity;
import com.brabenex.roadoonetwork.ui.login.ForgotPasswordActivity;
import com.brabenex.roadoonetwork.ui.login.LoginActivity;
import com.brabenex.roadoonetwork.ui.login.RegistrationActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import unnamed.ActionSelectFragment;
import unnamed.LogOutFragment;
import unnamed.MainApplication;
import unnamed.SwitchCommunityFragment;

/** Reset password, registration request, switch community and log out, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * A new instance per test, created in startServer and stopped in stopServer; every server-side
     * assertion reads this instance's state().
     */
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Reads the same preferences the app keeps its session in, so tests can seed or inspect login
     * state without going through a screen.
     */
    private static SharedPreferences prefs() {
        return MainApplication.component.preferences.getPreferences();
    }

    @Test
    public void resetSendsTheStoredEmailAndCloses() throws InterruptedException {
        // commit writes synchronously, so the stored username is already there when the reset
        // screen fills its email field during setup.
        prefs().edit().putString("username_extra", "bob@example.com").commit();
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        assertEquals("bob@example.com", reset.emailField.getText().toString());
        reset.findViewById(R.id.btnResetPassword).performClick();
        // The reset request is asynchronous; waiting for the screen to finish means the request
        // completed before the server's recorded resets are read.
        await(reset::isFinishing);
        assertEquals("bob@example.com", server.state().getAsJsonArray("password_resets").get(0).getAsString());
    }

    @Test
    public void failedResetHidesProgressAndStays() throws InterruptedException {
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // Two failing inputs, an address the server does not accept and an empty field; each must
        // show the progress dialog, hide it when the attempt ends and leave the screen open.
        for (String email : new String[]{"nobody@example.com", ""}) {
            reset.emailField.setText(email);
            reset.findViewById(R.id.btnResetPassword).performClick();
            assertTrue(reset.progressDialog.isShowing());
            await(() -> !reset.progressDialog.isShowing());
            assertFalse(reset.isFinishing());
        }
        // Neither attempt left any password_resets entry on the server.
        assertFalse(server.state().has("password_resets"));
    }

    @Test
    public void registrationShowsAppNameAndWritesTheRequest() {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        assertEquals("Join MyLink", registration.titleView.getText().toString());
        assertTrue(registration.contentView.getText().toString().startsWith("MyLink accounts"));
        // The send button starts a wrapper intent whose EXTRA_INTENT holds the mail intent, so the
        // test unwraps it before checking action, recipient and subject.
        registration.sendButton.performClick();
        Intent mail = shadowOf(registration).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getData().toString());
        assertEquals("Join MyLink", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void communityLogoSwitchesToAnotherCommunity() throws InterruptedException {
        // Logs in and picks the first community so MainActivity starts with a session.
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent this tap starts is replayed into a freshly built LoginActivity, since
        // Robolectric does not launch it by itself.
        main.findViewById(R.id.ivCommunityLogo).performClick();
        Intent switchIntent = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, switchIntent).setup().get();
        SwitchCommunityFragment select = (SwitchCommunityFragment) current(login);
        // The switch fragment adds one button per community once the server answers; at two
        // buttons the second is tapped.
        await(() -> select.actionsLayout.getChildCount() == 2);
        ((Button) select.actionsLayout.getChildAt(1)).performClick();
        // Picking the second community stores its action id and hands over to MainActivity while
        // the login screen finishes.
        assertEquals("2", prefs().getString("id_action_extra", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logOutClearsTheSessionAndLoginWorksAgain() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // With log_out_extra set, the session is already cleared when setup returns, as the
        // assertions right after it show.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("log_out_extra", true)).setup().get();
        LogOutFragment logOut = (LogOutFragment) current(activity);
        // The "x" default makes each check pass only when the key exists and was overwritten, not
        // when it is simply absent.
        assertEquals("", prefs().getString("token_extra", "x"));
        assertEquals("", prefs().getString("user_id_extra", "x"));
        assertEquals("", prefs().getString("id_action_extra", "x"));
        assertNull(MainApplication.component.realm.where(User.class).findFirst());
        // The email stays filled after logout, so entering the password alone logs in again and
        // reaches ActionSelectFragment with the user id stored anew.
        assertEquals("alice@example.com", logOut.emailField.getText().toString());
        logOut.passwordField.setText("alice123");
        logOut.loginButton.performClick();
        await(() -> current(activity) instanceof ActionSelectFragment);
        assertEquals("1", prefs().getString("user_id_extra", ""));
    }

    @Test
    public void loginModesAndTermsKeepTheirFlagsWhenRecreated() throws InterruptedException {
        // chooseCommunity returns the terms intent for this community; the CGU screen is built
        // from it and recreated at once, so its buttons and title must come back from the intent
        // or saved state.
        Intent terms = chooseCommunity("carol@example.com", "carol123", "Grey Gifts");
        CGUActivity cgu = Robolectric.buildActivity(CGUActivity.class, terms).setup().recreate().get();
        assertEquals(View.VISIBLE, cgu.buttonsLayout.getVisibility());
        assertEquals(cgu.getString(R.string.cgu_media), cgu.toolBarTitle.getText().toString());

        ActivityController<LoginActivity> switching = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("switch_community_extra", true)).setup();
        // Waits for the actions to load before recreating, so the recreated screen must restore
        // switch mode and load them again.
        await(() -> ((SwitchCommunityFragment) current(switching.get())).actionsLayout.getChildCount() > 0);
        switching.recreate();
        // Runs the fragment transactions posted during recreation so current() sees the restored
        // fragment.
        ShadowLooper.idleMainLooper();
        assertTrue(current(switching.get()) instanceof SwitchCommunityFragment);
        await(() -> ((SwitchCommunityFragment) current(switching.get())).actionsLayout.getChildCount() > 0);
        // The log-out mode must also survive recreation and show LogOutFragment again.
        LoginActivity loggedOut = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("log_out_extra", true)).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        assertTrue(current(loggedOut) instanceof LogOutFragment);
    }
}
