package app.speedtest.coroutines;

import E7.d0_2;

import android.util.Log;

import app.speedtest.PendingState;
import app.speedtest.TestingEvent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity;

import java.util.Calendar;
import java.util.List;

/**
 * Supplies initial values for lazy fields; kinds 0 to 7 build fresh holders on each call, so each
 * caller gets its own instance.
 */
public final class DefaultValueFactory implements r7.a_2 {
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return new androidx.lifecycle.F_2(0);
            case 1:
                return new d0_2(PendingState.INSTANCE);
            case 2:
                return new androidx.lifecycle.F_2(0);
            case 3:
                return new androidx.lifecycle.F_2(0);
            case 4:
                return new d0_2(new TestingEvent(false, ""));
            case 5:
                return new d0_2(Double.valueOf(0.0d));
            case 6:
                return new d0_2(Integer.valueOf(0));
            case 7:
                return new d0_2(Integer.valueOf(0));
            case 8: {
                // Double-checked locking on q4.a_2.b creates the analytics instance only once even
                // when several threads race here.
                if (q4.a_2.a == null) {
                    synchronized (q4.a_2.b) {
                        if (q4.a_2.a == null) {
                            k4.f_2 firebaseApp = k4.f_2.c();
                            // a() is called before reading the app's context field.
                            firebaseApp.a();
                            q4.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalyticsK = q4.a_2.a;
                // Fails fast if the shared field is still null after initialisation.
                s7.h_2.b(firebaseAnalyticsK);
                return firebaseAnalyticsK;
            }
            case 9:
                return Calendar.getInstance();
            case 10:
                Log.d("cvv", "call dialog activity: ");
                return f7.l_2.a;
            case 11:
                return ((p5.g_2) k4.f_2.c().b(p5.g_2.class)).a("firebase");
            case 12: {
                // Reads junkList only, for its class-loading side effect; the value is unused.
                List junkList = JunkCleanActivity.junkList;
                return f7.l_2.a;
            }
            default:
                return f7.l_2.a;
        }
    }
}
