// Stand-in for Firebase (not the real library): it is not served by any registry the build uses,
// and it needs no google-services config or network. Plain local behaviour under the real API name.
// Recorded exceptions and log lines go to the Android log (tag "FirebaseCrashlytics"), not a server.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Records non-fatal errors and crash context. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        if (collectionEnabled) {
            Log.w(TAG, "Recorded non-fatal exception", throwable);
        }
    }

    public void log(String message) {
        if (collectionEnabled) {
            Log.i(TAG, message);
        }
    }

    /**
     * This stub ignores it, as it does setUserId; Crashlytics attaches both to later crash
     * reports.
     */
    public void setCustomKey(String key, String value) {
    }

    public void setUserId(String identifier) {
    }
}
