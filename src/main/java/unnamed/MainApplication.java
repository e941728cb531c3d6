package unnamed;

import android.app.Application;
import android.text.Html;

import io.realm.Realm;

/**
 * The application: sets Realm up and holds the one component that every screen injects from.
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
}
