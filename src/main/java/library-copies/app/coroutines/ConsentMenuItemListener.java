/*
 * Shows the privacy options form on the host activity when a form is held, and otherwise posts a
 * j3.i status to the listener. It reads two objects from j3.b_2.c(host): the loader from field y
 * and the info object from field A. It then tests three cases in order: no info object; an info
 * object whose c.c holds a value or whose b() is 2; and every other case. In the last case it may
 * also start one request on the requester's executor, guarded by flag g under lock e.
 */
package app.coroutines;

import android.util.Log;
import com.google.android.gms.internal.ads.fe;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;
import consent.ConsentFormListener;

/**
 * Library copy (never compiled): UMP's UserMessagingPlatform.showPrivacyOptionsForm as R8 inlined it into
 * ConsentMenuItemListener.onMenuItemClick, cut verbatim from there. The app now calls
 * ConsentHelper.showPrivacyOptionsForm (UserMessagingPlatform.showPrivacyOptionsForm).
 */
final class ConsentMenuItemListener {
    void showPrivacyOptionsFormInlined(SplashActivity host, ConsentFormListener dismissListener) {
            j3.k_2 formLoader = (j3.k_2) ((j3.I_2) j3.b_2.c(host).y).a_4();
            j3.v_2.a();
            j3.M_2 consentInfo = (j3.M_2) ((j3.I_2) j3.b_2.c(host).A).a_4();
            // Shows the privacy options form, or reports why it cannot be shown yet
            showForm:
            {
                // When the form is not shown, the listener hears back through j3.v_2.a. The code
                // is 0 with no info object, 2 when b() is 2, 3 when no form is held, and 1 on the
                // remaining path.
                if (consentInfo == null) {
                    j3.v_2.a.post(new j3.i(dismissListener, 0));
                } else if (consentInfo.c.c.get() != null || consentInfo.b() == 2) {
                    if (consentInfo.b() == 2) {
                        j3.v_2.a.post(new j3.i(dismissListener, 2));
                    } else {
                        j3.h_2 form = (j3.h_2) formLoader.d.get();
                        if (form == null) {
                            j3.v_2.a.post(new j3.i(dismissListener, 3));
                        } else {
                            // After form.a hands the form to the activity, the A2.g_2 runnable
                            // built with 26 is queued on the loader's executor b.
                            form.a(host, dismissListener);
                            A2.g_2 loadTask = new A2.g_2(formLoader, 26);
                            formLoader.b.execute(loadTask);
                        }
                    }
                } else {
                    j3.v_2.a.post(new j3.i(dismissListener, 1));
                    // A new request starts only when c() is true and g is false. g is set before
                    // the request is executed, and the labelled break skips the warning below.
                    if (consentInfo.c()) {
                        boolean retryInProgress;
                        synchronized (consentInfo.e) {
                            retryInProgress = consentInfo.g;
                        }
                        if (!retryInProgress) {
                            synchronized (consentInfo.e) {
                                consentInfo.g = true;
                            }
                            com.bumptech.glide.c_2 requestParameters = consentInfo.h;
                            j3.j_2 successListener = new j3.j_2(consentInfo, 1);
                            h8.t_2 failureListener = new h8.t_2(consentInfo, 3);
                            j3.b_2 requester = consentInfo.b;
                            fe retryRequest = new fe(requester, host, requestParameters, successListener, failureListener);
                            ((j3.u_2) requester.w).execute(retryRequest);
                            break showForm;
                        }
                    }
                    // Reached when c() is false or a request is already in progress; the warning
                    // logs both values as they are read at this point.
                    boolean updateCalled = consentInfo.c();
                    boolean retryInProgress;
                    synchronized (consentInfo.e) {
                        retryInProgress = consentInfo.g;
                    }
                    Log.w("UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled
                            + ", retryRequestIsInProgress=" + retryInProgress);
                }
            }
    }
}
