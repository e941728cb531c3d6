/*
 * Tests the galleries under Robolectric against a BackendServer: the list and its categories, one
 * gallery's media pager, likes, comments, and recreation of a category screen. Screens are built
 * from the intents the previous screen started, or from hand-made intents carrying the same
 * extras. Each test waits with await for asynchronous loads before reading views. The tests check
 * both the activity's own fields and the server's state() JSON, through stored(), to see what each
 * action changed.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.file.FileViewerActivity;
import com.brabenex.roadoonetwork.ui.gallery.CategoryGalleryActivity;
import com.brabenex.roadoonetwork.ui.gallery.SingleGalleryActivity;
import com.brabenex.roadoonetwork.ui.imageslider.ImageSlidePagerActivity;
import com.brabenex.roadoonetwork.ui.post.activities.ExoPlayerActivity;
import com.brabenex.roadoonetwork.ui.post.activities.LikesActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brabenex.roadoonetwork.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;
import unnamed.GalleryFragment;
import unnamed.GalleryMediaFragment;

/** The galleries, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Set before every test and stopped after it; the helpers and tests read its galleries array.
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
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this helper
     * is used only on rows visible after the list has loaded.
     */
    static String rowText(GalleryFragment list, int position) {
        return ((TextView) list.galleriesList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void galleryListOpensCategoriesAndGalleries() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navView.getMenu().performIdentifierAction(R.id.navigation_galleries, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        GalleryFragment list = (GalleryFragment) main.getCurrentFragment();
        // The list holds three rows, with the category "Events" at 0 and "Team photos" at 2.
        // Tapping a category row starts CategoryGalleryActivity with the id as the string "1".
        await(() -> list.items.size() == 3);
        assertEquals("Events", rowText(list, 0));
        assertEquals("Team photos", rowText(list, 2));

        list.galleriesList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals("1", category.getStringExtra("category_id_object_extra"));
        CategoryGalleryActivity events = Robolectric.buildActivity(CategoryGalleryActivity.class, category).setup().get();
        assertEquals("Events", events.toolBarTitle.getText().toString());
        // CategoryGalleryActivity hosts its own GalleryFragment, which lists only that category's
        // galleries, here the single "Summer party".
        GalleryFragment inCategory = (GalleryFragment) events.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        await(() -> inCategory.items.size() == 1);
        assertEquals("Summer party", rowText(inCategory, 0));
        inCategory.galleriesList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent gallery = shadowOf(events).getNextStartedActivity();
        assertEquals(SingleGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("1", gallery.getStringExtra("gallery_id_extra"));
        assertEquals("1", gallery.getStringExtra("category_id_extra"));

        // A notification naming GalleryFragment with a gallery id makes MainActivity start that
        // gallery directly. The intent is read right after setup, so it is started during setup.
        Intent fromNotification = new Intent().putExtra("fragment_name_extra", "GalleryFragment").putExtra("gallery_id_extra", "3");
        MainActivity notified = Robolectric.buildActivity(MainActivity.class, fromNotification).setup().get();
        assertEquals("3", shadowOf(notified).getNextStartedActivity().getStringExtra("gallery_id_extra"));
    }

    /**
     * Always passes category "1" whatever the gallery id, and waits until the gallery has loaded
     * from the server.
     */
    static SingleGalleryActivity openGallery(String id) throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        Intent intent = new Intent().putExtra("gallery_id_extra", id).putExtra("category_id_extra", "1");
        SingleGalleryActivity activity = Robolectric.buildActivity(SingleGalleryActivity.class, intent).setup().get();
        await(() -> activity.gallery != null);
        return activity;
    }

    /** Taps the pager's page and returns what it started. */
    static Intent tapMedia(SingleGalleryActivity activity, int page) throws InterruptedException {
        // Switching page without smooth scrolling sets the page at once, but its fragment is
        // created later, hence the wait before the tap.
        activity.mediaPager.setCurrentItem(page, false);
        await(() -> mediaPage(activity, page) != null);
        mediaPage(activity, page).requireView().findViewById(R.id.ivMedia).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static GalleryMediaFragment mediaPage(SingleGalleryActivity activity, int page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The pager may keep fragments that have no view yet. The view check skips them,
            // because requireView would throw on them.
            if (f instanceof GalleryMediaFragment && ((GalleryMediaFragment) f).position == page && f.getView() != null) {
                return (GalleryMediaFragment) f;
            }
        }
        return null;
    }

    static JsonObject stored(BackendServer server, int gallery) {
        // Assumes gallery ids start at 1 and follow the array order, so gallery 2 is index 1.
        return server.state().getAsJsonArray("galleries").get(gallery - 1).getAsJsonObject();
    }

    @Test
    public void galleryShowsItsMediaAndOpensEachByType() throws InterruptedException {
        SingleGalleryActivity party = openGallery("1");
        assertEquals("Summer party", party.toolBarTitle.getText().toString());
        assertEquals(3, party.mediaPager.getAdapter().getCount());
        // On page 0 the left arrow is hidden. The right arrow moves to page 1 and shows the left
        // arrow.
        assertEquals(View.GONE, party.leftNavCard.getVisibility());
        party.rightNavCard.performClick();
        assertEquals(1, party.mediaPager.getCurrentItem());
        assertEquals(View.VISIBLE, party.leftNavCard.getVisibility());

        Intent video = tapMedia(party, 1);
        assertEquals(ExoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("video_url_extra").endsWith("/img/party.mp4"));
        Intent image = tapMedia(party, 2);
        assertEquals(ImageSlidePagerActivity.class.getName(), image.getComponent().getClassName());
        // Gallery 1 holds an image, a video and an image. The slider gets only the two images, so
        // pager page 2 becomes image position 1.
        assertEquals(2, image.getStringArrayListExtra("image_list_extra").size());
        assertEquals(1, image.getIntExtra("current_image_position_extra", -1));

        SingleGalleryActivity course = openGallery("2");
        // Gallery 2's first item is a PDF, which opens FileViewerActivity with its extension;
        // gallery 3's second item opens through a plain ACTION_VIEW intent.
        Intent file = tapMedia(course, 0);
        assertEquals(FileViewerActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("pdf", file.getStringExtra("file_extension_object_extra"));
        SingleGalleryActivity team = openGallery("3");
        assertEquals(Intent.ACTION_VIEW, tapMedia(team, 1).getAction());
        team.backButton.performClick();
        assertTrue(team.isFinishing());
    }

    @Test
    public void likesOfTheGalleryAndItsCommentsAreCounted() throws InterruptedException {
        SingleGalleryActivity party = openGallery("1");
        // The like icon toggles: the first tap likes the gallery (1 to 2), and the second tap
        // removes the like (back to 1).
        assertEquals("1", party.likeCountText.getText().toString());
        party.likeIcon.performClick();
        await(() -> party.likeCountText.getText().toString().equals("2"));
        assertTrue(party.gallery.isUserLike());
        party.findViewById(R.id.llLikeNo).performClick();
        await(() -> shadowOf(party).peekNextStartedActivity() != null);
        // LikesActivity gets the likers as one string extra, which includes the current user's
        // name after the like.
        Intent likes = shadowOf(party).getNextStartedActivity();
        assertEquals(LikesActivity.class.getName(), likes.getComponent().getClassName());
        assertTrue(likes.getStringExtra("get_likes_extra").contains("Alice"));
        party.likeIcon.performClick();
        await(() -> party.likeCountText.getText().toString().equals("1"));

        // Liking comment 0 updates the comment in the activity and adds one entry to the server's
        // likes_list for that comment in gallery 1.
        party.onCommentLikeClicked(0);
        await(() -> party.comments.get(0).isUserLikes());
        assertEquals("1", party.comments.get(0).getLikes());
        assertEquals(1, stored(server, 1).getAsJsonArray("comments").get(0).getAsJsonObject().getAsJsonArray("likes_list").size());
    }

    @Test
    public void commentsAreSentRepliedEditedAndRemoved() throws InterruptedException {
        SingleGalleryActivity course = openGallery("2");
        // Gallery 2 starts with no comments, so the list is hidden until the first comment is
        // sent.
        assertEquals(View.GONE, course.commentsList.getVisibility());
        course.commentInput.setText("First one");
        course.createCommentButton.performClick();
        await(() -> course.comments.size() == 1);
        assertEquals(View.VISIBLE, course.commentsList.getVisibility());
        assertEquals("1", course.commentCountText.getText().toString());

        // Replying fills the input with "@" and the author's name followed by a space. The reply
        // is stored with id_comment_parent set to the first comment's id.
        course.onReplyClicked(0);
        assertEquals("@Alice ", course.commentInput.getText().toString());
        course.commentInput.append("agreed");
        course.createCommentButton.performClick();
        await(() -> course.comments.size() == 2);
        JsonArray stored = stored(server, 2).getAsJsonArray("comments");
        assertEquals(course.comments.get(0).getIdActionPost(), stored.get(1).getAsJsonObject().get("id_comment_parent").getAsString());

        // A long click chooses the comment that the context menu acts on. "edit" shows
        // editCommentIcon, which then sends the new text for that comment.
        course.onCommentLongClicked(1);
        course.onContextItemSelected(new RoboMenuItem(R.id.edit));
        assertEquals(View.VISIBLE, course.editCommentIcon.getVisibility());
        course.commentInput.setText("Agreed, edited");
        course.editCommentIcon.performClick();
        await(() -> course.comments.get(1).getTexte().equals("Agreed, edited"));

        // Removes the reply (index 1) and then the first comment (index 0), confirming each
        // dialog. The loop variable is copied into size because the lambda can only capture a
        // variable that never changes.
        for (int left = 1; left >= 0; left--) {
            course.onCommentLongClicked(left);
            course.onContextItemSelected(new RoboMenuItem(R.id.remove));
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            int size = left;
            await(() -> course.comments.size() == size);
        }
        // Once the last comment is gone, the list is hidden again and the server's comments for
        // gallery 2 are empty.
        assertEquals(View.GONE, course.commentsList.getVisibility());
        assertEquals(0, stored(server, 2).getAsJsonArray("comments").size());
    }

    @Test
    public void failedCommentLeavesTheScreenUsable() throws InterruptedException {
        SingleGalleryActivity course = openGallery("2");
        // Sending with an empty input still shows the progress dialog. Once it closes, no comment
        // was added, and a later send with text goes through.
        course.createCommentButton.performClick();
        assertTrue(course.progressDialog.isShowing());
        await(() -> !course.progressDialog.isShowing());
        assertTrue(course.comments.isEmpty());
        course.commentInput.setText("Now with text");
        course.createCommentButton.performClick();
        await(() -> course.comments.size() == 1);
    }

    @Test
    public void categoryGalleryKeepsItsCategoryWhenRecreated() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        ActivityController<CategoryGalleryActivity> events = Robolectric.buildActivity(CategoryGalleryActivity.class, new Intent()
                .putExtra("category_id_object_extra", "1").putExtra("category_name_object_extra", "Events")).setup();
        // recreate() rebuilds the activity, which must take the category id and name again to
        // restore the title and reload the category's single gallery.
        events.recreate();
        assertEquals("Events", events.get().toolBarTitle.getText().toString());
        GalleryFragment inCategory = (GalleryFragment) events.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        await(() -> inCategory.items.size() == 1);
        assertEquals("Summer party", rowText(inCategory, 0));
    }
}
