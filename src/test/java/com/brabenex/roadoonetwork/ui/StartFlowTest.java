/*
 * Exercises login, community choice, terms acceptance and the main screen under Robolectric
 * against a local backend server on port 8089, started and stopped around each test. The static
 * helpers await, logIn and chooseCommunity are shared with ShopTest, which uses them to reach a
 * logged-in state. They build real activities, click real widgets and poll the main looper until
 * the asynchronous replies arrive. Results are checked in the app's stored preferences, in the
 * Intents the screens start and in the server's JSON state.
 */
package com.brabenex.roadoonetwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.cgu.CGUActivity;
import com.brabenex.roadoonetwork.ui.login.LoginActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.ActionSelectFragment;
import unnamed.LoginFragment;
import unnamed.MainApplication;
import unnamed.PriceFormatter;
import unnamed.TeamFeedFragment;

/** The start of the app, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * A new server for each test, so every test begins from the server's initial data.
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
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, so a condition
     * has about five seconds plus looper time; the condition is evaluated once more in the final
     * assert, so it must be safe to repeat.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static Fragment current(LoginActivity activity) {
        // The container holds the login form first and the community choice after a successful
        // login.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static LoginActivity logIn(String email, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragment login = (LoginFragment) current(activity);
        login.emailField.setText(email);
        login.passwordField.setText(password);
        login.loginButton.performClick();
        // Waits for either outcome, so it returns normally for bad credentials too; callers check
        // which one happened.
        await(() -> current(activity) instanceof ActionSelectFragment || login.errorText.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Logs in and taps the named community; returns the activity the app started next. */
    static Intent chooseCommunity(String email, String password, String community) throws InterruptedException {
        LoginActivity activity = logIn(email, password);
        // The cast expects a successful login; with wrong credentials it throws
        // ClassCastException.
        ActionSelectFragment select = (ActionSelectFragment) current(activity);
        await(() -> select.actionsLayout.getChildCount() > 0);
        // Clicks every button whose text equals the name, not just the first; when none matches,
        // nothing is started and the returned Intent is null.
        for (int i = 0; i < select.actionsLayout.getChildCount(); i++) {
            Button button = (Button) select.actionsLayout.getChildAt(i);
            if (button.getText().toString().equals(community)) button.performClick();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsLoginForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(current(activity) instanceof LoginFragment);
    }

    @Test
    public void loginStoresSessionAndListsCommunities() throws InterruptedException {
        LoginActivity activity = logIn("alice@example.com", "alice123");
        ActionSelectFragment select = (ActionSelectFragment) current(activity);
        // The first account sees two communities; its session is stored in preferences as user id
        // "1" and a non-empty token.
        await(() -> select.actionsLayout.getChildCount() == 2);
        assertEquals("Blue Team", ((Button) select.actionsLayout.getChildAt(0)).getText().toString());
        assertEquals("1", MainApplication.component.preferences.getPreferences().getString("user_id_extra", ""));
        assertFalse(MainApplication.component.preferences.getPreferences().getString("token_extra", "").isEmpty());
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsServerMessage() throws InterruptedException {
        // Both a wrong password and an empty one must show a non-empty server message and leave
        // the login button enabled.
        for (String password : new String[]{"nope", ""}) {
            LoginActivity activity = logIn("alice@example.com", password);
            LoginFragment login = (LoginFragment) current(activity);
            assertEquals(View.VISIBLE, login.errorText.getVisibility());
            assertFalse(login.errorText.getText().toString().isEmpty());
            assertTrue(login.loginButton.isEnabled());
        }
    }

    @Test
    public void choosingCommunityWithTermsAcceptedOpensMain() throws InterruptedException {
        // Choosing the second community stores action id "2" and the colour "grey".
        Intent next = chooseCommunity("alice@example.com", "alice123", "Grey Gifts");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", MainApplication.component.preferences.getPreferences().getString("id_action_extra", ""));
        assertEquals("grey", MainApplication.component.preferences.getPreferences().getString("main_color_extra", ""));
    }

    @Test
    public void choosingCommunityWithoutTermsAsksForThem() throws InterruptedException {
        // The second account has not accepted the terms, so the terms screen is started with its
        // options shown.
        Intent next = chooseCommunity("bob@example.com", "bob123", "Blue Team");
        assertEquals(CGUActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("should_show_options_extra", false));
    }

    @Test
    public void communityRequiringMediaTermsAsksForThem() throws InterruptedException {
        // The third account in this community needs the media terms; accepting stores optin_medias
        // "1" on the third user record.
        Intent next = chooseCommunity("carol@example.com", "carol123", "Grey Gifts");
        assertTrue(next.getBooleanExtra("is_media_extra", false));
        CGUActivity cgu = Robolectric.buildActivity(CGUActivity.class, next).setup().get();
        await(() -> cgu.webView.getVisibility() == View.VISIBLE);
        cgu.acceptButton.performClick();
        await(cgu::isFinishing);
        assertEquals("1", server.state().getAsJsonArray("users").get(2).getAsJsonObject().get("optin_medias").getAsString());
    }

    @Test
    public void termsAcceptedAreSentAndDeclinedCancel() throws InterruptedException {
        Intent cguIntent = chooseCommunity("bob@example.com", "bob123", "Blue Team");
        CGUActivity cgu = Robolectric.buildActivity(CGUActivity.class, cguIntent).setup().get();
        await(() -> cgu.webView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, cgu.buttonsLayout.getVisibility());
        cgu.acceptButton.performClick();
        await(cgu::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cgu).getResultCode());
        assertEquals("1", server.state().getAsJsonArray("users").get(1).getAsJsonObject().get("optin").getAsString());

        // Reuses the same Intent for a fresh screen; declining finishes it with RESULT_CANCELED,
        // and the check runs without any await.
        CGUActivity declined = Robolectric.buildActivity(CGUActivity.class, cguIntent).setup().get();
        declined.declineButton.performClick();
        assertTrue(declined.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(declined).getResultCode());
    }

    @Test
    public void fifteenthSessionRequestsReviewAndRestartsCount() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // With session_count at 15, session_day at 0 and isNewSession set, building MainActivity
        // restarts the count at 1 and clears the flag.
        MainApplication.component.preferences.getPreferences().edit().putInt("session_count", 15).putInt("session_day", 0).commit();
        PriceFormatter.isNewSession = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, MainApplication.component.preferences.getPreferences().getInt("session_count", 0));
        assertFalse(PriceFormatter.isNewSession);
    }

    @Test
    public void mainScreenFollowsTheCommunity() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bottom = main.bottomNavigation;
        // For the first community: three drawer items, bottom items 2 and 4 shown and 3 hidden,
        // 120 points shown, three notifications and the team feed as the opening fragment.
        assertEquals(3, main.navView.getMenu().size());
        assertTrue(bottom.getMenu().getItem(2).isVisible());
        assertFalse(bottom.getMenu().getItem(3).isVisible());
        assertTrue(bottom.getMenu().getItem(4).isVisible());
        assertEquals(View.VISIBLE, main.moneyText.getVisibility());
        assertEquals("120", main.moneyText.getText().toString());
        assertEquals("3", ((TextView) main.findViewById(R.id.tvNumberOfNotifications)).getText().toString());
        assertTrue(main.getCurrentFragment() instanceof TeamFeedFragment);

        // Choosing another community rewrites the stored preferences, so the newly built main
        // screen hides the drawer and the points, puts the shop first in the bottom bar and
        // colours the app bar grey.
        chooseCommunity("alice@example.com", "alice123", "Grey Gifts");
        MainActivity gift = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, gift.navView.getVisibility());
        assertEquals(R.id.navigation_shop, gift.bottomNavigation.getMenu().getItem(0).getItemId());
        assertEquals(View.GONE, gift.moneyText.getVisibility());
        assertEquals(gift.getColor(R.color.colorGrey), ((ColorDrawable) gift.appBar.getBackground()).getColor());
    }
}
