/*
 * Exercises SinglePostActivity and the screens it opens, against a BackendServer that is restarted
 * for each test. The helpers sign in through StartFlowTest, build screens with an explicit
 * component in the app's package, find the server's JSON record for an id, confirm dialogs, and
 * take the next intent a screen started. Tests act on a screen the way a user would, or call its
 * callbacks directly, then check both what it shows and what the server now holds. Robolectric
 * does not launch started activities, so a test that follows a step builds the next screen from
 * the captured intent.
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
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.file.FileViewerActivity;
import com.brabenex.roadoonetwork.ui.imageslider.ImageSlidePagerActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;
import com.brabenex.roadoonetwork.ui.post.activities.DisplayPostTargetsActivity;
import com.brabenex.roadoonetwork.ui.post.activities.DisplayPostViewersActivity;
import com.brabenex.roadoonetwork.ui.post.activities.ExoPlayerActivity;
import com.brabenex.roadoonetwork.ui.post.activities.LikesActivity;
import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;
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
import org.robolectric.android.controller.ActivityController;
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
        // setClassName changes the given intent in place to point at the screen in the app
        // package, so a later getComponent check on it sees that screen.
        return Robolectric.buildActivity(screen, intent.setClassName("com.brabenex.mylinknewrest", screen.getName())).setup().get();
    }

    /** Logs in to Blue Team and opens the post as the feed does. */
    private static SinglePostActivity open(String email, String password, String postId) throws InterruptedException {
        chooseCommunity(email, password, "Blue Team");
        SinglePostActivity post = start(SinglePostActivity.class,
                new Intent().putExtra("action_id_extra", postId).putExtra("allow_to_comment_extra", true));
        // Ready when the post either finished early or shows its root with comments bound. The OR
        // lets tests of a post that closes itself reach their asserts.
        await(() -> post.isFinishing() || post.rootLayout.getVisibility() == View.VISIBLE && post.commentAdapter != null);
        return post;
    }

    /**
     * Both the posts and the comments arrays key their records by id_action_post. A linear scan
     * returns null when no record matches, which the tests use to prove a removal.
     */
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
        // Each call takes the intent off the shadow's queue, so two calls return two different
        // starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainOpensThePostWhichShowsWhatItHolds() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // A MainActivity started with a post id must forward to SinglePostActivity and allow
        // comments.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("action_id_extra", "101"));
        Intent opened = next(main);
        assertEquals(SinglePostActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("allow_to_comment_extra", false));
        SinglePostActivity post = start(SinglePostActivity.class, opened);
        await(() -> post.commentAdapter != null);
        assertEquals("Alice Martin", post.nameView.getText().toString());
        assertEquals("Welcome to the Blue Team feed!", post.contentText.getText().toString());
        // Only the clock time is fixed; the day part of the text is not checked.
        assertTrue(post.timeView.getText().toString().endsWith(" at 14:05"));
        assertEquals(View.VISIBLE, post.pinnedText.getVisibility());
        assertEquals(View.VISIBLE, post.linksLayout.getVisibility());
        assertEquals("+ 1 photo", post.moreImagesText.getText().toString());
        assertEquals("1", post.likeCountText.getText().toString());
        assertEquals("5", post.commentCountText.getText().toString());
        // The count says 5 but only 4 comments are listed, because the reply under comment 0 stays
        // hidden until loadReplies runs.
        assertEquals(4, post.commentAdapter.getItemCount());
        assertTrue(post.comments.get(0).isReadMoreVisibility());

        post.loadReplies(0);
        assertEquals(5, post.comments.size());
        // The loaded reply is inserted directly after its parent, at index 1, which brings the
        // list to 5.
        assertEquals("Welcome Dan", post.comments.get(1).getTexte());

        post.onBackPressed();
        // Leaving with back after no change gives RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(post).getResultCode());
        // Post 105 makes the screen finish at once with RESULT_OK; open's wait accepts a finishing
        // screen.
        SinglePostActivity poll = open("alice@example.com", "alice123", "105");
        assertTrue(poll.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(poll).getResultCode());
    }

    @Test
    public void likesOfThePostAndOfACommentAreSentAndCounted() throws InterruptedException {
        SinglePostActivity post = open("alice@example.com", "alice123", "101");
        post.likeIcon.performClick();
        // The icon stays disabled until the server answers, so a second tap cannot send a second
        // like in the meantime.
        assertFalse(post.likeIcon.isEnabled());
        await(() -> post.likeIcon.isEnabled());
        assertEquals("2", post.likeCountText.getText().toString());
        assertTrue(post.post.isUserLikes());
        post.likeIcon.performClick();
        // A second tap removes the like, and the count returns to 1.
        await(() -> post.likeIcon.isEnabled() && post.likeCountText.getText().toString().equals("1"));

        post.onCommentLikeClicked(0);
        // The comment's like is checked on the server first: its likes_list grows to 2 entries.
        await(() -> stored("comments", "201").getAsJsonArray("likes_list").size() == 2);
        await(() -> post.comments.get(0).isUserLikes());
        // Going up after a change returns RESULT_OK together with the post id.
        post.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        assertEquals("101", shadowOf(post).getResultIntent().getStringExtra("action_id_extra"));

        // Up from a liked post of the Sales feed tells the main screen to show that feed.
        SinglePostActivity sales = start(SinglePostActivity.class, new Intent().putExtra("action_id_extra", "41"));
        await(() -> sales.commentAdapter != null);
        sales.likeIcon.performClick();
        await(() -> sales.likeIcon.isEnabled());
        sales.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // A liked post from that feed returns team feed id 1 in the result intent.
        assertEquals(1, shadowOf(sales).getResultIntent().getIntExtra("team_feed_id_extra", 0));
    }

    @Test
    public void commentsAreSentRepliedEditedAndRemoved() throws InterruptedException {
        SinglePostActivity post = open("alice@example.com", "alice123", "101");
        int before = server.state().getAsJsonArray("comments").size();
        // Whitespace-only text is rejected before any request: no progress dialog appears and the
        // server's comment count is unchanged.
        post.commentInput.setText("   ");
        post.createCommentText.performClick();
        assertFalse(post.progressDialog.isShowing());
        assertEquals(before, server.state().getAsJsonArray("comments").size());

        post.commentInput.setText("Nice to see you all");
        post.createCommentText.performClick();
        // The new comment is appended at index 4, and the send control is enabled again once the
        // server has answered.
        await(() -> post.comments.size() == 5 && post.createCommentText.isEnabled());
        assertEquals("Nice to see you all", post.comments.get(4).getTexte());

        post.onReplyClicked(0);
        // A reply prefills the input with a mention of comment 0's author followed by a space.
        assertEquals("@Dan ", post.commentInput.getText().toString());
        post.commentInput.append("welcome!");
        post.createCommentText.performClick();
        await(() -> "@Dan welcome!".equals(post.comments.get(2).getTexte()));
        JsonArray comments = server.state().getAsJsonArray("comments");
        JsonObject reply = comments.get(comments.size() - 1).getAsJsonObject();
        // The server stores the reply with parent comment 201.
        assertEquals("201", reply.get("id_comment_parent").getAsString());
        // The reply target is cleared after sending, so the next comment goes in at the top level.
        assertNull(post.replyToCommentId);

        // Selects the comment at index 4 for the context menu that the next call answers.
        post.onCommentLongClicked(4);
        post.onContextItemSelected(new RoboMenuItem(R.id.edit));
        assertEquals("Nice to see you all", post.commentInput.getText().toString());
        // The edit icon shows only while a comment is being edited, and it is hidden again once
        // the edit is saved.
        assertEquals(View.VISIBLE, post.editCommentIcon.getVisibility());
        post.commentInput.setText("Nice to see you");
        post.editCommentIcon.performClick();
        await(() -> "Nice to see you".equals(post.comments.get(4).getTexte()));
        assertEquals(View.GONE, post.editCommentIcon.getVisibility());

        // The id is read before the removal, because index 4 no longer holds this comment
        // afterwards.
        String removed = post.comments.get(4).getIdActionPost();
        post.onCommentLongClicked(4);
        post.onContextItemSelected(new RoboMenuItem(R.id.remove));
        confirm();
        await(() -> post.comments.size() == 4);
        assertNull(stored("comments", removed));
    }

    @Test
    public void authorEditsOrRemovesThePostOthersSeeLess() throws InterruptedException {
        SinglePostActivity post = open("alice@example.com", "alice123", "101");
        Menu menu = new RoboMenu(post);
        // The author of post 101 sees both menu items.
        post.onCreateOptionsMenu(menu);
        assertTrue(menu.getItem(0).isVisible() && menu.getItem(1).isVisible());
        post.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        Intent edit = next(post);
        assertEquals(CreatePostActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(105, edit.getIntExtra("request_code_extra", 0));
        assertEquals("101", edit.getStringExtra("post_id_extra"));
        post.onOptionsItemSelected(new RoboMenuItem(R.id.remove));
        confirm();
        await(post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // After confirming, the post is gone from the server and the screen finishes with
        // RESULT_OK.
        assertNull(stored("posts", "101"));

        SinglePostActivity other = open("alice@example.com", "alice123", "102");
        Menu adminMenu = new RoboMenu(other);
        other.onCreateOptionsMenu(adminMenu);
        // On post 102 this user sees only the second item, while the other member sees neither.
        assertTrue(!adminMenu.getItem(0).isVisible() && adminMenu.getItem(1).isVisible());
        SinglePostActivity bob = open("bob@example.com", "bob123", "102");
        Menu bobMenu = new RoboMenu(bob);
        bob.onCreateOptionsMenu(bobMenu);
        assertTrue(!bobMenu.getItem(0).isVisible() && !bobMenu.getItem(1).isVisible());
    }

    @Test
    public void tapsOpenImagesLinksVideoFileAndProfile() throws InterruptedException {
        SinglePostActivity post = open("alice@example.com", "alice123", "101");
        // The third image opens the slider with all 4 images and starts at position 2.
        post.thirdSecondImage.performClick();
        Intent images = next(post);
        assertEquals(ImageSlidePagerActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(4, images.getStringArrayListExtra("image_list_extra").size());
        assertEquals(2, images.getIntExtra("current_image_position_extra", -1));
        post.linksList.getChildAt(0).performClick();
        // The first link row starts an intent whose data is the link's URL.
        assertEquals("http://www.example.com/news", next(post).getDataString());
        // Tapping the author's name opens that author's public profile, user id 1.
        post.nameView.performClick();
        Intent profile = next(post);
        assertEquals(PublicProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1", profile.getStringExtra("user_id_extra"));

        SinglePostActivity video = open("alice@example.com", "alice123", "102");
        // On a video post, the first image starts ExoPlayerActivity with the post's video URL.
        video.firstImage.performClick();
        Intent player = next(video);
        assertEquals(ExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("video_url_extra").endsWith("/img/v102.mp4"));
        SinglePostActivity file = open("alice@example.com", "alice123", "103");
        // On a file post, the first image starts FileViewerActivity with the file's extension.
        file.firstImage.performClick();
        Intent viewer = next(file);
        assertEquals(FileViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("pdf", viewer.getStringExtra("file_extension_object_extra"));
    }

    @Test
    public void likeCountListsWhoLikedAndOpensTheirProfile() throws InterruptedException {
        SinglePostActivity post = open("alice@example.com", "alice123", "101");
        post.likeCountLayout.performClick();
        // The likes list is loaded before LikesActivity starts, so the test waits for the start
        // itself.
        await(() -> shadowOf(post).peekNextStartedActivity() != null);
        LikesActivity likes = start(LikesActivity.class, next(post));
        assertEquals(1, likes.adapter.getItemCount());
        // Measure and layout make the RecyclerView create child views that can be clicked.
        likes.likesList.measure(0, 0);
        likes.likesList.layout(0, 0, 100, 1000);
        likes.likesList.getChildAt(0).performClick();
        Intent profile = next(likes);
        assertEquals(PublicProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("4", profile.getStringExtra("user_id_extra"));

        // An empty likes array makes the screen close itself straight away.
        assertTrue(start(LikesActivity.class, new Intent().putExtra("get_likes_extra", "[]")).isFinishing());
    }

    @Test
    public void targetsListTheChosenTeamsAndMembersWithTheirCount() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // Loads the teams and members first, outside any screen; the targets screen is built only
        // once they are in.
        PostPresenter presenter = new PostPresenter(MainApplication.component);
        presenter.loadTeamsAndMembers();
        await(() -> presenter.getTeamsAndMembers() != null);
        DisplayPostTargetsActivity targets = start(DisplayPostTargetsActivity.class,
                new Intent().putExtra("teams_extra", "[\"31\"]").putExtra("customers_extra", "[\"2\",\"4\"]"));
        // One team plus two members gives 3 rows.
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
        // Clicking the only viewer starts the profile of user id 4.
        assertEquals("4", next(viewers).getStringExtra("user_id_extra"));

        // Post 999 has no viewers to load, and the screen finishes.
        DisplayPostViewersActivity missing = start(DisplayPostViewersActivity.class, new Intent().putExtra("post_id_extra", "999"));
        await(missing::isFinishing);
    }

    @Test
    public void teamFeedMembersAreListedAndOpenTheirProfile() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // Members are passed inline as a JSON array of id_customer, firstname and lastname
        // objects.
        String json = "[{\"id_customer\":\"2\",\"firstname\":\"Bob\",\"lastname\":\"Durand\"},"
                + "{\"id_customer\":\"4\",\"firstname\":\"Dan\",\"lastname\":\"Petit\"}]";
        TeamsFeedMembersActivity members = start(TeamsFeedMembersActivity.class,
                new Intent().putExtra("teams_feed_string_extra", json).putExtra("team_name_extra", "North sellers"));
        assertEquals(2, members.adapter.getItemCount());
        assertEquals("North sellers", members.getTitle().toString());
        members.recyclerView.measure(0, 0);
        members.recyclerView.layout(0, 0, 100, 1000);
        // Child 1 is the second member, user id 4.
        members.recyclerView.getChildAt(1).performClick();
        Intent profile = next(members);
        assertEquals(PublicProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("4", profile.getStringExtra("user_id_extra"));
    }

    /** Builds the screen, recreates it as a rotation does, and returns the new instance. */
    private static <T extends Activity> T recreated(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                intent.setClassName("com.brabenex.mylinknewrest", screen.getName())).setup();
        // Returns the instance from after recreate, not the first one, so the asserts run against
        // the rebuilt screen.
        return controller.recreate().get();
    }

    @Test
    public void postScreensKeepWhatTheyShowWhenRecreated() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        SinglePostActivity post = recreated(SinglePostActivity.class, new Intent().putExtra("action_id_extra", "101")
                .putExtra("allow_to_comment_extra", true).putExtra("id_team_feed_extra", 1));
        await(() -> post.commentAdapter != null);
        // The reply area shows because allow_to_comment_extra is true and it survives the
        // recreation.
        assertEquals(View.VISIBLE, post.replyScroll.getVisibility());
        post.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        // The team feed id from the extras is still passed on to the edit screen after recreation.
        assertEquals(1, next(post).getIntExtra("id_team_feed_extra", 0));

        PostPresenter presenter = new PostPresenter(MainApplication.component);
        presenter.loadTeamsAndMembers();
        await(() -> presenter.getTeamsAndMembers() != null);
        DisplayPostTargetsActivity targets = recreated(DisplayPostTargetsActivity.class,
                new Intent().putExtra("teams_extra", "[\"31\"]").putExtra("customers_extra", "[\"2\",\"4\"]"));
        assertEquals(3, targets.adapter.getItemCount());
        assertEquals("14", targets.notificationCount.getText().toString());

        DisplayPostViewersActivity viewers = recreated(DisplayPostViewersActivity.class, new Intent().putExtra("post_id_extra", "101"));
        // The viewers screen must not finish when recreated, and it must load its adapter again.
        assertFalse(viewers.isFinishing());
        await(() -> viewers.adapter != null);

        TeamsFeedMembersActivity members = recreated(TeamsFeedMembersActivity.class, new Intent()
                .putExtra("teams_feed_string_extra", "[{\"id_customer\":\"2\",\"firstname\":\"Bob\",\"lastname\":\"Durand\"}]")
                .putExtra("team_name_extra", "North sellers"));
        assertEquals(1, members.adapter.getItemCount());
        assertEquals("North sellers", members.getTitle().toString());
    }
}
