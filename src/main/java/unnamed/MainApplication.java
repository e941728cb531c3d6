package unnamed;

import android.app.Application;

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
}
