package app.common;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Library copy (never compiled): Firebase Analytics' FirebaseAnalytics.logEvent (the app calls
 * firebaseAnalytics.logEvent(trimmedMsg, bundle)), as R8 inlined it into EventLogger.logEvent; cut
 * verbatim from there.
 */
final class EventLogger {
    void logEventInlined(FirebaseAnalytics firebaseAnalytics, String trimmedMsg, Bundle bundle) {
            f0_2 measurement = firebaseAnalytics.a;
            // getClass() is only a null check: a null measurement field throws
            // NullPointerException here, before the event object is built.
            measurement.getClass();
            // Logs the trimmed name with an empty parameter bundle; any failure here is swallowed
            // by the catch below.
            measurement.f(new m0_2(measurement, null, trimmedMsg, bundle, false));
    }
}
