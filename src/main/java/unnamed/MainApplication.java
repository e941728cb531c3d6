/*
 * Initialises Realm, then builds the shared ApplicationComponent, which the rest of the app
 * reaches through the static component field. Static helpers strip HTML, pick and check the
 * picture-reading permission by platform level, request permissions, and turn picked content uris
 * into file paths and MIME types.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

import io.realm.Realm;

/**
 * The application: sets Realm up and holds the one component that every screen injects from,
 * plus the permission checks the screens share.
 */
public class MainApplication extends Application {

    /**
     * Assigned in onCreate and read everywhere as MainApplication.component; it is null until
     * onCreate has run.
     */
    public static ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init must run before anything opens a Realm, so it comes before the component that
        // exposes component.realm is built.
        Realm.init(this);
        component = new ApplicationComponent(this);
    }

    /** The text of an HTML fragment, without its markup. */
    public static String toPlainText(String html) {
        // Null gives an empty string; trim removes the whitespace the rendered markup leaves, such
        // as the trailing newlines after a paragraph.
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }

    /** The permission that reads the device's pictures: READ_MEDIA_IMAGES from Android 13 on. */
    public static String storagePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the camera permission is held; when it is not, asks for it under request 100. */
    public static boolean checkCameraPermission(Activity activity) {
        // Short-circuits: when the permission is held it returns true without asking; otherwise
        // the request is fired and false comes back, so the caller continues from the permission
        // result callback.
        return hasCameraPermission(activity) || ask(activity, Manifest.permission.CAMERA, 100);
    }

    /** Whether the storage permission is held; when it is not, asks for it under request 101. */
    public static boolean checkStoragePermission(Activity activity) {
        return hasStoragePermission(activity) || ask(activity, storagePermission(), 101);
    }

    private static boolean ask(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        // Always false, because the user's answer arrives later in the activity's
        // onRequestPermissionsResult.
        return false;
    }

    /**
     * Asks for the storage permission under the request code; when it is already granted, the
     * activity gets the granted result at once.
     */
    public static void requestStoragePermission(Activity activity, int requestCode) {
        String[] permissions = {storagePermission()};
        if (hasStoragePermission(activity)) {
            // The result callback is invoked directly, so callers handle both the granted-already
            // case and the asked case in one place.
            activity.onRequestPermissionsResult(requestCode, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /** The file path behind a picked document: a file uri's path, or the media store's DATA column. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor; a null cursor or an empty result falls through to
        // null, and a provider that throws a RuntimeException also gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** The MIME type from the file's extension, or null when it is unknown. */
    public static String getMimeType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        // With no extension, getFileExtensionFromUrl returns an empty string and the lookup gives
        // null; lower-casing lets upper-case extensions match, e.g. photo.JPG gives JPG, then jpg,
        // then image/jpeg.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
