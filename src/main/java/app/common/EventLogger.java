/*
 * Sends analytics events by name to FirebaseAnalytics. The FirebaseAnalytics instance is created
 * lazily on the first non-blank message, and all failures are swallowed.
 */
package app.common;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.speedtest.coroutines.DefaultValueFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class EventLogger {
    public static final Lazy firebaseLazy02$delegate = LazyKt.lazy(new DefaultValueFactory(8));

    public static void logEvent(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        try {
            // Blank names, including whitespace-only ones, are dropped before Firebase is touched.
            if (StringsKt.isBlank(msg)) {
                return;
            }
            // Event names use underscores instead of spaces
            String replace = (msg.equals("") || !msg.contains(" ")) ? msg : msg.replace(" ", "_");
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) firebaseLazy02$delegate.getValue();
            // Trimming runs after the replacement, so outer spaces have already become
            // underscores: " app open " becomes "_app_open_". Only tabs and other whitespace get
            // trimmed.
            String trimmedMsg = StringsKt.trim((CharSequence) replace).toString();
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent(trimmedMsg, bundle);
        } catch (Exception e) {
        }
    }
}
