/*
 * Receives the outcome of an app open ad load started by AppOpenAdManager.loadAd and writes it
 * into that manager's public fields. Both outcomes set canLoad back to true so later loads can
 * run. A successful load also stores the ad and the time it loaded.
 */
package ads.appopen;

import com.google.android.gms.ads.appopen.AppOpenAd;


import java.util.Date;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.canLoad = true;
        appOpenAdManager.appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd appOpenAd = obj;
        Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.canLoad = true;
        appOpenAdManager.appOpenAd = appOpenAd;
        // Load time in epoch milliseconds; showOrLoadAd and loadAd treat the ad as stale once four
        // hours have passed since this value.
        appOpenAdManager.loadTimeMillis = new Date().getTime();
    }
}
