/*
 * Receives the result of an interstitial ad load and updates the shared InterstitialAdManager,
 * with action choosing between two flows. Action 0 serves a load that an interstitial timeout is
 * waiting on. While that timeout is still pending, it is cancelled, adHelper.m runs with the
 * activity, and then the ad is shown or the callback is told the ad finished. Any other action
 * serves the splash flow, which logs an analytics event and acts only while splashTimeoutPending
 * is set. Both flows set canRequestAd back to true first so a new request can start.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.measurement.I1_2;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.common.EventLogger;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Selects the flow: 0 for the interstitial timeout path, any other value for the splash path.
     */
    public final int action;
    public final Activity activity;
    public final InterstitialAdManager splash;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager, Activity activity, int action) {
        this.action = action;
        this.splash = interstitialAdManager;
        this.activity = activity;
    }

    @Override // app.interstitial.AdLoadListener
    public final void onAdFailedToLoad(LoadAdError stateEvent) {
        switch (this.action) {
            case 0:
                InterstitialAdManager interstitialAdManager = this.splash;
                // Reset in every outcome so the manager may request again; the stored ad is
                // dropped on failure.
                interstitialAdManager.canRequestAd = true;
                interstitialAdManager.interstitialAd = null;
                // If the timeout has already fired, that runnable has cleared this flag and
                // finished the flow, so nothing more is done here and the callback is not finished
                // twice.
                if (interstitialAdManager.interstitialTimeoutPending) {
                    interstitialAdManager.cancelInterstitialTimeout();
                    I1_2 dialogHelper = interstitialAdManager.adHelper;
                    if (dialogHelper != null) {
                        dialogHelper.m(this.activity);
                    }
                    SplashCallback splashCallback = interstitialAdManager.adCallback;
                    if (splashCallback != null) {
                        splashCallback.onAdFinished();
                        return;
                    }
                    return;
                }
                return;
            default:
                InterstitialAdManager interstitialAdManager2 = this.splash;
                interstitialAdManager2.canRequestAd = true;
                EventLogger.logEvent("splashInterstitialFail");
                // If the splash timeout already fired, it ended the flow itself, so only the log
                // entry remains.
                if (interstitialAdManager2.splashTimeoutPending) {
                    interstitialAdManager2.cancelSplashTimeout();
                    SplashCallback splashCallback2 = interstitialAdManager2.adCallback;
                    if (splashCallback2 != null) {
                        splashCallback2.onAdFailed();
                    }
                    // After the failure is reported, onAdFinished follows 1000 ms (one second)
                    // later through SplashTimeoutRunnable action 0.
                    interstitialAdManager2.handler.postDelayed(new SplashTimeoutRunnable(interstitialAdManager2, 0), 1000L);
                    return;
                }
                return;
        }
    }

    @Override // app.interstitial.AdLoadListener
    public final void onAdLoaded(InterstitialAd obj) {
        switch (this.action) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                // A null ad throws the Kotlin null-check exception before any manager state
                // changes.
                Intrinsics.checkNotNullParameter(interstitialAd, "p0");
                InterstitialAdManager interstitialAdManager = this.splash;
                interstitialAdManager.canRequestAd = true;
                interstitialAdManager.interstitialAd = interstitialAd;
                if (interstitialAdManager.interstitialTimeoutPending) {
                    interstitialAdManager.cancelInterstitialTimeout();
                    I1_2 dialogHelper = interstitialAdManager.adHelper;
                    if (dialogHelper != null) {
                        dialogHelper.m(this.activity);
                    }
                    // The ad is shown at once with false, the same argument ShowAdRunnable action
                    // 0 passes.
                    interstitialAdManager.showLoadedAd(this.activity, false);
                    return;
                }
                return;
            default:
                InterstitialAd interstitialAd2 = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(interstitialAd2, "p0");
                InterstitialAdManager interstitialAdManager2 = this.splash;
                interstitialAdManager2.canRequestAd = true;
                interstitialAdManager2.interstitialAd = interstitialAd2;
                EventLogger.logEvent("splashInterstitialLoad");
                if (interstitialAdManager2.splashTimeoutPending) {
                    // splashTimeoutPending is not cleared here; the decision is left to
                    // showSplashIfAllowed, called with true.
                    interstitialAdManager2.showSplashIfAllowed(this.activity, true);
                    return;
                }
                return;
        }
    }
}
