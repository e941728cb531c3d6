/*
 * Exercises the notification list through MainActivity's bell and NotificationsActivity, against a
 * BackendServer that is restarted for each test. Tests sign in and choose a community with the
 * StartFlowTest helpers, open the list, wait until both of its pages are loaded, and then tap a
 * row or a sender name. The server's JSON state is read and changed through stored, so a test can
 * flip a read flag or a points value and check that the screens pick up the change on refresh or
 * on a result. The tall screen qualifier gives the RecyclerView room to lay out the rows that are
 * tapped by position.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.notifications.NotificationData;
import com.brabenex.roadoonetwork.ui.login.LoginActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.notifications.NotificationsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import unnamed.ChallengeFragment;
import unnamed.FormFragment;
import unnamed.GalleryFragment;
import unnamed.MainApplication;
import unnamed.QuizFragment;

/** Notifications, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class NotificationsTest {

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
     * Maps notification id n to array index n - 1, which assumes the array holds the notifications
     * in id order. Changes to the returned object are what the server sends on its next answer.
     */
    private JsonObject stored(int id) {
        return server.state().getAsJsonArray("notifications").get(id - 1).getAsJsonObject();
    }

    /** Alice on Blue Team opens the bell; returns the screen once both pages are in. */
    private NotificationsActivity openFromBell(MainActivity main) throws InterruptedException {
        // Tapping the bell must start NotificationsActivity for a result, with request code 104.
        main.findViewById(R.id.rlRightButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(104, started.requestCode);
        // Cleared so that later checks on main see only the activities started after this point.
        shadowOf(main).clearNextStartedActivities();
        // Robolectric does not launch the started activity, so the captured intent is used to
        // build it here.
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class, started.intent).setup().get();
        // Ready once 12 items are loaded and the presenter's limit has reached 2, which is when
        // the second page is in.
        await(() -> activity.items != null && activity.items.size() == 12 && activity.presenter.limit == 2);
        return activity;
    }

    private static void tapRow(NotificationsActivity activity, int position, int view) {
        // Idling the main looper lets the RecyclerView bind its rows;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        ShadowLooper.idleMainLooper();
        View row = activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        (view == 0 ? row : row.findViewById(view)).performClick();
    }

    @Test
    public void listPagesToTheEndAndRefreshes() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        NotificationsActivity activity = openFromBell(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The last item's id is "12", so the rows of both pages are in order with no gap.
        assertEquals("12", ((NotificationData) activity.items.get(11)).getIdNotification());
        assertEquals(View.GONE, activity.noDataText.getVisibility());

        stored(1).addProperty("readed", true);
        // The server now reports notification 1 as read; a refresh must show that and must still
        // hold 12 items, not 24.
        activity.onRefresh();
        await(() -> ((NotificationData) activity.items.get(0)).isReaded() && activity.items.size() == 12);
    }

    @Test
    public void emptyListShowsNoData() throws InterruptedException {
        chooseCommunity("bob@example.com", "bob123", "Blue Team");
        // Built directly rather than from the bell; this user's community has no notifications.
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        await(() -> activity.items != null);
        assertEquals(View.VISIBLE, activity.noDataText.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void openingUnreadMarksItReadAndOpensItsScreen() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationsActivity activity = openFromBell(main);

        // The first row is unread; tapping it must mark it read on the server and then open its
        // challenge in MainActivity.
        tapRow(activity, 0, 0);
        await(activity::isFinishing);
        assertTrue(stored(1).get("readed").getAsBoolean());
        Intent challenge = shadowOf(activity).getNextStartedActivity();
        assertEquals("ChallengeFragment", challenge.getStringExtra("fragment_name_extra"));
        assertEquals(1, challenge.getLongExtra("challenge_id_object_extra", 0));
        // Follows the captured intent into a new MainActivity, which must show the
        // ChallengeFragment it names.
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, challenge).setup().get();
        assertTrue(shown.getCurrentFragment() instanceof ChallengeFragment);
        // The unread badge falls to 2 after one notification has been read.
        await(() -> "2".equals(((TextView) shown.findViewById(R.id.tvNumberOfNotifications)).getText().toString()));
        await(() -> ((ChallengeFragment) shown.getCurrentFragment()).challengeId == 0);   // its list is in
        shadowOf(shown).clearNextStartedActivities();

        // Coins: the points the server sends are stored, and the main screen shows them on the result.
        server.state().getAsJsonArray("memberships").get(0).getAsJsonObject().addProperty("points", 150);
        // Opened from the same main screen so that this row's result can be delivered to it below.
        NotificationsActivity again = openFromBell(main);
        tapRow(again, 1, 0);
        await(again::isFinishing);
        // This row starts nothing and only finishes; its effect reaches the main screen through
        // the result.
        assertNull(shadowOf(again).getNextStartedActivity());
        // Robolectric does not pass a finished child's result back, so the result is delivered by
        // hand. The Intent's component lets the shadow match it to the pending request.
        shadowOf(main).receiveResult(new Intent(main, NotificationsActivity.class), Activity.RESULT_OK, null);
        // The points value of 150 set on the server shows on the main screen after the result.
        assertEquals("150", main.moneyText.getText().toString());
        await(() -> "1".equals(((TextView) main.findViewById(R.id.tvNumberOfNotifications)).getText().toString()));

        // Another community's goes through the login screen's community branch, unread.
        NotificationsActivity third = openFromBell(main);
        // The third row belongs to community 2; it must start LoginActivity carrying that id.
        tapRow(third, 2, 0);
        Intent login = shadowOf(third).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("2", login.getStringExtra("new_action_id_extra"));
        // Opening this row by itself must not mark it read.
        assertTrue(!stored(3).get("readed").getAsBoolean());
        LoginActivity switched = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Building the login screen stores the new community id in preferences and shows
        // ActionSelectFragment.
        assertEquals("2", MainApplication.component.preferences.getPreferences().getString("id_action_extra", ""));
        assertTrue(switched.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof unnamed.ActionSelectFragment);
    }

    @Test
    public void senderOpensProfileAndItsResultReloads() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        NotificationsActivity activity = openFromBell(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Taps only the sender name inside row 0, not the whole row.
        tapRow(activity, 0, R.id.tvSender);
        ShadowActivity.IntentForResult profile = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(103, profile.requestCode);
        // The profile that opens is for the sender, user id 2, started with request code 103.
        assertEquals("2", profile.intent.getStringExtra("user_id_extra"));

        stored(1).addProperty("readed", true);
        // A profile result makes the list reload, which brings in the read flag set on the line
        // above.
        shadowOf(activity).receiveResult(profile.intent, Activity.RESULT_OK, null);
        await(() -> ((NotificationData) activity.items.get(0)).isReaded());
    }

    @Test
    public void mainScreenOpensAListWithoutItsIdAndKeepsItWhenRecreated() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // Each list screen is opened only by its simple class name in fragment_name_extra, with no
        // item id.
        for (Class<?> list : new Class<?>[]{QuizFragment.class, GalleryFragment.class, FormFragment.class}) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    new Intent().putExtra("fragment_name_extra", list.getSimpleName())).setup();
            // Lets the pending fragment transaction run before the current fragment is read.
            ShadowLooper.idleMainLooper();
            assertEquals(list, main.get().getCurrentFragment().getClass());
            // After recreation, the same list fragment must come back, not the main screen's
            // default one.
            main.recreate();
            ShadowLooper.idleMainLooper();
            assertEquals(list, main.get().getCurrentFragment().getClass());
        }
    }
}
