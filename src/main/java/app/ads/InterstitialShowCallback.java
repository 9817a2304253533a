/*
 * Tracks one interstitial's full-screen lifecycle for the InterstitialAdManager. Showing sets the
 * global AdState.interstitialShowing flag, and dismissal or a show failure clears it, each
 * followed by AdState.syncShowState. Every event clears the manager's stored ad and calls
 * adHelper.m with the activity. After dismissal or a show failure, the SplashCallback is also told
 * the ad finished.
 */
package app.ads;

import ads.AdState;

import com.google.android.gms.ads.AdError;

import android.app.Activity;

import com.google.android.gms.internal.measurement.I1_2;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.common.EventLogger;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    /**
     * Gates only the analytics events; the state changes and callbacks run either way.
     */
    public final boolean logEvents;
    public final InterstitialAdManager splash;

    public InterstitialShowCallback(InterstitialAdManager interstitialAdManager, boolean logEvents, Activity activity) {
        this.splash = interstitialAdManager;
        this.logEvents = logEvents;
        this.activity = activity;
    }

    @Override // app.callbacks.FullScreenCallback
    public final void onAdDismissedFullScreenContent() {
        AdState.interstitialShowing = false;
        AdState.syncShowState();
        InterstitialAdManager interstitialAdManager = this.splash;
        interstitialAdManager.interstitialAd = null;
        if (this.logEvents) {
            EventLogger.logEvent("splashInterstitialOnAdDismissed");
        }
        I1_2 dialogHelper = interstitialAdManager.adHelper;
        if (dialogHelper != null) {
            dialogHelper.m(this.activity);
        }
        SplashCallback splashCallback = interstitialAdManager.adCallback;
        if (splashCallback != null) {
            splashCallback.onAdFinished();
        }
    }

    @Override // app.callbacks.FullScreenCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        if (this.logEvents) {
            EventLogger.logEvent("splashInterstitialOnAdFailToShow");
        }
        InterstitialAdManager interstitialAdManager = this.splash;
        interstitialAdManager.interstitialAd = null;
        AdState.interstitialShowing = false;
        AdState.syncShowState();
        I1_2 dialogHelper = interstitialAdManager.adHelper;
        if (dialogHelper != null) {
            dialogHelper.m(this.activity);
        }
        SplashCallback splashCallback = interstitialAdManager.adCallback;
        if (splashCallback != null) {
            splashCallback.onAdFinished();
        }
    }

    @Override // app.callbacks.FullScreenCallback
    public final void onAdShowedFullScreenContent() {
        AdState.interstitialShowing = true;
        AdState.syncShowState();
        if (this.logEvents) {
            EventLogger.logEvent("splashInterstitialOnAdShow");
        }
        InterstitialAdManager interstitialAdManager = this.splash;
        I1_2 dialogHelper = interstitialAdManager.adHelper;
        if (dialogHelper != null) {
            dialogHelper.m(this.activity);
        }
        // The ad reference is dropped as soon as it shows, before dismissal, so the same instance
        // cannot be shown a second time.
        interstitialAdManager.interstitialAd = null;
    }
}
