package app.common;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.speedtest.coroutines.DefaultValueFactory;
import jvm.Intrinsics;
import lang.LazyValue;
import text.StringMatcher;
import text.StringUtils;

public abstract class EventLogger {
    /**
     * Analytics client is created once, on first logEvent, through the shared lazy holder.
     */
    public static final LazyValue firebaseLazy02$delegate = new LazyValue(new DefaultValueFactory(8));

    public static void logEvent(String msg) {
        Intrinsics.e("msg", msg);
        try {
            // Blank or whitespace-only messages are dropped without logging anything.
            if (StringUtils.isBlank(msg)) {
                return;
            }
            // Event names use underscores instead of spaces
            String replace = (msg.equals("") || !StringUtils.contains(msg, " ")) ? msg : StringMatcher.replace(msg, " ", "_");
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) firebaseLazy02$delegate.getValue();
            String trimmedMsg = StringUtils.trim(replace).toString();
            Bundle bundle = new Bundle();
            f0_2 measurement = firebaseAnalytics.a;
            measurement.getClass();
            // Logs the trimmed name with an empty parameter bundle; any failure here is swallowed
            // by the catch below.
            measurement.f(new m0_2(measurement, null, trimmedMsg, bundle, false));
        } catch (Exception e) {
        }
    }
}
