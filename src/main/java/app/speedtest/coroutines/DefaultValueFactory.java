/*
 * Kotlin Function0 that returns a default value picked by kind: fresh MutableLiveData or
 * MutableStateFlow holders, one shared FirebaseAnalytics instance, a Calendar, the
 * FirebaseRemoteConfig instance, or Unit. NetworkInfoViewModel wraps instances in LazyKt.lazy, so
 * each holder is built once, on the first read of its property. It uses kind 0 for connectionLive,
 * 1 for speedState, 2 for availabilityLive and 3 for ssidLive.
 */
package app.speedtest.coroutines;

import kotlinx.coroutines.flow.StateFlowKt;

import android.util.Log;

import app.speedtest.PendingState;
import app.speedtest.TestingEvent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity;

import java.util.Calendar;
import java.util.List;

public final class DefaultValueFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 0, 2 and 3 build the same empty MutableLiveData, and kinds 6 and 7 both build a flow
     * starting at 0. Unknown kinds return Unit.
     */
    public final int kind;
    /** Firebase Analytics, made once on first use (kind 8). */
    public static volatile FirebaseAnalytics analytics;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new androidx.lifecycle.MutableLiveData();
            case 1:
                // The server-list state starts at PendingState; SpeedTestStarter sets that same
                // value again before each load.
                return StateFlowKt.MutableStateFlow(PendingState.INSTANCE);
            case 2:
                return new androidx.lifecycle.MutableLiveData();
            case 3:
                return new androidx.lifecycle.MutableLiveData();
            case 4:
                // The first test event is not-testing with an empty type, so collectors that check
                // testing leave the UI alone until a test begins.
                return StateFlowKt.MutableStateFlow(new TestingEvent(false, ""));
            case 5:
                return StateFlowKt.MutableStateFlow(Double.valueOf(0.0d));
            case 6:
                return StateFlowKt.MutableStateFlow(Integer.valueOf(0));
            case 7:
                return StateFlowKt.MutableStateFlow(Integer.valueOf(0));
            case 8: {
                // Double-checked locking: the volatile field lets this unlocked read see a fully
                // built instance, and the second check inside the lock stops two threads from both
                // creating one.
                if (analytics == null) {
                    synchronized (DefaultValueFactory.class) {
                        if (analytics == null) {
                            com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
                            firebaseApp.getApplicationContext();
                            analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalyticsK = analytics;
                kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalyticsK);
                return firebaseAnalyticsK;
            }
            case 9:
                // Returns a new Calendar for the current moment on each invoke, unlike the lazily
                // cached holders.
                return Calendar.getInstance();
            case 10:
                Log.d("cvv", "call dialog activity: ");
                return kotlin.Unit.INSTANCE;
            case 11:
                return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
            case 12: {
                List junkList = JunkCleanActivity.junkList;
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
