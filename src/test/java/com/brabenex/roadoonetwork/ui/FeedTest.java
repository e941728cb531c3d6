/*
 * Signs in, builds MainActivity under Robolectric and checks the team feed against a
 * BackendServer: paging, team selection, pull to refresh, opening a post, and the bottom bar and
 * drawer. Each test first calls StartFlowTest.chooseCommunity so that MainActivity starts signed
 * in with a community chosen. It then polls with await until the feed presenter's request field is
 * null before reading the fragment's items. The static helpers hold no state; they take the
 * fragment or activity and drive it through the main looper.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import unnamed.ChallengeFragment;
import unnamed.GalleryFragment;
import unnamed.HomeFragment;
import unnamed.QuizFragment;
import unnamed.TeamFeedFragment;

/** The team feed and the main screen's bottom bar and drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Set before every test by startServer and stopped after it by stopServer; tests read and
     * change its state() JSON directly.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        // The other test classes start on the same port 8089, so the @After stop has to run before
        // the next test starts a server.
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Casts the current fragment, so it assumes MainActivity opened on the team feed; a
     * ClassCastException means another screen was shown.
     */
    static TeamFeedFragment openFeed(MainActivity main) throws InterruptedException {
        TeamFeedFragment feed = (TeamFeedFragment) main.getCurrentFragment();
        // Needs all three conditions, because the spinner checks depend on teamsResponse and the
        // row checks depend on loaded items, and the two can arrive separately.
        await(() -> feed.presenter.request == null && !feed.items.isEmpty() && feed.teamsResponse != null);
        return feed;
    }

    /** The laid-out row of that position, scrolled to. */
    static View row(TeamFeedFragment feed, int position) {
        // scrollToPosition only takes effect on the next layout pass, so the looper runs first;
        // without it findViewByPosition returns null for a row off screen.
        feed.postsList.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return feed.postsList.getLayoutManager().findViewByPosition(position);
    }

    /** Lets the drawer's slide run to its end (nothing draws under Robolectric). */
    static void slideDrawer(MainActivity main) {
        // Fifty 20 ms steps give one second of looper time, and each computeScroll call moves the
        // drawer one step further toward its open or closed end.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
    }

    /**
     * Casts the entry to PostData; the paging test checks the type of the last entry separately.
     */
    static String id(TeamFeedFragment feed, int position) {
        return ((PostData) feed.items.get(position)).getIdActionPost();
    }

    @Test
    public void feedPagesNewestFirstUntilNoneIsLeft() throws InterruptedException {
        // The first page holds the 20 newest posts, in descending id order starting at 23.
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TeamFeedFragment feed = openFeed(main);
        assertEquals(20, feed.items.size());
        assertEquals("23", id(feed, 0));
        assertEquals("22", id(feed, 1));
        // Row 0 shows the fields of post 23, with counts shown as "<n> likes" and "<n> comments"
        // and a visible preview image; row 1 shows the play icon.
        View row = row(feed, 0);
        assertEquals("Alice Martin", ((TextView) row.findViewById(R.id.tvAuthorName)).getText().toString());
        assertEquals("23/05/2024", ((TextView) row.findViewById(R.id.tvPostDate)).getText().toString());
        assertEquals("Photos from the spring meeting", ((TextView) row.findViewById(R.id.tvPostContent)).getText().toString());
        assertEquals("1 likes", ((TextView) row.findViewById(R.id.tvPostLikes)).getText().toString());
        assertEquals("1 comments", ((TextView) row.findViewById(R.id.tvPostComments)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivPostPreview).getVisibility());
        assertEquals(View.VISIBLE, row(feed, 1).findViewById(R.id.ivPostPlay).getVisibility());

        // On the first pass, scrolling to the last of the 20 rows loads the next page (20 + 7 =
        // 27). On the second pass, scrolling to the new end must add nothing. Each pass waits
        // until no request is pending.
        for (int page = 0; page < 2; page++) {
            feed.postsList.scrollToPosition(feed.items.size() - 1);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            await(() -> feed.presenter.request == null);
        }
        // 27 published posts: the second page brings the last 7, and scrolling past it asks for nothing more.
        assertEquals(27, feed.items.size());
        // The oldest post, id 1, comes last, and the last entry is a PostData rather than some
        // other row type.
        assertEquals("1", id(feed, 26));
        assertTrue(feed.items.get(26) instanceof PostData);
    }

    @Test
    public void teamFeedsSelectRefreshAndOpenPosts() throws Exception {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TeamFeedFragment feed = openFeed(main);
        assertEquals(View.VISIBLE, feed.teamSpinner.getVisibility());
        // The spinner lists three teams, with "Sales" at position 1 and "Support" at position 2;
        // later steps select them by these positions.
        assertEquals(3, feed.teamSpinner.getCount());
        assertEquals("Support", feed.teamSpinner.getItemAtPosition(2));
        assertEquals("Sales", feed.teamSpinner.getItemAtPosition(1));

        // Choosing position 1 reloads the list for that team, which holds two posts, the newest
        // being 41.
        feed.teamSpinner.setSelection(1);
        await(() -> feed.presenter.request == null && feed.items.size() == 2);
        assertEquals("41", id(feed, 0));

        // Pull to refresh reloads the selected feed with what the server now holds.
        JsonObject newer = null;
        // Throws NullPointerException at the addProperty below if the server's posts no longer
        // include id 40.
        for (JsonElement post : server.state().getAsJsonArray("posts")) {
            if (post.getAsJsonObject().get("id_action_post").getAsString().equals("40")) newer = post.getAsJsonObject().deepCopy();
        }
        newer.addProperty("id_action_post", "60");
        // The copy keeps post 40's other fields, so it lands in the same team feed, and its later
        // date_add sorts it first.
        newer.addProperty("date_add", "2024-06-01 08:00:00");
        server.state().getAsJsonArray("posts").add(newer);
        // SwipeRefreshLayout keeps its listener in the private mListener field. The test reads
        // that field by reflection and calls onRefresh, as a finished pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.swipeRefreshLayout)).onRefresh();
        // The feed grows from two posts to three, with the copied post 60 first.
        await(() -> feed.presenter.request == null && feed.items.size() == 3);
        assertEquals("60", id(feed, 0));

        // After the refresh, row 1 is post 41. Tapping it starts a screen for a result, passing
        // the post id and the selected spinner position 1 as the team feed.
        row(feed, 1).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(102, opened.requestCode);
        assertEquals("41", opened.intent.getStringExtra("action_id_extra"));
        assertEquals(1, opened.intent.getIntExtra("id_team_feed_extra", 0));

        // The post screen answers with the team feed it belongs to: MainActivity selects it and the feed reloads.
        main.onActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("team_feed_id_extra", 2));
        assertEquals(2, feed.teamSpinner.getSelectedItemPosition());
        await(() -> feed.presenter.request == null && feed.items.size() == 1);
        assertEquals("42", id(feed, 0));
    }

    @Test
    public void bottomBarAndDrawerPushTheirScreens() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigation.setSelectedItemId(R.id.navigation_challenges);
        // Fragment transactions from the bottom bar are committed asynchronously, so they are run
        // now before getCurrentFragment is read.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getCurrentFragment() instanceof ChallengeFragment);
        // The looper runs for one second so that whatever hides or shows createPostButton has
        // finished before isShown is read. The button is hidden on challenges and shown again on
        // the feed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(main.createPostButton.isShown());

        main.bottomNavigation.setSelectedItemId(R.id.navigation_shop);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getCurrentFragment() instanceof HomeFragment);

        main.bottomNavigation.setSelectedItemId(R.id.navigation_feed);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getCurrentFragment() instanceof TeamFeedFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.createPostButton.isShown());

        // The "more" item opens the drawer instead of swapping a fragment, so the slide is run to
        // its end before isDrawerOpen is checked.
        main.bottomNavigation.setSelectedItemId(R.id.navigation_more);
        slideDrawer(main);
        assertTrue(main.drawerLayout.isDrawerOpen(main.navView));
        // A drawer item swaps the fragment and closes the drawer; the second slide lets the
        // closing run out.
        main.navView.getMenu().performIdentifierAction(R.id.navigation_galleries, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getCurrentFragment() instanceof GalleryFragment);
        slideDrawer(main);
        assertFalse(main.drawerLayout.isDrawerOpen(main.navView));
        main.navView.getMenu().performIdentifierAction(R.id.navigation_quiz, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getCurrentFragment() instanceof QuizFragment);
    }
}
