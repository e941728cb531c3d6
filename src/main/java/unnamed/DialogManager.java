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

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The pictures in the media store, newest first, as a PhotoResult. */
    public void loadPhotos(final Activity activity, final ResultCallback callback) {
        executor.execute(() -> {
            List<PhotoEntry> items = new ArrayList<>();
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    items.add(new PhotoEntry(cursor.getString(0)));
                }
            }
            activity.runOnUiThread(() -> callback.onResult(new PhotoResult(items)));
        });
    }
}
