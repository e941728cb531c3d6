package unnamed;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;

import androidx.core.content.ContextCompat;

import io.realm.Realm;

/**
 * The application: sets Realm up and holds the one component that every screen injects from,
 * plus the permission checks the screens share.
 */
public class MainApplication extends Application {

    public static ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        component = new ApplicationComponent(this);
    }

    /** The text of an HTML fragment, without its markup. */
    public static String toPlainText(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }

    /** The permission that reads the device's pictures: READ_MEDIA_IMAGES from Android 13 on. */
    public static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
