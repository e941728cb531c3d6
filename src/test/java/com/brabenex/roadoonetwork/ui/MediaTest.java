/*
 * Drives the media screens under Robolectric against a BackendServer that is started before each
 * test and stopped after it. Each test builds an activity from an Intent that carries the extras
 * that screen reads. It then checks what the screen shows or starts: the slider's page after a
 * synthetic swipe, the URL given to the player and the player's release on destroy, or the bytes
 * written to the viewer's download folder. Screens that save files first ask for a storage
 * permission, so those tests call grantAsked before they wait on the download. The recreation
 * tests check that a rebuilt activity still works from the same extras instead of finishing.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brabenex.roadoonetwork.ui.file.FileViewerActivity;
import com.brabenex.roadoonetwork.ui.hp.HpFileViewerActivity;
import com.brabenex.roadoonetwork.ui.imageslider.ImageSlidePagerActivity;
import com.brabenex.roadoonetwork.ui.post.activities.ExoPlayerActivity;
import com.brabenex.roadoonetwork.ui.post.activities.VideoPreviewActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import backend.BackendServer;

/** The media screens: image slider, the two video players, the file viewer and the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Must use the same port that startServer passes to BackendServer.start, or every load the
     * screens make goes nowhere.
     */
    private static final String BASE = "http://127.0.0.1:8089/";
    private BackendServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // A new server for each test, paired with stop in stopServer, so the fixed port is free
        // again when the next test starts.
        server = BackendServer.start(8089);
        // Robolectric keeps the public folders apart from the external storage root; on a device they are inside it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // FileProvider keeps the roots it read in a static cache, which outlives each test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private field, so access has to be forced before the reflective get on the
        // next line can read it.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        // Frees port 8089; without this, the next test's BackendServer.start(8089) would meet a
        // port still in use.
        server.stop();
    }

    @Test
    public void imageSliderOpensAtThePositionAndSwipesToTheNext() {
        // Three images with the start position set to 1, the middle one, so that a leftward swipe
        // has a following page to reach.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(BASE + "img/posts/meeting1.png", BASE + "img/posts/meeting2.png", BASE + "img/posts/meeting3.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSlidePagerActivity.class)
                .putStringArrayListExtra("image_list_extra", images).putExtra("current_image_position_extra", 1);
        ImageSlidePagerActivity slider = Robolectric.buildActivity(ImageSlidePagerActivity.class, intent).setup().get();
        assertEquals(1, slider.pager.getCurrentItem());
        // Every event below shares this down time; MotionEvent.obtain takes the down time first
        // and each event's own time second.
        long t = SystemClock.uptimeMillis();
        int width = slider.pager.getWidth();
        // The finger goes down near the right edge, at x = width - 10.
        slider.pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width - 10, 100, 0));
        // Eight moves, each a tenth of the width further left; with a width of 400, move i = 8
        // lands at 400 - 10 - 320 = 70.
        for (int i = 1; i <= 8; i++) {
            slider.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, width - 10 - i * width / 10f, 100, 0));
        }
        // Lifting at a fifth of the width completes a drag across most of the page, which must
        // settle the pager on index 2.
        slider.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, width / 5f, 100, 0));
        assertEquals(2, slider.pager.getCurrentItem());
    }

    @Test
    public void videoPlayerPlaysTheUrlAndReleasesOnLeaving() throws InterruptedException {
        String url = BASE + "files/demo.mp4";
        ActivityController<ExoPlayerActivity> controller = Robolectric.buildActivity(ExoPlayerActivity.class,
                new Intent().putExtra("video_url_extra", url)).setup();
        ExoPlayerActivity player = controller.get();
        // The view must show the activity's own player, not a second instance.
        assertSame(player.player, player.playerView.getPlayer());
        assertEquals(Uri.parse(url), player.player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.player.getPlayWhenReady());
        // A one-element array lets the anonymous listener set a flag that the lambda below reads,
        // because captured locals must be effectively final.
        boolean[] released = new boolean[1];
        // Attached before the teardown so the release callback cannot be missed.
        player.player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(EventTime eventTime) {
                released[0] = true;
            }
        });
        // Taking the lifecycle down to destroy is what must release the player; the flag is then
        // polled instead of asserted at once.
        controller.pause().stop().destroy();
        await(() -> released[0]);
    }

    @Test
    public void videoPlayerWithoutUrlCloses() {
        // No extras at all: the screen must finish during setup and never create a player.
        ActivityController<ExoPlayerActivity> controller = Robolectric.buildActivity(ExoPlayerActivity.class).setup();
        assertTrue(controller.get().isFinishing());
        assertNull(controller.get().player);
        // Destroy still runs so that the finishing activity completes its lifecycle.
        controller.destroy();
    }

    @Test
    public void videoPreviewPlaysItsExtra() {
        String url = BASE + "files/demo.mp4";
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent().putExtra("video_url_extra", url)).setup().get();
        // Robolectric's VideoView shadow records the URI string that was set on the view, so the
        // test can compare it as text.
        assertEquals(url, shadowOf(preview.videoView).getVideoURIString());
        assertTrue(preview.videoView.isPlaying());
    }

    @Test
    public void videoPlayersKeepTheirUrlWhenRecreated() {
        String url = BASE + "files/demo.mp4";
        // recreate rebuilds the activity from the same Intent; the new instance must keep playing
        // the URL instead of finishing.
        ActivityController<ExoPlayerActivity> exo = Robolectric.buildActivity(ExoPlayerActivity.class,
                new Intent().putExtra("video_url_extra", url)).setup().recreate();
        assertFalse(exo.get().isFinishing());
        assertEquals(Uri.parse(url), exo.get().player.getCurrentMediaItem().playbackProperties.uri);
        // Tears down the first player before the second screen is built.
        exo.pause().stop().destroy();
        ActivityController<VideoPreviewActivity> preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent().putExtra("video_url_extra", url)).setup().recreate();
        assertEquals(url, shadowOf(preview.get().videoView).getVideoURIString());
    }

    /** The screen asked for the storage permission under 101: the user grants it. */
    private static void grantAsked(Activity activity) {
        // Reads the most recent request through the shadow; the next line fails the test unless
        // that request used code 101.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Granting in the shadow application as well means a later permission check by the screen
        // also passes, not just the callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Robolectric shows no permission dialog, so the grant is delivered by calling the result
        // callback directly.
        activity.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void fileViewerDownloadsThenShowsThePdf() throws Exception {
        // The screen takes its title from the last path segment of the URL; the next line checks
        // it.
        FileViewerActivity viewer = Robolectric.buildActivity(FileViewerActivity.class, new Intent()
                .putExtra("file_url_object_extra", BASE + "files/price-list.pdf").putExtra("file_extension_object_extra", "pdf")).setup().get();
        assertEquals("price-list.pdf", viewer.getTitle().toString());
        grantAsked(viewer);
        // The PDF view gains children only after the download and render; here each child is a
        // TextView that names the file and the page.
        await(() -> viewer.pdfView.getChildCount() > 0);
        assertEquals("price-list.pdf, page 1", ((TextView) viewer.pdfView.getChildAt(0)).getText().toString());
        // Compared byte for byte with the server's source file, so a partial or altered download
        // fails the test. The path is relative to the working directory.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/files/price-list.pdf")),
                Files.readAllBytes(new File(viewer.downloadDir, "price-list.pdf").toPath()));
    }

    @Test
    public void documentViewerStreamsTheDocumentIntoTheFileViewer() throws Exception {
        // The document is fetched as a signed-in user, so a login comes first.
        StartFlowTest.logIn("alice@example.com", "alice123");
        HpFileViewerActivity hp = Robolectric.buildActivity(HpFileViewerActivity.class,
                new Intent().putExtra("document_id_extra", "welcome-guide")).setup().get();
        grantAsked(hp);
        // The screen finishes once it has handed the file on, so the next started intent is ready
        // when isFinishing turns true.
        await(hp::isFinishing);
        Intent next = shadowOf(hp).getNextStartedActivity();
        assertEquals("pdf", next.getStringExtra("file_extension_object_extra"));
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/files/welcome-guide.pdf")),
                Files.readAllBytes(Path.of(Uri.parse(next.getStringExtra("file_url_object_extra")).getPath())));
        // Built from the same intent, the viewer shows page 1 straight after setup, with no grant
        // and no wait.
        FileViewerActivity viewer = Robolectric.buildActivity(FileViewerActivity.class, next).setup().get();
        assertEquals("welcome-guide.pdf, page 1", ((TextView) viewer.pdfView.getChildAt(0)).getText().toString());
    }

    @Test
    public void fileViewerCopiesAContentUriAndKeepsItsFileWhenRecreated() throws Exception {
        byte[] pdf = Files.readAllBytes(Path.of("stubs/server/files/price-list.pdf"));
        // The content resolver shadow serves the stream registered on the next line for exactly
        // this Uri; no real provider is involved.
        Uri shared = Uri.parse("content://com.example.documents/shared/rates.pdf");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(shared, new ByteArrayInputStream(pdf));
        ActivityController<FileViewerActivity> controller = Robolectric.buildActivity(FileViewerActivity.class, new Intent()
                .putExtra("file_url_object_extra", shared.toString()).putExtra("file_extension_object_extra", "pdf")).setup();
        // Recreating before the grant checks that the new instance still takes the name rates.pdf
        // from the content Uri and does not finish.
        controller.recreate();
        FileViewerActivity viewer = controller.get();
        assertFalse(viewer.isFinishing());
        assertEquals("rates.pdf", viewer.getTitle().toString());
        grantAsked(viewer);
        // Stops waiting on either a render or a toast, so a failed render cannot hang the test;
        // the byte check below is what must pass.
        await(() -> viewer.pdfView.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
        assertArrayEquals(pdf, Files.readAllBytes(new File(viewer.downloadDir, "rates.pdf").toPath()));
    }
}
