/*
 * Tests writing, attaching to, targeting and editing a post under Robolectric, with a
 * BackendServer whose stored posts are checked afterwards. The main screen's create button opens
 * CreatePostActivity. From there the link, file, GIF, video, photo, category and target pickers
 * each add items or choices, and publishing sends everything to the server. Picker screens are
 * built as separate activities, and their result intents are passed back with receiveResult,
 * because Robolectric does not deliver results between activities. The media store is served by
 * the Videos and Photos providers, registered per test. Helpers open the editor, fetch the latest
 * dialog, search a view tree by type, lay out lists so their rows exist and read stored posts
 * back.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.TextView;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brabenex.roadoonetwork.models.init.GetTeamsAndMembers;
import com.brabenex.roadoonetwork.models.post.PostCreationData;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;
import com.brabenex.roadoonetwork.ui.post.activities.PhotoGalleryActivity;
import com.brabenex.roadoonetwork.ui.post.activities.PostTargetsActivity;
import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;
import com.brabenex.roadoonetwork.ui.post.activities.VideoGalleryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendServer;
import unnamed.MainApplication;
import unnamed.TeamFeedFragment;

/** Writing, attaching to, targeting and editing a post, through the real screens and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostTest {

    /**
     * A new instance per test; lastPost and stored read the posts it keeps.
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

    /** Alice on the Blue Team's main screen taps the create-post button. */
    static CreatePostActivity openCreatePost(MainActivity[] mainOut) throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Teams and members are fetched after the main screen starts; the create button is tapped
        // only once they are stored in Realm.
        await(() -> MainApplication.component.realm.where(GetTeamsAndMembers.class).findFirst() != null);
        main.createPostButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The editor is started for a result under this request code, which the publish test later
        // replays into MainActivity.
        assertEquals(101, started.requestCode);
        // The author's image path travels to the editor in the intent.
        assertTrue(started.intent.getStringExtra("user_image_extra").endsWith("/img/alice.png"));
        // mainOut works as an out parameter: the first slot of the one-element array is filled
        // only when the caller passes one.
        if (mainOut != null) mainOut[0] = main;
        CreatePostActivity create = Robolectric.buildActivity(CreatePostActivity.class, started.intent).setup().get();
        // The category row turns visible only after the editor's own asynchronous load, so tests
        // start interacting after that.
        await(() -> create.categoryLayout.getVisibility() == View.VISIBLE);
        return create;
    }

    static AlertDialog latestDialog() {
        // Idling first lets a dialog opened by the click be shown; if the click opened none, this
        // returns whichever dialog was shown last.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Searches depth-first in pre-order, root included, and returns the first view of the type, or
     * null when there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void addLink(CreatePostActivity create, String url) {
        create.linkButton.performClick();
        AlertDialog dialog = latestDialog();
        // The dialog's first EditText receives the address, and the positive button adds it as an
        // item.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(url);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void layOut(View view) {
        // Measures at an exact width of 480 pixels and at most 1600 tall, then lays out at the
        // measured height, so a RecyclerView creates view holders for the rows that fit; without
        // this, findViewHolderForAdapterPosition returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    static JsonObject lastPost(BackendServer server) {
        // Posts are appended, so the last element is the newest; an empty array would throw on
        // index -1.
        JsonArray posts = server.state().getAsJsonArray("posts");
        return posts.get(posts.size() - 1).getAsJsonObject();
    }

    @Test
    public void writeAndPublishSendsTextItemsAndCategories() throws InterruptedException {
        MainActivity[] main = new MainActivity[1];
        CreatePostActivity create = openCreatePost(main);
        assertEquals("New post", create.toolBarTitle.getText().toString());
        assertEquals(View.VISIBLE, create.targetLayout.getVisibility());
        create.contentEditText.setText("Hello team");
        addLink(create, "https://example.com/a");
        addLink(create, "https://example.com/b");
        // Two links are added, then the first is removed through its row's remove icon, so only
        // the second remains and goes with the post.
        layOut(create.itemsRecyclerView);
        create.itemsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.brabenex.mylinknewrest.R.id.ivRemove).performClick();
        assertEquals(1, create.items.size());

        create.categoryButton.performClick();
        AlertDialog categories = latestDialog();
        // Ticks the categories at positions 0 and 2 of the multi-choice list; after confirming,
        // the count view shows 2.
        categories.getListView().performItemClick(null, 0, 0);
        categories.getListView().performItemClick(null, 2, 2);
        categories.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2", create.categoryCountView.getText().toString());

        create.publishButton.performClick();
        // Publishing is asynchronous; the editor finishes with RESULT_OK once the server stored
        // the post.
        await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JsonObject post = lastPost(server);
        assertEquals("Hello team", post.get("texte").getAsString());
        assertEquals("https://example.com/b", post.getAsJsonArray("links").get(0).getAsJsonObject().get("url").getAsString());
        assertEquals(14, post.getAsJsonArray("categories").get(1).getAsJsonObject().get("id_action_post_category").getAsInt());
        // The author id comes from the session that chooseCommunity left.
        assertEquals("1", post.get("id_user_post").getAsString());

        // The feed shows the new post first, and it opens in the post screen.
        main[0].onActivityResult(101, Activity.RESULT_OK, null);
        // The result is replayed by hand, because Robolectric does not pass results between
        // separately built activities.
        TeamFeedFragment feed = FeedTest.openFeed(main[0]);
        // Waits until the feed has no request in flight and its first row carries the new post's
        // id.
        await(() -> feed.presenter.request == null && FeedTest.id(feed, 0).equals(post.get("id_action_post").getAsString()));
        FeedTest.row(feed, 0).performClick();
        // Tapping the row starts the post screen for a result, and that intent builds
        // SinglePostActivity.
        ShadowActivity.IntentForResult opened = shadowOf(main[0]).getNextStartedActivityForResult();
        SinglePostActivity single = Robolectric.buildActivity(SinglePostActivity.class, opened.intent).setup().get();
        await(() -> single.commentAdapter != null);
        assertFalse(single.isFinishing());
        assertEquals("Hello team", single.contentText.getText().toString());
        single.likeIcon.performClick();
        // Waits until the like icon is enabled again and the count reads 1, meaning the like round
        // trip ended.
        await(() -> single.likeIcon.isEnabled() && single.likeCountText.getText().toString().equals("1"));
        single.commentInput.setText("First!");
        single.createCommentText.performClick();
        // The comment list grows to one, and the send control is enabled again after the request.
        await(() -> single.comments.size() == 1 && single.createCommentText.isEnabled());
        // Choosing edit starts an editor for this post; after it publishes, its result is handed
        // to the post screen, which shows the edited text.
        single.onOptionsItemSelected(new RoboMenuItem(com.brabenex.mylinknewrest.R.id.edit));
        ShadowActivity.IntentForResult edit = shadowOf(single).getNextStartedActivityForResult();
        CreatePostActivity editor = Robolectric.buildActivity(CreatePostActivity.class, edit.intent).setup().get();
        await(() -> editor.categoryLayout.getVisibility() == View.VISIBLE);
        editor.contentEditText.setText("Hello team, edited");
        editor.publishButton.performClick();
        await(editor::isFinishing);
        shadowOf(single).receiveResult(edit.intent, Activity.RESULT_OK, null);
        await(() -> single.contentText.getText().toString().equals("Hello team, edited"));
    }

    @Test
    public void emptyPostIsRefusedAndCancelDiscardsTheDraft() throws InterruptedException {
        CreatePostActivity create = openCreatePost(null);
        int posts = server.state().getAsJsonArray("posts").size();
        // Text of spaces only counts as empty: the click is refused with a toast, the button stays
        // enabled and the server's post count is unchanged.
        create.contentEditText.setText("   ");
        create.publishButton.performClick();
        assertFalse(create.isFinishing());
        assertTrue(create.publishButton.isEnabled());
        assertEquals(create.getString(com.brabenex.mylinknewrest.R.string.post_creation_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(posts, server.state().getAsJsonArray("posts").size());

        // Opening the targets picker stores the draft in Realm as PostCreationData, and cancelling
        // the editor deletes it and finishes with RESULT_CANCELED.
        create.targetButton.performClick();
        assertTrue(MainApplication.component.realm.where(PostCreationData.class).findFirst() != null);
        create.findViewById(com.brabenex.mylinknewrest.R.id.tvCancel).performClick();
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(create).getResultCode());
        assertNull(MainApplication.component.realm.where(PostCreationData.class).findFirst());
    }

    @Test
    public void attachedFileIsUploadedWithThePost() throws Exception {
        CreatePostActivity create = openCreatePost(null);
        // Storage permission lets the file button start the picker, and the mime mapping lets the
        // pdf extension resolve.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainApplication.storagePermission());
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        File pdf = File.createTempFile("report", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 plan".getBytes());
        create.fileButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The picker result is a file URI to the temporary PDF; it becomes one item and is
        // uploaded, with the server keeping the file name at the end of the URL.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        assertEquals(1, create.items.size());

        create.publishButton.performClick();
        await(create::isFinishing);
        JsonObject file = lastPost(server).getAsJsonArray("files").get(0).getAsJsonObject();
        assertEquals("pdf", file.get("extension").getAsString());
        assertTrue(file.get("url").getAsString().endsWith(pdf.getName()));
    }

    @Test
    public void pickedGifGoesWithThePost() throws InterruptedException {
        CreatePostActivity create = openCreatePost(null);
        create.gifButton.performClick();
        AlertDialog giphy = latestDialog();
        // Looks for the list by the framework list id, and falls back to searching the dialog's
        // views for a ListView.
        ListView gifs = giphy.findViewById(android.R.id.list) != null ? giphy.findViewById(android.R.id.list) : find(giphy.getWindow().getDecorView(), ListView.class);
        // Two GIFs arrive from the server; picking the second adds one item, and its address goes
        // with the post as gif_url.
        await(() -> gifs.getAdapter().getCount() == 2);
        gifs.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, create.items.size());
        create.publishButton.performClick();
        await(create::isFinishing);
        assertTrue(lastPost(server).get("gif_url").getAsString().endsWith("/img/gif_party.gif"));
    }

    /** The device's videos, as the media store would list them. */
    public static class Videos extends ContentProvider {
        /**
         * The values from the last insert, kept static so a test can read what the camera capture
         * registered.
         */
        static ContentValues inserted;
        @Override public boolean onCreate() { return true; }
        /**
         * Returns the same two rows for any query, with values laid out for a projection of path,
         * size in bytes and duration: 30 MiB and 3 MiB, so with a max_upload_size of 20.0 the
         * first is refused and the second accepted, as the tests check.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/big.mp4", 30 * 1024 * 1024, 65000L});
            cursor.addRow(new Object[]{"/sdcard/DCIM/small.mp4", 3 * 1024 * 1024, 12000L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Records the values and returns a child of the given URI, which the gallery hands to the
         * camera as its output.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { inserted = values; return Uri.withAppendedPath(uri, "7"); }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The device's photos, as the media store would list them: the second has no path. */
    public static class Photos extends Videos {
        /**
         * A single path column: one photo with a path and one with a null path, which the gallery
         * must list without failing.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/DCIM/beach.jpg"});
            cursor.addRow(new Object[]{null});
            return cursor;
        }
    }

    @Test
    public void photoGalleryShowsAPhotoWithoutPathAndKeepsTheSelectionWhenRecreated() throws InterruptedException {
        // Registering under the media store authority makes the gallery's queries reach Photos.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainApplication.storagePermission());
        ActivityController<PhotoGalleryActivity> photos = Robolectric.buildActivity(PhotoGalleryActivity.class).setup();
        await(() -> photos.get().imageAdapter != null);
        // The clickable views inside a cell carry the cell's position as their id; the pathless
        // photo is tapped first, then the one with a path.
        photos.get().imageAdapter.getView(1, null, photos.get().gridView).findViewById(1).performClick();
        photos.get().imageAdapter.getView(0, null, photos.get().gridView).findViewById(0).performClick();
        photos.recreate();
        await(() -> photos.get().imageAdapter != null);
        // After recreation one photo is still selected, its overlay is shown, and confirming
        // returns only the path of the first photo.
        assertEquals(1, photos.get().selectedCount);
        View cell = photos.get().imageAdapter.getView(0, null, photos.get().gridView);
        assertEquals(View.VISIBLE, cell.findViewById(com.brabenex.mylinknewrest.R.id.transparent).getVisibility());
        shadowOf(photos.get()).clickMenuItem(com.brabenex.mylinknewrest.R.id.menu_item);
        assertEquals("[/sdcard/DCIM/beach.jpg]", shadowOf(photos.get()).getResultIntent().getStringArrayListExtra("list_of_data").toString());
    }

    @Test
    public void videoGalleryMarksOnlySelectedCellsKeepsSelectionAndLimitAndRecordsIntoItsRow() throws InterruptedException {
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainApplication.storagePermission(), Manifest.permission.CAMERA);
        ActivityController<VideoGalleryActivity> videos = Robolectric.buildActivity(VideoGalleryActivity.class,
                new Intent().putExtra("max_upload_size", 20.0)).setup();
        await(() -> videos.get().adapter != null);
        // The second video, the 3 MiB one, is selected through its cell's thumbnail.
        View row = videos.get().adapter.getView(1, null, videos.get().gridView);
        ((VideoGalleryActivity.ViewHolder) row.getTag()).thumbImage.performClick();
        // The selected cell, scrolled out and reused for the unselected first video.
        videos.get().adapter.getView(0, row, videos.get().gridView);
        // A reused cell must drop the selection overlay when it shows an unselected video.
        assertEquals(View.GONE, row.findViewById(com.brabenex.mylinknewrest.R.id.transparent).getVisibility());

        videos.recreate();
        VideoGalleryActivity gallery = videos.get();
        await(() -> gallery.adapter != null);
        // The limit from the intent and the selection both survive recreation: the title reads 1/1
        // and the second cell keeps its overlay.
        assertEquals(20.0, gallery.maxUploadSize, 0);
        assertEquals("1/1", gallery.toolbar.getTitle().toString());
        row = gallery.adapter.getView(1, null, gallery.gridView);
        assertEquals(View.VISIBLE, row.findViewById(com.brabenex.mylinknewrest.R.id.transparent).getVisibility());

        // The camera item inserts a media store entry marked video/mp4 and starts capture for a
        // result with the returned URI as EXTRA_OUTPUT.
        shadowOf(gallery).clickMenuItem(com.brabenex.mylinknewrest.R.id.menu_camera);
        ShadowActivity.IntentForResult camera = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(1002, camera.requestCode);
        assertEquals(gallery.cameraVideoUri, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals("video/mp4", Videos.inserted.getAsString(MediaStore.Video.Media.MIME_TYPE));
        // Confirming returns only the selected path in list_of_data.
        shadowOf(gallery).clickMenuItem(com.brabenex.mylinknewrest.R.id.menu_item);
        assertEquals("[/sdcard/DCIM/small.mp4]", shadowOf(gallery).getResultIntent().getStringArrayListExtra("list_of_data").toString());
    }

    @Test
    public void videoPickerRefusesOversizedVideoAndReturnsTheChosenOne() throws InterruptedException {
        CreatePostActivity create = openCreatePost(null);
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainApplication.storagePermission());
        // The video button opens the gallery with this request code and a limit of 20.0 in
        // max_upload_size.
        create.videoButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(102, started.requestCode);
        assertEquals(20.0, started.intent.getDoubleExtra("max_upload_size", 0), 0);

        VideoGalleryActivity gallery = Robolectric.buildActivity(VideoGalleryActivity.class, started.intent).setup().get();
        await(() -> gallery.adapter != null);
        ((VideoGalleryActivity.ViewHolder) gallery.adapter.getView(0, null, gallery.gridView).getTag()).thumbImage.performClick();
        // The 30 MiB video is over that limit, so tapping it shows the size warning and selects
        // nothing.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(gallery.getString(com.brabenex.mylinknewrest.R.string.post_video_size_warning)));
        assertEquals(0, gallery.selectedCount);
        ((VideoGalleryActivity.ViewHolder) gallery.adapter.getView(1, null, gallery.gridView).getTag()).thumbImage.performClick();
        // The 3 MiB video is accepted, and confirming finishes the gallery with its path.
        assertEquals("1/1", gallery.toolbar.getTitle().toString());
        shadowOf(gallery).clickMenuItem(com.brabenex.mylinknewrest.R.id.menu_item);
        assertTrue(gallery.isFinishing());
        ArrayList<String> chosen = shadowOf(gallery).getResultIntent().getStringArrayListExtra("list_of_data");
        assertEquals("/sdcard/DCIM/small.mp4", chosen.get(0));

        // The gallery's result is passed back to the editor, where the video becomes one item.
        shadowOf(create).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        assertEquals(1, create.items.size());
    }

    /** Taps the row at this position of the picker's list, as laid out on screen. */
    static void tapRow(PostTargetsActivity targets, int position) {
        ShadowLooper.idleMainLooper();
        // Idles and lays out before each tap, because filtering or picking changes the rows the
        // adapter holds.
        layOut(targets.recyclerView);
        targets.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickedTargetsComeBackAndGoWithThePostPublishedFromThePicker() throws InterruptedException {
        CreatePostActivity create = openCreatePost(null);
        create.contentEditText.setText("For the sellers");
        create.targetButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        // The targets picker is started for a result under this request code.
        assertEquals(104, started.requestCode);
        PostTargetsActivity targets = Robolectric.buildActivity(PostTargetsActivity.class, started.intent).setup().get();
        // Five rows before filtering; the search narrows them to one, and both the first row and
        // that match are picked.
        assertEquals(5, targets.items.size());
        tapRow(targets, 0);
        targets.searchEditText.setText("BOB");
        assertEquals(1, targets.items.size());
        tapRow(targets, 0);
        // The picker's count reads 13 after both picks, and the editor shows the same number once
        // the result comes back.
        assertEquals("13", targets.notificationCountView.getText().toString());
        targets.searchEditText.setText("");
        // Clearing the search brings all rows back, and pressing back ends the picker with its
        // picks as the result.
        targets.onBackPressed();
        shadowOf(create).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(targets).getResultIntent());
        assertEquals("13", create.targetCountView.getText().toString());

        create.targetButton.performClick();
        started = shadowOf(create).getNextStartedActivityForResult();
        targets = Robolectric.buildActivity(PostTargetsActivity.class, started.intent).setup().get();
        // Reopening the picker restores the count from the editor's current picks.
        assertEquals("13", targets.notificationCountView.getText().toString());
        tapRow(targets, 1);
        // The bottom bar publishes straight from the picker: it finishes without a result intent,
        // and the editor, given RESULT_OK with no data, finishes too after the post was sent.
        targets.bottomBar.performClick();
        PostTargetsActivity picker = targets;
        await(picker::isFinishing);
        assertNull(shadowOf(picker).getResultIntent());
        shadowOf(create).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JsonObject post = lastPost(server);
        assertEquals("For the sellers", post.get("texte").getAsString());
        // The post carries the picked team ids and customer id.
        assertEquals("[31,32]", post.get("id_teams").toString());
        assertEquals("[2]", post.get("id_customers").toString());
    }

    @Test
    public void photosPickedInTheGalleryAreUploadedWithThePost() throws Exception {
        CreatePostActivity create = openCreatePost(null);
        // ProfileTest.Pictures serves the file set in its static field, so the field is set before
        // the provider is registered.
        ProfileTest.Pictures.picture = File.createTempFile("beach", ".png");
        Files.write(ProfileTest.Pictures.picture.toPath(), new byte[]{1, 2, 3});
        Robolectric.setupContentProvider(ProfileTest.Pictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainApplication.storagePermission());
        // The camera button opens the photo gallery for a result.
        create.cameraButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, started.intent).setup().get();
        await(() -> gallery.imageAdapter != null);
        gallery.imageAdapter.getView(0, null, gallery.gridView).findViewById(0).performClick();
        shadowOf(gallery).clickMenuItem(com.brabenex.mylinknewrest.R.id.menu_item);
        shadowOf(create).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        assertEquals(1, create.items.size());

        create.publishButton.performClick();
        await(create::isFinishing);
        // The uploaded image URL ends with the temporary file's name.
        assertTrue(lastPost(server).getAsJsonArray("images").get(0).getAsString().endsWith(ProfileTest.Pictures.picture.getName()));
    }

    @Test
    public void ownPostEditedFromThePostScreenChangesOnTheServerAndOnScreen() throws Exception {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TeamFeedFragment feed = FeedTest.openFeed(main);
        // Opens the user's own stored post 23 directly, with commenting allowed.
        SinglePostActivity single = Robolectric.buildActivity(SinglePostActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SinglePostActivity.class).putExtra("action_id_extra", "23").putExtra("allow_to_comment_extra", true)).setup().get();
        await(() -> single.commentAdapter != null);
        single.onOptionsItemSelected(new RoboMenuItem(com.brabenex.mylinknewrest.R.id.edit));
        ShadowActivity.IntentForResult started = shadowOf(single).getNextStartedActivityForResult();
        // Choosing edit starts the editor under this request code.
        assertEquals(105, started.requestCode);
        CreatePostActivity create = Robolectric.buildActivity(CreatePostActivity.class, started.intent).setup().get();
        await(() -> create.categoryLayout.getVisibility() == View.VISIBLE);
        assertEquals("Edit post", create.toolBarTitle.getText().toString());
        assertEquals("Photos from the spring meeting", create.contentEditText.getText().toString());
        assertEquals("1", create.categoryCountView.getText().toString());
        // The stored post loads into the editor with its four images as items and one category.
        assertEquals(4, create.items.size());
        // A photo added after the stored ones, then removed again.
        ProfileTest.Pictures.picture = File.createTempFile("beach", ".png");
        Robolectric.setupContentProvider(ProfileTest.Pictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainApplication.storagePermission());
        create.cameraButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, picker.intent).setup().get();
        await(() -> gallery.imageAdapter != null);
        gallery.imageAdapter.getView(0, null, gallery.gridView).findViewById(0).performClick();
        shadowOf(gallery).clickMenuItem(com.brabenex.mylinknewrest.R.id.menu_item);
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        // The new photo is appended as item five at position 4, removed again, and then the first
        // stored image is removed, leaving three.
        assertEquals(5, create.items.size());
        layOut(create.itemsRecyclerView);
        create.itemsRecyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(com.brabenex.mylinknewrest.R.id.ivRemove).performClick();
        assertEquals(4, create.items.size());
        layOut(create.itemsRecyclerView);
        create.itemsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.brabenex.mylinknewrest.R.id.ivRemove).performClick();
        create.contentEditText.setText("Spring meeting, the best three");

        create.publishButton.performClick();
        await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JsonObject post = stored(server, "23");
        assertEquals("Spring meeting, the best three", post.get("texte").getAsString());
        // The server keeps the remaining stored images in their original order.
        assertEquals("[\"/img/posts/meeting2.png\",\"/img/posts/meeting3.png\",\"/img/posts/meeting4.png\"]", post.get("images").toString());
        assertEquals(5, post.getAsJsonArray("categories").get(0).getAsJsonObject().get("id_action_post_category").getAsInt());
        // The editor's result goes back to the post screen, which shows the new text.
        shadowOf(single).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> single.contentText.getText().toString().equals("Spring meeting, the best three"));
        // Back on the post screen sets its result, which main receives under 102 and applies to
        // the feed's first row.
        single.onBackPressed();
        main.onActivityResult(102, shadowOf(single).getResultCode(), shadowOf(single).getResultIntent());
        await(() -> ((TextView) FeedTest.row(feed, 0).findViewById(com.brabenex.mylinknewrest.R.id.tvPostContent)).getText().toString()
                .equals("Spring meeting, the best three"));
    }

    /**
     * Searches linearly by id_action_post and returns null when no stored post has that id.
     */
    static JsonObject stored(BackendServer server, String id) {
        for (com.google.gson.JsonElement e : server.state().getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("id_action_post").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }
}
