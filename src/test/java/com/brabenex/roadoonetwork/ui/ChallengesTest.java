/*
 * Tests the challenge list, challenge details, category challenges and rankings under Robolectric.
 * Each test starts a BackendServer and logs into the first community before it runs, so every
 * screen has a session. Three helpers share the work: fragment reaches the fragment a screen
 * hosts, tap clicks a list row and returns the intent it started, and check ticks a ranking filter
 * by its label. Loads are asynchronous, so tests poll with StartFlowTest.await before reading
 * intent extras, Realm data or visible text. The tall screen qualifier gives lists room to lay out
 * the rows that tap reaches.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.rankings.RankingsData;
import com.brabenex.roadoonetwork.ui.challenges.CategoryChallengesActivity;
import com.brabenex.roadoonetwork.ui.challenges.ChallengesDetailActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.rankings.RankingsActivity;
import com.brabenex.roadoonetwork.ui.rankings.TeamMembersRankingActivity;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import unnamed.ChallengeFragment;
import unnamed.MainApplication;
import unnamed.RankingsFragment;

/** Challenges, their detail and rankings, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ChallengesTest {

    /**
     * A new instance per test; assertions and the shop test below read and edit its state().
     */
    private BackendServer server;

    @Before
    public void startServer() throws InterruptedException {
        server = BackendServer.start(8089);
        // Every test here needs a session in the first community before any screen is built.
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The unchecked cast is erased, so a wrong F fails with ClassCastException at the caller's
     * assignment, not here; returns null when fragmentContainer holds no fragment.
     */
    static <F extends Fragment> F fragment(Activity activity) {
        return (F) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Taps a list row and returns the screen it started. */
    static Intent tap(Activity activity, RecyclerView list, int position) {
        // Idling first runs pending adapter updates and layout; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and the click would then throw.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap reads only what its
        // own click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void challengeListOpensCategoriesDetailAndRankings() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the tab swaps fragments in a posted transaction, hence the idle before
        // getCurrentFragment.
        main.bottomNavigation.setSelectedItemId(R.id.navigation_challenges);
        ShadowLooper.idleMainLooper();
        ChallengeFragment list = (ChallengeFragment) main.getCurrentFragment();
        // Five rows once the server answers; the list mixes category and challenge rows, as the
        // taps below show.
        await(() -> list.items.size() == 5);
        // The loaded challenges are also stored in Realm, where challenge 2 is marked incoming.
        assertTrue(MainApplication.component.realm.where(ChallengesData.class).equalTo("id", 2).findFirst().isIncoming());

        // Row 2 opens the ranking of challenge 1 as an ordinary challenge, while row 3 opens the
        // detail screen of challenge 2.
        Intent ranking = tap(main, list.recyclerView, 2);
        assertEquals(RankingsActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(1, ranking.getLongExtra("challenge_id_object_extra", 0));
        assertFalse(ranking.getBooleanExtra("is_category_challenge_extra", true));
        assertEquals(2, tap(main, list.recyclerView, 3).getIntExtra("challenge_detail_extra", 0));

        // Row 0 is a category; its own screen lists one challenge, whose ranking is opened with
        // the category flag set.
        Intent category = tap(main, list.recyclerView, 0);
        assertEquals("Sales", category.getStringExtra("category_name_object_extra"));
        CategoryChallengesActivity sales = Robolectric.buildActivity(CategoryChallengesActivity.class, category).setup().get();
        ChallengeFragment inCategory = fragment(sales);
        await(() -> inCategory.items.size() == 1);
        Intent categoryRanking = tap(sales, inCategory.recyclerView, 0);
        assertEquals(4, categoryRanking.getLongExtra("challenge_id_object_extra", 0));
        assertTrue(categoryRanking.getBooleanExtra("is_category_challenge_extra", false));

        // From a notification: the named challenge opens once the list is in.
        Intent fromNotification = new Intent(main, MainActivity.class).putExtra("fragment_name_extra", "ChallengeFragment")
                .putExtra("challenge_id_object_extra", 3L);
        // This screen starts the named challenge only after its list loads, so the test polls with
        // peekNextStartedActivity, which leaves the intent in place for the read below.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, fromNotification).setup().get();
        await(() -> shadowOf(opened).peekNextStartedActivity() != null);
        assertEquals(3, shadowOf(opened).getNextStartedActivity().getLongExtra("challenge_id_object_extra", 0));
    }

    @Test
    public void detailShowsStoredChallengeAndShopButton() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigation.setSelectedItemId(R.id.navigation_challenges);
        ShadowLooper.idleMainLooper();
        // The detail screen reads its challenge from Realm, so the list must have loaded and
        // stored it first.
        await(() -> ((ChallengeFragment) main.getCurrentFragment()).items.size() == 5);

        Intent intent = new Intent().putExtra("challenge_detail_extra", 2);
        ChallengesDetailActivity detail = Robolectric.buildActivity(ChallengesDetailActivity.class, intent).setup().get();
        assertEquals("Challenge details", detail.toolBarTitle.getText().toString());
        assertEquals("Welcome bonus", detail.titleText.getText().toString());
        assertEquals("Earn coins for your first month with us.", detail.descriptionText.getText().toString());
        // The gift image is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.ic_coins, shadowOf(detail.giftImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, detail.openStoreButton.getVisibility());
        detail.openStoreButton.performClick();
        // The store button sends the user back to MainActivity on its home fragment.
        assertEquals("HomeFragment", shadowOf(detail).getNextStartedActivity().getStringExtra("fragment_name_extra"));

        // Without reward categories a community has no shop.
        server.state().getAsJsonArray("actions").get(1).getAsJsonObject().getAsJsonObject("actionGlobalReward")
                .add("category_list", new JsonArray());
        // Logging into the second community makes the app read the actions again, now with the
        // emptied category list, so the same detail intent shows no store button.
        chooseCommunity("alice@example.com", "alice123", "Grey Gifts");
        ChallengesDetailActivity noShop = Robolectric.buildActivity(ChallengesDetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, noShop.openStoreButton.getVisibility());
    }

    @Test
    public void rankingShowsOwnPlacePagesFiltersAndOpensTeamOrPerson() throws InterruptedException {
        Intent intent = new Intent().putExtra("challenge_id_object_extra", 1L);
        RankingsActivity activity = Robolectric.buildActivity(RankingsActivity.class, intent).setup().get();
        RankingsFragment ranking = fragment(activity);
        // Two teams, then the eleven people over two pages.
        await(() -> ranking.rows.size() == 13);
        // The user's own place and team are shown apart from the listed rows.
        assertEquals("Your rank: 5 of 11", ranking.userRank.getText().toString());
        assertEquals("Your team: North, rank 1", ranking.teamText.getText().toString());
        // Two rows of history are added under the header.
        assertEquals(2, ranking.historyLayout.getChildCount());
        // Index 2 is the first person, right after the two team rows.
        assertEquals("Dan", ((RankingsData) ranking.rows.get(2)).getFirstname());

        // Row 0, a team, opens team members with the team id, while row 2, a person, opens the
        // public profile with the user id.
        assertEquals("51", tap(activity, ranking.recyclerView, 0).getStringExtra("team_id_object_extra"));
        Intent profile = tap(activity, ranking.recyclerView, 2);
        assertEquals("com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity", profile.getComponent().getClassName());
        assertEquals("701", profile.getStringExtra("user_id_extra"));

        // Ticking a filter reloads the ranking: the two team rows stay and four people match.
        check(ranking, "City: Lyon");
        // Rows are awaited rather than read at once because the filtered reload is asynchronous.
        await(() -> ranking.rows.size() == 2 + 4);
        assertEquals(View.GONE, ranking.noDataText.getVisibility());
    }

    @Test
    public void filterThatMatchesNobodyLeavesRankingEmpty() throws InterruptedException {
        RankingsActivity activity = Robolectric.buildActivity(RankingsActivity.class,
                new Intent().putExtra("challenge_id_object_extra", 1L)).setup().get();
        RankingsFragment ranking = fragment(activity);
        await(() -> ranking.rows.size() == 13);
        // Together these two filters match nobody.
        check(ranking, "City: Paris");
        check(ranking, "Service: Support");
        // Waiting for both an empty load and no request in flight avoids reading noDataText before
        // the filtered reload has ended.
        await(() -> ranking.loadedCount == 0 && !ranking.loading);
        assertEquals(View.VISIBLE, ranking.noDataText.getVisibility());
    }

    @Test
    public void categoryChallengeShowsOwnPlaceOnly() throws InterruptedException {
        RankingsActivity activity = Robolectric.buildActivity(RankingsActivity.class, new Intent()
                .putExtra("challenge_id_object_extra", 4L).putExtra("is_category_challenge_extra", true)).setup().get();
        RankingsFragment ranking = fragment(activity);
        await(() -> ranking.challengeName.getText().toString().equals("Product A"));
        assertEquals("Your rank: 1 of 1", ranking.userRank.getText().toString());
        assertTrue(ranking.rows.isEmpty());
    }

    @Test
    public void teamMembersAreRanked() throws InterruptedException {
        TeamMembersRankingActivity activity = Robolectric.buildActivity(TeamMembersRankingActivity.class, new Intent()
                .putExtra("challenge_id_object_extra", 1L).putExtra("team_id_object_extra", "52")).setup().get();
        RankingsFragment members = fragment(activity);
        // The team's five members, ranked in order, so the last row carries rank 5.
        await(() -> members.rows.size() == 5);
        assertEquals("Gina", ((RankingsData) members.rows.get(0)).getFirstname());
        assertEquals(5, ((RankingsData) members.rows.get(4)).getRank());
    }

    /**
     * Ticks every box in the filter row whose label matches exactly; setChecked fires the box's
     * change listener as a tap would, and an unknown label ticks nothing.
     */
    static void check(RankingsFragment ranking, String label) {
        for (int i = 0; i < ranking.filtersLayout.getChildCount(); i++) {
            CheckBox box = (CheckBox) ranking.filtersLayout.getChildAt(i);
            if (box.getText().toString().equals(label)) box.setChecked(true);
        }
    }

    @Test
    public void challengeScreensKeepTheirIdsWhenRecreated() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigation.setSelectedItemId(R.id.navigation_challenges);
        ShadowLooper.idleMainLooper();
        // The detail screen reads Realm, so the list loads first.
        await(() -> ((ChallengeFragment) main.getCurrentFragment()).items.size() == 5);

        ChallengesDetailActivity detail = Robolectric.buildActivity(ChallengesDetailActivity.class,
                new Intent().putExtra("challenge_detail_extra", 2)).setup().recreate().get();
        assertEquals("Welcome bonus", detail.titleText.getText().toString());
        CategoryChallengesActivity sales = Robolectric.buildActivity(CategoryChallengesActivity.class, new Intent()
                .putExtra("category_id_object_extra", "1").putExtra("category_name_object_extra", "Sales")).setup().recreate().get();
        assertEquals("Sales", sales.toolBarTitle.getText().toString());
        // The category id is read back from the extra after recreation.
        assertEquals("1", sales.categoryId);
        RankingsActivity rankings = Robolectric.buildActivity(RankingsActivity.class, new Intent()
                .putExtra("challenge_id_object_extra", 4L).putExtra("is_category_challenge_extra", true)).setup().recreate().get();
        // The challenge id and the category flag must both survive recreation.
        assertEquals(4, rankings.challengeId);
        assertTrue(rankings.isCategoryChallenge);
        TeamMembersRankingActivity members = Robolectric.buildActivity(TeamMembersRankingActivity.class, new Intent()
                .putExtra("challenge_id_object_extra", 1L).putExtra("team_id_object_extra", "52")).setup().recreate().get();
        // The team screen keeps both the challenge id and the team id.
        assertEquals(1, members.challengeId);
        assertEquals("52", members.teamId);
    }
}
