package ads.appopen;

import adload.AdLoadCallbackBase;

import com.google.android.gms.internal.ads.M5_2;

import java.util.Date;

import adapi.StateEvent;

import s7.h_2;

/**
 * Receives the load result; both outcomes re-enable loading so a later loadAd call can retry.
 */
public final class AppOpenAdLoadCallback extends AdLoadCallbackBase {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(StateEvent loadAdError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.canLoad = true;
        // A failed load clears any earlier ad so it is not shown.
        appOpenAdManager.appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        M5_2 appOpenAd = (M5_2) obj;
        h_2.e("appOpenAd", appOpenAd);
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.canLoad = true;
        appOpenAdManager.appOpenAd = appOpenAd;
        // Load time drives the four-hour expiry checked before showing.
        appOpenAdManager.loadTimeMillis = new Date().getTime();
    }
}
