/*
 * A Runnable that performs one of two actions on a coordinator object, chosen by the integer given
 * to the constructor: 0 runs a timeout branch and any other value runs a finishing branch. Each
 * branch locks an object before reading or writing its state, so a run is serialized with any
 * other code that synchronizes on that same object.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ll implements Runnable {

    public final int u;
    public final ql v;

    public ll(ql initCoordinator, int i) {
        this.u = i;
        this.v = initCoordinator;
    }

    @Override
    public final void run() {

        // Only the value 0 selects the timeout branch; every other value, negative ones included,
        // falls through to default.
        switch (u) {
            case 0:
                {
                    ql initCoordinator = this.v;
                    synchronized (initCoordinator) {
                        // Reports a timeout when initialization has not completed yet
                        if (!initCoordinator.c) {
                            initCoordinator.d("com.google.android.gms.ads.MobileAds",
                                    (int) (SystemClock.elapsedRealtime() - initCoordinator.d), "Timeout.", false);
                            initCoordinator.l.a("com.google.android.gms.ads.MobileAds", "timeout");
                            initCoordinator.o.f("com.google.android.gms.ads.MobileAds", "timeout");
                            initCoordinator.e.c(new Exception());
                        }
                    }
                    return;
                }

            default:
                {
                    ql initCoordinator = this.v;
                    Zk logger = initCoordinator.l;
                    synchronized (logger) {
                        j7_2 flag = n7_2.T1;
                        // Records the "init_finished" event once, when the flag is enabled
                        if ((Boolean) adsclient.ClientSettings.instance.flags.a(flag) && !logger.d) {
                            HashMap event = logger.e();
                            event.put("action", "init_finished");
                            logger.b.add(event);
                            // Every queued entry is passed with false, including the event added
                            // just above.
                            for (Map entry : (ArrayList<Map>) logger.b) {
                                logger.f.a(entry, false);
                            }
                            // Set only after every entry has been passed; if a call throws first,
                            // d stays false and a later run repeats the whole block.
                            logger.d = true;
                        }
                    }
                    // These two steps run after the logger lock is released and whether or not the
                    // flag block ran.
                    initCoordinator.o.b();
                    initCoordinator.b = true;
                    return;
                }
        }
    }
}
