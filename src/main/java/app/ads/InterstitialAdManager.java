/*
 * Decides whether and when to load and show full-screen interstitial ads, for a launch (splash)
 * slot and for per-screen slots, and reports the outcome to a SplashCallback. Each entry point
 * first checks ad-free mode, connectivity and the consent state. When an ad may run, it either
 * schedules display of an already loaded interstitialAd after a one-second delay, or starts a load
 * guarded by canRequestAd and backed by a main-thread timeout runnable. The shared AdState flags
 * stop a new full-screen ad from starting over one already showing, and a preferences counter
 * spaces out counted interstitials. All delayed work is posted to one main-looper Handler.
 */
package app.ads;


import app.common.EventLogger;
import app.common.NetworkInfo2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.measurement.I1_2;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import consent.ConsentHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;


import ads.AdState;

import app.prefs.FragmentHolder;

// =========================
// InterstitialAdManager
// =========================

public final class InterstitialAdManager {
    // =========================
    // Core Dependencies
    // =========================
    public InterstitialAd interstitialAd;
    /**
     * Receives onAdFinished or onAdFailed; each entry point that takes a listener overwrites it,
     * so only the most recent caller is notified.
     */
    public SplashCallback adCallback;
    /**
     * Replaced before a delayed show by resetAdHelper, showOrLoadAd and showSplashIfAllowed; its m
     * method is called with the activity before a loaded ad is shown and on the give-up paths of
     * showInterstitial.
     */
    public I1_2 adHelper;

    public final AppSettings settings;
    public final Handler handler;
    public final NetworkInfo2 connectivity;
    public final ConsentHelper consentManager;

    // =========================
    // Keys
    // =========================
    public String currentKey = "";
    /**
     * Preference key that showLoadedAd resets to 0 after an ad is shown; it stays empty until
     * showCountedInterstitial sets it, so showLoadedAd skips the reset before then.
     */
    public String counterKey = "";

    // =========================
    // State Flags
    // =========================
    public boolean splashTimeoutPending;
    /**
     * Cleared just before each load starts; while it is false, showSplashAd and showInterstitial
     * start no new request.
     */
    public boolean canRequestAd = true;
    /**
     * The pending flags track whether the matching timeout runnable is posted, and the cancel
     * methods are called only when the flag says something is queued.
     */
    public boolean interstitialTimeoutPending;
    /**
     * When true, showSplashIfAllowed ends with onAdFinished instead of showing; showSplashAd sets
     * it back to false at each allowed start.
     */
    public boolean splashBlocked;

    // =========================
    // Timeout Runnables
    // =========================
    public final SplashTimeoutRunnable interstitialTimeoutRunnable =
            new SplashTimeoutRunnable(this, 1);
    /**
     * Posted with a 10-second delay while the launch ad loads and removed by cancelSplashTimeout,
     * against 5 seconds for the interstitial one above. Both are single instances, so
     * removeCallbacks can find exactly the runnable that was posted.
     */
    public final SplashTimeoutRunnable splashTimeoutRunnable =
            new SplashTimeoutRunnable(this, 2);

    // =========================
    // Constructor
    // =========================

    public InterstitialAdManager(ConsentHelper consentManager, NetworkInfo2 internetController, AppSettings settings) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(consentManager, "googleMobileAdsConsentManager");
        this.settings = settings;
        this.connectivity = internetController;
        this.consentManager = consentManager;
        // Bound to the main looper, so delayed runnables run on the UI thread whichever thread
        // builds the manager.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Calls m on any previous helper before dropping it, then creates a fresh one for this
     * activity and calls L on it, so only one helper is held at a time.
     */
    public final void resetAdHelper(Activity activity) {
        I1_2 helper = adHelper;
        if (helper != null) {
            helper.m(activity);
        }
        adHelper = null;
        adHelper = new I1_2(activity);
        adHelper.L(activity);
    }

    /**
     * Maps currentKey to the ad unit string resource for that screen; any key not listed,
     * including the initial empty string, yields the home ad unit.
     */
    public final int getAdStringResId() {
        int adStringId = R.string.inter_ad_home;
        // Switches on the hash first and confirms each case with equals, so a different string
        // with the same hash still falls through to the default.
        switch (currentKey.hashCode()) {
            case -1173428930:
                if (currentKey.equals("KEY_FOR_UNUSED_APPS_BACK_INTER"))
                    adStringId = R.string.inter_ad_unused_apps;
                break;
            case -138152265:
                if (currentKey.equals("KEY_FOR_WEATHER_TOOLS_INTER"))
                    adStringId = R.string.inter_ad_weather_data;
                break;
            case 7352943:
                if (currentKey.equals("KEY_FOR_APPS_SCAN_BACK_INTER"))
                    adStringId = R.string.inter_ad_app_home;
                break;
            case 14771577:
                if (currentKey.equals("KEY_FOR_WA_CLEAN_BACK_INTER"))
                    adStringId = R.string.inter_ad_open_wa;
                break;
            case 402467929:
                if (currentKey.equals("KEY_FOR_FAST_SCAN_BACK_INTER"))
                    adStringId = R.string.inter_ad_general_stuff;
                break;
            case 498099605:
                if (currentKey.equals("KEY_FOR_JUNK_CLEAN_PROCESS_INTER"))
                    adStringId = R.string.inter_ad_junk_cleaner;
                break;
            case 620181880:
                if (currentKey.equals("KEY_FOR_BATTERY_PROCESSING_INTER"))
                    adStringId = R.string.inter_ad_battery_progress;
                break;
            case 1140895884:
                if (currentKey.equals("KEY_FOR_FULL_SCAN_BACK_INTER"))
                    adStringId = R.string.inter_ad_memory_manager;
                break;
            case 1627178432:
                if (currentKey.equals("KEY_FOR_SPEED_TEST_START_INTER"))
                    adStringId = R.string.inter_ad_speed_test;
                break;
            case 1801390457:
                if (currentKey.equals("KEY_FOR_FILE_SCAN_BACK_INTER"))
                    adStringId = R.string.inter_ad_file_home;
                break;
            case 2034420402:
                if (currentKey.equals("KEY_FOR_LANG_SETTING_INTER"))
                    adStringId = R.string.inter_ad_home;
                break;
        }
        return adStringId;
    }

    // =========================
    // Public Ad Display Methods
    // =========================

    public final void showSplashAd(Activity context, boolean isOpenAdsEnabled, FragmentHolder listener) {
        // Stored before the checks so the delayed fallback runnable can still reach this listener.
        this.adCallback = listener;

        // Any failed precondition ends the launch flow after a one-second delay rather than
        // immediately.
        if (!isOpenAdsEnabled || !connectivity.isConnected() || settings.isAdFree() || !consentManager.consentInfo.canRequestAds()) {
            handler.postDelayed(new SplashTimeoutRunnable(this, 0), 1000);
            return;
        }

        splashBlocked = false;

        try {
            splashTimeoutPending = false;

            // Repeats the same conditions inside the try, so an exception thrown while checking
            // them also lands in the delayed fallback.
            if (!settings.isAdFree() && connectivity.isConnected() && consentManager.consentInfo.canRequestAds()) {

                // An ad loaded earlier goes through showSplashIfAllowed without a new request.
                if (interstitialAd != null) {
                    SplashCallback callback = adCallback;
                    if (callback != null)
                        callback.onAdFailed();

                    showSplashIfAllowed(context, true);

                } else {

                    // The 10-second timeout is armed before the load, so a slow or stalled load
                    // still ends the launch wait.
                    if (!splashTimeoutPending) {
                        splashTimeoutPending = true;
                        handler.postDelayed(splashTimeoutRunnable, 10000);
                    }

                    if (canRequestAd) {
                        canRequestAd = false;

                        EventLogger.logEvent("splashInterstitialCall");

                        String adUnitId = context.getString(R.string.at_launch_splash_inter);
                        AdRequest.Builder builder = new AdRequest.Builder();

                        InterstitialAd.load(context, adUnitId, builder.build(),
                                new InterstitialLoadCallback(this, context, 1));
                    }
                }

            } else {
                handler.postDelayed(new SplashTimeoutRunnable(this, 0), 1000);
            }

        } catch (Exception e) {
            handler.postDelayed(new SplashTimeoutRunnable(this, 0), 1000);
        }
    }

    public final void showInterstitial(Activity context, String key) {
        try {
            // Saved first so getAdStringResId picks the ad unit for this screen.
            currentKey = key;

            // When no request is allowed, any pending timeout is cleared and the caller is told to
            // continue at once.
            if (settings.isAdFree() || !connectivity.isConnected() || !consentManager.consentInfo.canRequestAds()) {
                if (interstitialTimeoutPending)
                    cancelInterstitialTimeout();

                I1_2 helper = adHelper;
                if (helper != null) {
                    helper.m(context);
                }

                SplashCallback callback = adCallback;
                if (callback != null)
                    callback.onAdFinished();
                return;
            }

            // A loaded ad, or a request already in flight, ends this call without notifying the
            // listener.
            if (interstitialAd != null)
                return;

            if (!canRequestAd)
                return;

            canRequestAd = false;

            resetAdHelper(context);

            interstitialTimeoutPending = true;
            handler.postDelayed(interstitialTimeoutRunnable, 5000);

            String adUnitId = context.getString(getAdStringResId());
            AdRequest.Builder builder = new AdRequest.Builder();

            InterstitialAd.load(context, adUnitId, builder.build(),
                    new InterstitialLoadCallback(this, context, 0));

        } catch (Exception e) {
            // An exception during setup takes the same give-up path as the precondition failure
            // above.
            if (interstitialTimeoutPending)
                cancelInterstitialTimeout();

            I1_2 helper = adHelper;
            if (helper != null) {
                helper.m(context);
            }

            SplashCallback callback = adCallback;
            if (callback != null)
                callback.onAdFinished();
        }
    }

    /**
     * Shows at most one interstitial per showEvery calls, using a count kept in the app's
     * SharedPreferences. Example with showEvery 3 and a stored count of 1: the count becomes 2 and
     * is stored with no ad; the next call stores 3; the call after that finds 3 >= 3 and goes to
     * show, and showLoadedAd writes 0 once show has been called.
     */
    public final void showCountedInterstitial(Activity context,
            boolean shouldShowAd,
            String adKey,
            SplashCallback listener,
            long showEvery) {
        counterKey = "COUNTER_KEY_FOR_INTERSTITIAL_ADS";
        adCallback = listener;

        SharedPreferences prefs = (SharedPreferences) settings.prefs;
        // -1 means no count has been stored yet, which is treated as due so the first eligible
        // call can show an ad.
        int currentCount = prefs.getInt("COUNTER_KEY_FOR_INTERSTITIAL_ADS", -1);

        // Any full-screen ad already showing, per AdState, is a reason to skip, just like ad-free
        // mode or missing consent.
        if (settings.isAdFree() || !shouldShowAd || !consentManager.consentInfo.canRequestAds()
                || AdState.interstitialShowing
                || AdState.fullScreenShowing
                || AdState.otherAdShowing) {
            listener.onAdFinished();
            return;
        }

        // The count is not reset on this path; the reset to 0 happens in showLoadedAd.
        if (currentCount == -1 || currentCount >= showEvery) {

            if (interstitialAd != null) {

                resetAdHelper(context);

                // A loaded ad is shown after a one-second delay through ShowAdRunnable; otherwise
                // a load is started for adKey.
                handler.postDelayed(new ShowAdRunnable(this, context, 0), 1000);
            } else {
                showInterstitial(context, adKey);
            }

        } else {
            // Not yet due: skip the ad and store the advanced counter
            currentCount++;
            // Both branches notify the caller and store the incremented count; reaching showEvery
            // here only makes the next call due.
            if (currentCount >= showEvery) {

                listener.onAdFinished();

                String key = counterKey;
                Intrinsics.checkNotNullParameter(key, "key");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(key, currentCount);
                editor.apply();
            } else {

                listener.onAdFinished();

                String key = counterKey;
                Intrinsics.checkNotNullParameter(key, "key");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(key, currentCount);
                editor.apply();
            }
        }
    }

    /** The name some screens use for showCountedInterstitial. */
    public final void showInterstitial(Activity context, boolean shouldShowAd, String adKey,
            SplashCallback listener, long showEvery) {
        showCountedInterstitial(context, shouldShowAd, adKey, listener, showEvery);
    }

    /** Another name some screens use for showCountedInterstitial. */
    public final void show(Activity context, boolean shouldShowAd, String adKey,
            SplashCallback listener, long showEvery) {
        showCountedInterstitial(context, shouldShowAd, adKey, listener, showEvery);
    }

    public final void cancelSplashTimeout() {
        try {
            splashTimeoutPending = false;
            handler.removeCallbacks(splashTimeoutRunnable);
        } catch (Exception e) {
        }
    }

    public final void cancelInterstitialTimeout() {
        try {
            interstitialTimeoutPending = false;
            handler.removeCallbacks(interstitialTimeoutRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * Calls m on the helper first, then attaches an InterstitialShowCallback built with this
     * manager to the loaded ad before trying to show it.
     */
    public final void showLoadedAd(Activity activity, boolean adFlag) {
        I1_2 helper = adHelper;
        if (helper != null) {
            helper.m(activity);
        }

        InterstitialAd loadedAd = interstitialAd;
        if (loadedAd != null) {
            final InterstitialShowCallback callback = new InterstitialShowCallback(this, adFlag, activity);

            loadedAd.setFullScreenContentCallback(callback);
        }

        try {
            InterstitialAd adToShow = interstitialAd;
            // Refuses to stack on another full-screen ad; the listener is told to continue
            // instead.
            if (adToShow == null || AdState.fullScreenShowing || AdState.otherAdShowing || AdState.interstitialShowing) {
                SplashCallback listener = adCallback;
                if (listener != null)
                    listener.onAdFinished();
                return;
            }

            // The showing flag is raised before show so any call arriving in the meantime sees it,
            // and syncShowState follows right after.
            AdState.interstitialShowing = true;
            AdState.syncShowState();

            adToShow.show(activity);

            // Once showCountedInterstitial has set counterKey, every later show through here
            // restarts the count at 0, whichever entry point started it.
            if (!Intrinsics.areEqual(counterKey, "")) {
                String key = counterKey;
                AppSettings settings = this.settings;
                Intrinsics.checkNotNullParameter(key, "key");

                SharedPreferences.Editor editor = ((SharedPreferences) settings.prefs).edit();
                editor.putInt(key, 0);
                editor.apply();
            }

        } catch (Exception e) {
            SplashCallback listener = adCallback;
            if (listener != null)
                listener.onAdFinished();
        }
    }

    /**
     * Works like the counted variant but without spacing: it shows a loaded ad after one second or
     * loads one for adKey. It ends at once when ads are off, the device is offline, consent is
     * missing or another full-screen ad is up.
     */
    public final void showInterstitialIfReady(Activity context,
            boolean shouldShowAd,
            String adKey,
            SplashCallback listener) {
        adCallback = listener;
        if (settings.isAdFree()
                || !shouldShowAd
                || !connectivity.isConnected()
                || !consentManager.consentInfo.canRequestAds()
                || AdState.fullScreenShowing
                || AdState.otherAdShowing) {
            listener.onAdFinished();
            return;
        }

        if (interstitialAd != null) {

            resetAdHelper(context);

            handler.postDelayed(new ShowAdRunnable(this, context, 3), 1000);
        } else {
            showInterstitial(context, adKey);
        }
    }

    /**
     * Only shows an ad that is already loaded and never starts a load; every other case ends with
     * onAdFinished.
     */
    public final void showOrLoadAd(Activity context, SplashCallback listener) {
        InterstitialAd adToShow = interstitialAd;

        if (adToShow != null && !settings.isAdFree()) {

            // The listener is stored only on the show path, because the other paths notify it
            // directly.
            adCallback = listener;

            adHelper = new I1_2(context);
            adHelper.L(context);

            handler.postDelayed(new ShowAdRunnable(this, context, 2), 1000);
        } else if (!settings.isAdFree() && connectivity.isConnected() && !AdState.fullScreenShowing && !AdState.otherAdShowing) {
            listener.onAdFinished();
        } else {
            listener.onAdFinished();
        }
    }

    /**
     * Last step of the launch flow, reached from showSplashAd when an ad is already loaded; it
     * clears the 10-second timeout first so that runnable cannot also fire.
     */
    public final void showSplashIfAllowed(Activity activity, boolean adFlag) {
        if (splashTimeoutPending)
            cancelSplashTimeout();

        if (splashBlocked) {
            SplashCallback listener = adCallback;
            if (listener != null)
                listener.onAdFinished();
            return;
        }

        // The last condition skips only when no ad is loaded, the device is offline and consent
        // still allows requests.
        if (settings.isAdFree()
                || !adFlag
                || interstitialAd == null && !connectivity.isConnected() && consentManager.consentInfo.canRequestAds()) {
            SplashCallback listener = adCallback;
            if (listener != null)
                listener.onAdFinished();
            return;
        }
        if (AdState.fullScreenShowing || AdState.otherAdShowing) {
            SplashCallback listener = adCallback;
            if (listener != null)
                listener.onAdFinished();
            return;
        }

        // onAdFailed is sent before the delayed show, as on the loaded-ad path in showSplashAd.
        if (interstitialAd != null) {
            SplashCallback listener = adCallback;
            if (listener != null)
                listener.onAdFailed();

            adHelper = new I1_2(activity);
            adHelper.L(activity);

            handler.postDelayed(new ShowAdRunnable(this, activity, 1), 1000);
            return;
        }

        // No ad is loaded here, so the caller continues without one.
        SplashCallback listener = adCallback;
        if (listener != null)
            listener.onAdFinished();
    }
}
