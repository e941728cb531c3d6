package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.post.activities.DisplayPostTargetsActivity;
import com.brabenex.roadoonetwork.ui.post.activities.DisplayPostViewersActivity;
import com.brabenex.roadoonetwork.ui.post.activities.LikesActivity;
import com.brabenex.roadoonetwork.ui.post.activities.TeamsFeedMembersActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;
import unnamed.MainApplication;
import unnamed.PostPresenter;

/** One post and the lists around it, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClassName("com.brabenex.mylinknewrest", screen.getName())).setup().get();
    }

    private JsonObject stored(String list, String id) {
        for (JsonElement e : server.state().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id_action_post").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void likeCountListsWhoLikedAndOpensTheirProfile() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        String json = "[{\"id_customer\":\"4\",\"firstname\":\"Dan\",\"lastname\":\"Petit\"}]";
        LikesActivity likes = start(LikesActivity.class, new Intent().putExtra("get_likes_extra", json));
        assertEquals(1, likes.adapter.getItemCount());
        likes.likesList.measure(0, 0);
        likes.likesList.layout(0, 0, 100, 1000);
        likes.likesList.getChildAt(0).performClick();
        Intent profile = next(likes);
        assertEquals(PublicProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("4", profile.getStringExtra("user_id_extra"));

        assertTrue(start(LikesActivity.class, new Intent().putExtra("get_likes_extra", "[]")).isFinishing());
    }

    @Test
    public void targetsListTheChosenTeamsAndMembersWithTheirCount() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        PostPresenter presenter = new PostPresenter(MainApplication.component);
        presenter.loadTeamsAndMembers();
        await(() -> presenter.getTeamsAndMembers() != null);
        DisplayPostTargetsActivity targets = start(DisplayPostTargetsActivity.class,
                new Intent().putExtra("teams_extra", "[\"31\"]").putExtra("customers_extra", "[\"2\",\"4\"]"));
        assertEquals(3, targets.adapter.getItemCount());
        assertEquals("North sellers", targets.teams.get(0).getFullName());
        assertEquals(View.VISIBLE, targets.notificationCount.getVisibility());
        assertEquals("14", targets.notificationCount.getText().toString());
    }

    @Test
    public void viewersAreListedAndAFailedLoadCloses() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        DisplayPostViewersActivity viewers = start(DisplayPostViewersActivity.class, new Intent().putExtra("post_id_extra", "101"));
        await(() -> viewers.adapter != null);
        assertEquals(1, viewers.adapter.getItemCount());
        viewers.onMemberClicked(0);
        assertEquals("4", next(viewers).getStringExtra("user_id_extra"));

        DisplayPostViewersActivity missing = start(DisplayPostViewersActivity.class, new Intent().putExtra("post_id_extra", "999"));
        await(missing::isFinishing);
    }

    @Test
    public void teamFeedMembersAreListedAndOpenTheirProfile() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        String json = "[{\"id_customer\":\"2\",\"firstname\":\"Bob\",\"lastname\":\"Durand\"},"
                + "{\"id_customer\":\"4\",\"firstname\":\"Dan\",\"lastname\":\"Petit\"}]";
        TeamsFeedMembersActivity members = start(TeamsFeedMembersActivity.class,
                new Intent().putExtra("teams_feed_string_extra", json).putExtra("team_name_extra", "North sellers"));
        assertEquals(2, members.adapter.getItemCount());
        assertEquals("North sellers", members.getTitle().toString());
        members.recyclerView.measure(0, 0);
        members.recyclerView.layout(0, 0, 100, 1000);
        members.recyclerView.getChildAt(1).performClick();
        Intent profile = next(members);
        assertEquals(PublicProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("4", profile.getStringExtra("user_id_extra"));
    }
}
