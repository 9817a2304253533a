package ads.appopen;

import adstate.AdState;

import adconfig.AdFlags;

import adloader.AppOpenLoader;

import cleanup.JunkDeleter;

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

import androidx.lifecycle.e_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x_2;

import com.google.android.gms.internal.ads.K7_2;
import com.google.android.gms.internal.ads.M5_2;
import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.xq;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;

import dialog.AppDialog;

import java.util.Date;

import app.cleaner.SwitchTask;

import s7.h_2;

/**
 * Manages one cached app open ad: loading, four-hour expiry, an optional loading dialog, and
 * showing on app start.
 */
public final class AppOpenAdManager implements w_2, e_2 {
    public AppClass appClass;
    public M5_2 appOpenAd;
    public boolean canLoad;
    public final ConsentHelper consentManager;
    public final NetworkInfo2 internetController;
    public long loadTimeMillis;
    public xq loadingHolder;
    public final Handler mainHandler;
    public final AppSettings premiumStatus;

    public AppOpenAdManager(ConsentHelper googleMobileAdsConsentManager, NetworkInfo2 internetController, AppSettings subscriptionController) {
        h_2.e("internetController", internetController);
        h_2.e("googleMobileAdsConsentManager", googleMobileAdsConsentManager);
        this.internetController = internetController;
        this.premiumStatus = subscriptionController;
        this.consentManager = googleMobileAdsConsentManager;
        this.canLoad = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void loadAd() {
        // a loaded ad is kept for four hours
        if ((this.appOpenAd == null || new Date().getTime() - this.loadTimeMillis >= 14400000) &&
                this.internetController.isConnected() && this.consentManager.consentState.canRequestAds() &&
                !this.premiumStatus.isPremium() && !AdState.adSuppressed && this.canLoad) {

            // Cleared until the load callback fires, so only one load is in flight.
            this.canLoad = false;
            Context applicationContext = this.appClass;
            if (applicationContext == null) {
                h_2.h("appClass");
                throw null;
            }
            // app open ad unit id
            String string = applicationContext.getString(2132017538);
            fragment.FragmentHolder builder = new fragment.FragmentHolder(17);
            adapi.LoadRequest request = new adapi.LoadRequest(builder);
            AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
            JunkDeleter.checkNotNull("adUnitId cannot be null.", string);
            JunkDeleter.checkMainThread("#008 Must be called on the main UI thread.");
            n7_2.a(applicationContext);
            // Picks the background-executor load path only when both flags are on; otherwise loads
            // directly.
            if (((Boolean) K7_2.d.p()).booleanValue() && ((Boolean) AdFlags.instance.registry.get(n7_2.za)).booleanValue()) {
                executors.AdExecutors.background.execute(new adload.AdLoadTask(applicationContext, string, request, callback, 12));
            } else {
                new AppOpenLoader(applicationContext, string, request.payload, 3, callback).load();
            }
        }
    }

    /**
     * Dismisses only when the dialog's activity is still alive; any exception is swallowed so ad
     * flow continues.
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
            AppDialog dialog = (AppDialog) loading.x;
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            dialog.dismiss();
        } catch (Exception unused) {

        }
    }

    public final void showAd(SwitchTask callback, Activity activity) {
        M5_2 ad = this.appOpenAd;
        if (ad != null) {
            styleLoadingDialog();
            AppOpenContentCallback appOpenContentCallback = new AppOpenContentCallback(this, callback);
            ad.b.u = appOpenContentCallback;
            // The flag is set before showing to stop a second concurrent show; the content
            // callback resets it.
            if (!AdState.fullScreenShowing) {
                AdState.fullScreenShowing = true;
                ad.b(activity);
            }
        }
    }

    /**
     * Hides the default layout and makes the dialog full-screen black; failures are ignored.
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
                Dialog dialog = (AppDialog) loading.x;
                if (dialog == null) {
                    return;
                }
                Window window = dialog.getWindow();
                if (window == null) {
                    return;
                }
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(-16777216));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception unused) {

        }
    }

    public final void showOrLoadAd() {
        // 14400000 ms is 4 hours. A stale or missing ad leads to a new load instead of a show.
        if (!AdState.fullScreenShowing && this.appOpenAd != null && new Date().getTime() - this.loadTimeMillis < 14400000) {
            if (AdState.adSuppressed || AdState.showBlocked) {
                return;
            }
            AppClass appClass = this.appClass;
            if (appClass == null) {
                h_2.h("appClass");
                throw null;
            }
            Activity activity = appClass.currentActivity;
            if (activity == null) {
                return;
            }
            SwitchTask callback = new SwitchTask(this, 9);
            if (AdState.showLoadingScreen) {
                try {
                    // Any earlier dialog is dismissed before a new holder replaces it, so none is
                    // left orphaned.
                    dismissLoadingDialog();
                    this.loadingHolder = new xq(activity);
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        AppDialog dialog = (AppDialog) this.loadingHolder.x;
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.show();
                        }
                    }
                } catch (Exception unused) {
                }
                try {
                    // A one-second delay lets the loading dialog appear; if posting fails the ad
                    // is shown at once.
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

    @Override // androidx.lifecycle.e_2
    public final void onStart(x_2 owner) {
        AppClass appClass = this.appClass;
        if (appClass == null) {
            return;
        }
        AdState.adSuppressed = false;
        try {
            // The first start after launch only records wasStarted, so no ad shows on the initial
            // start.
            if (!AdState.wasStarted || !AdState.startShowEnabled || appClass.currentActivity == null || this.premiumStatus.isPremium() || !AdState.appOpenEnabled) {
                AdState.wasStarted = true;
            } else {
                showOrLoadAd();
            }
        } catch (Exception unused) {
        }
    }
}
