/*
 * Loads, holds and shows a single app open ad, starting from the app coming to the foreground.
 * onStart calls showOrLoadAd, which shows the cached ad if it is under four hours old and nothing
 * blocks it, and otherwise calls loadAd. AppOpenAdLoadCallback fills appOpenAd, canLoad and
 * loadTimeMillis, and AppOpenContentCallback clears the ad and the shared
 * AdState.fullScreenShowing flag afterwards. appClass must be assigned before loadAd or
 * showOrLoadAd run, or they throw.
 */
package ads.appopen;

import ads.AdState;




import app.common.NetworkInfo2;

import settings.AppSettings;

import consent.ConsentHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.xq;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;


import java.util.Date;

import app.cleaner.SwitchTask;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager implements DefaultLifecycleObserver {
    public AppClass appClass;
    public AppOpenAd appOpenAd;
    /**
     * Set to false while a load request is pending, so repeated loadAd calls send only one request
     * until the load callback resets it.
     */
    public boolean canLoad;
    public final ConsentHelper consentManager;
    public final NetworkInfo2 internetController;
    public long loadTimeMillis;
    public xq loadingHolder;
    public final Handler mainHandler;
    public final AppSettings premiumStatus;

    public AppOpenAdManager(ConsentHelper googleMobileAdsConsentManager, NetworkInfo2 internetController, AppSettings subscriptionController) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(googleMobileAdsConsentManager, "googleMobileAdsConsentManager");
        this.internetController = internetController;
        this.premiumStatus = subscriptionController;
        this.consentManager = googleMobileAdsConsentManager;
        this.canLoad = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Sends a request only if every gate passes: no fresh ad is cached, the device is connected,
     * consent allows requests, the user is not premium, ads are not suppressed and no load is
     * pending. It returns at once, and AppOpenAdLoadCallback receives the result.
     */
    public final void loadAd() {
        // a loaded ad is kept for four hours
        if ((this.appOpenAd == null || new Date().getTime() - this.loadTimeMillis >= 14400000) &&
                this.internetController.isConnected() && this.consentManager.consentInformation.canRequestAds() &&
                !this.premiumStatus.isPremium() && !AdState.adSuppressed && this.canLoad) {

            this.canLoad = false;
            Context applicationContext = this.appClass;
            if (applicationContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appClass");
                throw null;
            }
            // app open ad unit id
            String string = applicationContext.getString(2132017538);
            AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
            AppOpenAd.load(applicationContext, string, new AdRequest.Builder().build(), callback);
        }
    }

    /**
     * Closes the dialog only if a holder exists, its activity is still alive and the dialog is
     * showing. Any exception is swallowed so that the ad's callbacks still go on.
     */
    public final void dismissLoadingDialog() {
        try {
            xq loading = this.loadingHolder;
            if (loading == null) {
                return;
            }
            Activity activity = (Activity) loading.v;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Dialog dialog = (Dialog) loading.x;
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            dialog.dismiss();
        } catch (Exception unused) {

        }
    }

    /**
     * If AdState.fullScreenShowing is already set, the content callback is still attached but show
     * is skipped, so callback is not invoked by this call.
     */
    public final void showAd(SwitchTask callback, Activity activity) {
        AppOpenAd ad = this.appOpenAd;
        if (ad != null) {
            styleLoadingDialog();
            AppOpenContentCallback appOpenContentCallback = new AppOpenContentCallback(this, callback);
            ad.setFullScreenContentCallback(appOpenContentCallback);
            // The flag is set before show so that a second call made while the ad opens cannot
            // show it twice.
            if (!AdState.fullScreenShowing) {
                AdState.fullScreenShowing = true;
                ad.show(activity);
            }
        }
    }

    /**
     * Hides R.id.layout_default inside the holder's view and stretches the dialog window full
     * screen over a solid backdrop. It returns early if there is no holder, dialog or window.
     */
    public final void styleLoadingDialog() {
        try {
            xq loading = this.loadingHolder;
            if (loading == null) {
                return;
            }
            try {
                View xhdpi = (View) loading.w;
                if (xhdpi != null) {
                    ((LinearLayout) xhdpi.findViewById(R.id.layout_default)).setVisibility(8);
                }
                Dialog dialog = (Dialog) loading.x;
                if (dialog == null) {
                    return;
                }
                Window window = dialog.getWindow();
                if (window == null) {
                    return;
                }
                // -1 is MATCH_PARENT for both dimensions; -16777216 below is opaque black
                // (0xFF000000).
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(-16777216));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception unused) {

        }
    }

    /**
     * When a full-screen ad is already up, or the cached ad is missing or four hours old, control
     * falls to loadAd. loadAd in turn does nothing if a fresh ad exists or a load is pending, so a
     * stale ad is replaced by a new load and never shown.
     */
    public final void showOrLoadAd() {
        if (!AdState.fullScreenShowing && this.appOpenAd != null && new Date().getTime() - this.loadTimeMillis < 14400000) {
            if (AdState.adSuppressed || AdState.showBlocked) {
                return;
            }
            AppClass appClass = this.appClass;
            if (appClass == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appClass");
                throw null;
            }
            Activity activity = appClass.currentActivity;
            // With no foreground activity the ad stays cached for a later call.
            if (activity == null) {
                return;
            }
            SwitchTask callback = new SwitchTask(this, 9);
            // Closes any old dialog and shows a new one over the activity. The ad itself is then
            // shown one second later on the main thread through DispatchRunnable type 0. If
            // posting throws, the ad is shown at once.
            if (AdState.showLoadingScreen) {
                try {
                    dismissLoadingDialog();
                    this.loadingHolder = new xq(activity);
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Dialog dialog = (Dialog) this.loadingHolder.x;
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.show();
                        }
                    }
                } catch (Exception unused) {
                }
                try {
                    this.mainHandler.postDelayed(new DispatchRunnable(this, activity, callback, 0), 1000);
                    return;
                } catch (Exception unused2) {
                    showAd(callback, activity);
                    return;
                }
            }
            showAd(callback, activity);
            return;
        }
        loadAd();
    }

    /**
     * While AdState.wasStarted is false, this only sets the flag, so nothing is shown on that
     * start. Later starts show or load only when a current activity exists, start and open ads are
     * enabled and the user is not premium.
     */
    @Override // androidx.lifecycle.e_2
    public final void onStart(LifecycleOwner owner) {
        AppClass appClass = this.appClass;
        if (appClass == null) {
            return;
        }
        AdState.adSuppressed = false;
        try {
            if (!AdState.wasStarted || !AdState.startShowEnabled || appClass.currentActivity == null || this.premiumStatus.isPremium() || !AdState.openAdEnabled) {
                AdState.wasStarted = true;
            } else {
                showOrLoadAd();
            }
        } catch (Exception unused) {
        }
    }
}
