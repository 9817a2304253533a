/*
 * Timed actions posted for the InterstitialAdManager, chosen by action. Action 0 only tells the
 * SplashCallback the ad finished; a splash load failure posts it one second later. Action 1 is the
 * interstitial timeout: while still pending, it closes the loading dialog, clears its flag and
 * finishes the flow. Any other action is the splash timeout, which clears splashTimeoutPending and
 * finishes. Because the load callbacks and these timeouts both check and clear the pending flags,
 * whichever runs first ends the flow.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.internal.measurement.I1_2;

public final class SplashTimeoutRunnable implements Runnable {
    public final int action;
    public final InterstitialAdManager splash;

    public SplashTimeoutRunnable(InterstitialAdManager interstitialAdManager, int action) {
        this.action = action;
        this.splash = interstitialAdManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                SplashCallback splashCallback = this.splash.adCallback;
                if (splashCallback != null) {
                    splashCallback.onAdFinished();
                    return;
                }
                return;
            case 1:
                InterstitialAdManager interstitialAdManager = this.splash;
                // Stops here if the load callback already cancelled this timeout or no callback is
                // set.
                if (interstitialAdManager.adCallback == null || !interstitialAdManager.interstitialTimeoutPending) {
                    return;
                }
                // Close the loading dialog unless its activity is already going away
                I1_2 dialogHelper = interstitialAdManager.adHelper;
                if (dialogHelper != null) {
                    Dialog dialog = (AlertDialog) dialogHelper.w;
                    if (dialog != null) {
                        try {
                            if (dialog.isShowing()) {
                                Activity activity = (Activity) dialogHelper.v;
                                if (!activity.isFinishing() && !activity.isDestroyed()) {
                                    dialog.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Cleared before notifying, so a load result arriving later sees no pending
                // timeout and does not finish the flow again.
                interstitialAdManager.interstitialTimeoutPending = false;
                SplashCallback splashCallback2 = interstitialAdManager.adCallback;
                if (splashCallback2 != null) {
                    splashCallback2.onAdFinished();
                    return;
                }
                return;
            default:
                InterstitialAdManager interstitialAdManager2 = this.splash;
                SplashCallback splashCallback3 = interstitialAdManager2.adCallback;
                if (splashCallback3 == null || !interstitialAdManager2.splashTimeoutPending) {
                    return;
                }
                // Cleared first, so a later splash load result neither shows the ad nor reports
                // failure.
                interstitialAdManager2.splashTimeoutPending = false;
                splashCallback3.onAdFinished();
                return;
        }
    }
}
