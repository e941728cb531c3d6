package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the device's media from the media store off the main thread and hands it back on the main
 * thread.
 */
public class DialogManager {

    public static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    /** Loads the videos, newest first, with their path, size and duration. */
    public void show(Context context, ActivityCallback callback) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            List<Integer> sizes = new ArrayList<>();
            List<Long> durations = new ArrayList<>();
            try (Cursor cursor = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.SIZE,
                            MediaStore.Video.VideoColumns.DURATION},
                    null, null, MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    paths.add(cursor.getString(0));
                    sizes.add(cursor.getInt(1));
                    durations.add(cursor.getLong(2));
                }
            }
            main.post(() -> callback.onVideosLoaded(paths, sizes, durations));
        }).start();
    }
}
