// Stand-in for Firebase Crashlytics, a crash-reporting service that is not rebuilt here: it
// records the reported exceptions to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("Crashlytics", "Recorded exception", throwable);
    }

    /**
     * Only logged here; Crashlytics attaches the user id to later crash reports.
     */
    public void setUserId(String identifier) {
        Log.i("Crashlytics", "User id: " + identifier);
    }

    public void setCustomKey(String key, String value) {
        Log.i("Crashlytics", "Key " + key + ": " + value);
    }
}
