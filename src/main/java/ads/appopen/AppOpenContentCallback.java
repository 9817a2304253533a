/*
 * Handles the full-screen lifecycle of the app open ad that AppOpenAdManager shows. After a
 * dismissal or a failed show it drops the ad, clears AdState.fullScreenShowing, closes the loading
 * dialog and runs the caller's SwitchTask. When the ad appears it restyles the loading dialog as
 * its backdrop.
 */
package ads.appopen;

import ads.AdState;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.cleaner.SwitchTask;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final SwitchTask callback;
    public final AppOpenAdManager manager;

    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, SwitchTask switchTask) {
        this.manager = appOpenAdManager;
        this.callback = switchTask;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // With the ad nulled, the next showOrLoadAd call loads a new one, because a shown ad is
        // never reused.
        appOpenAdManager.appOpenAd = null;
        AdState.fullScreenShowing = false;
        appOpenAdManager.dismissLoadingDialog();
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.dismissLoadingDialog();
        appOpenAdManager.appOpenAd = null;
        this.callback.invoke();
        AdState.fullScreenShowing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdState.fullScreenShowing = true;
        this.manager.styleLoadingDialog();
    }
}
