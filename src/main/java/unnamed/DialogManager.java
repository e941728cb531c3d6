/*
 * A single-instance enum that queries MediaStore for images or videos on one background thread and
 * posts the gathered rows back through the activity's runOnUiThread. Because the executor has one
 * thread, requests run one after another in the order made, never in parallel. Each query closes
 * its cursor through try-with-resources before the callback is posted.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the device's media off the main thread and hands the result back on it.
 */
public enum DialogManager {
    INSTANCE;

    /**
     * Created once with the enum constant and shared by both loaders.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The pictures in the media store, newest first, as a PhotoResult. */
    public void loadPhotos(final Activity activity, final ResultCallback callback) {
        executor.execute(() -> {
            List<PhotoEntry> items = new ArrayList<>();
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                // A null cursor leaves the list empty, and the callback is still posted after the
                // try block.
                while (cursor != null && cursor.moveToNext()) {
                    items.add(new PhotoEntry(cursor.getString(0)));
                }
            }
            // The callback runs on the main thread, so it can touch views directly.
            activity.runOnUiThread(() -> callback.onResult(new PhotoResult(items)));
        });
    }

    /** The videos in the media store, newest first, with their path, size and duration. */
    public void loadVideos(final Activity activity, final ActivityCallback callback) {
        executor.execute(() -> {
            List<String> paths = new ArrayList<>();
            List<Integer> sizes = new ArrayList<>();
            List<Long> durations = new ArrayList<>();
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.SIZE,
                            MediaStore.Video.VideoColumns.DURATION},
                    null, null, MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC")) {
                // The three lists are filled in step, so index i of each describes the same video.
                while (cursor != null && cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                    sizes.add(cursor.getInt(1));
                    durations.add(cursor.getLong(2));
                }
            }
            // Posted only after the cursor has been closed, so the callback never sees an open
            // query.
            activity.runOnUiThread(() -> callback.onVideosLoaded(paths, sizes, durations));
        });
    }
}
