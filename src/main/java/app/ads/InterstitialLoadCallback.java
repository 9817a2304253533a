package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.measurement.I1_2;

import app.callbacks.StateEvent;

import app.checks.NullChecks;

import app.interstitial.AdLoadListener;
import app.interstitial.InterstitialAdHandle;

import app.common.EventLogger;

/**
 * Handles interstitial load results; action 0 serves the on-demand interstitial and any other
 * value serves the splash interstitial.
 */
public final class InterstitialLoadCallback extends AdLoadListener {
    public final int action;
    public final Activity activity;
    public final InterstitialAdManager splash;

    public InterstitialLoadCallback(InterstitialAdManager interstitialAdManager, Activity activity, int action) {
        this.action = action;
        this.splash = interstitialAdManager;
        this.activity = activity;
    }

    @Override // app.interstitial.AdLoadListener
    public final void onAdFailedToLoad(StateEvent stateEvent) {
        switch (this.action) {
            case 0:
                InterstitialAdManager interstitialAdManager = this.splash;
                // A finished load, whether it succeeds or fails, allows a new request.
                interstitialAdManager.canRequestAd = true;
                interstitialAdManager.interstitialAd = null;
                // The flow is ended only while the caller is still waiting; after a timeout this
                // result is ignored.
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
                if (interstitialAdManager2.splashTimeoutPending) {
                    interstitialAdManager2.cancelSplashTimeout();
                    SplashCallback splashCallback2 = interstitialAdManager2.adCallback;
                    if (splashCallback2 != null) {
                        splashCallback2.onAdFailed();
                    }
                    // The splash failure callback runs at once, and completion follows one second
                    // later.
                    interstitialAdManager2.handler.postDelayed(new SplashTimeoutRunnable(interstitialAdManager2, 0), 1000L);
                    return;
                }
                return;
        }
    }

    @Override // app.interstitial.AdLoadListener
    public final void onAdLoaded(Object obj) {
        switch (this.action) {
            case 0:
                InterstitialAdHandle interstitialAd = (InterstitialAdHandle) obj;
                // Throws if the loaded ad is null.
                NullChecks.checkParameter("p0", interstitialAd);
                InterstitialAdManager interstitialAdManager = this.splash;
                interstitialAdManager.canRequestAd = true;
                interstitialAdManager.interstitialAd = interstitialAd;
                // A loaded ad is shown only if the wait has not timed out; otherwise it is kept
                // for later.
                if (interstitialAdManager.interstitialTimeoutPending) {
                    interstitialAdManager.cancelInterstitialTimeout();
                    I1_2 dialogHelper = interstitialAdManager.adHelper;
                    if (dialogHelper != null) {
                        dialogHelper.m(this.activity);
                    }
                    interstitialAdManager.showLoadedAd(this.activity, false);
                    return;
                }
                return;
            default:
                InterstitialAdHandle interstitialAd2 = (InterstitialAdHandle) obj;
                NullChecks.checkParameter("p0", interstitialAd2);
                InterstitialAdManager interstitialAdManager2 = this.splash;
                interstitialAdManager2.canRequestAd = true;
                interstitialAdManager2.interstitialAd = interstitialAd2;
                EventLogger.logEvent("splashInterstitialLoad");
                // Only shown while the splash timeout is pending.
                if (interstitialAdManager2.splashTimeoutPending) {
                    interstitialAdManager2.showSplashIfAllowed(this.activity, true);
                    return;
                }
                return;
        }
    }
}
