package ads;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The app's static ad and remote-config state (one holder for the whole app; other names in the
 * code, such as adstate.AdState or app.config.AdState, stand for this class).
 * The *Enabled flags and counters are copied from Firebase Remote Config by
 * app.delayed.RemoteConfigFetcher.applyRemoteConfig; until a config is applied they keep the
 * values below. The show-state flags are set by the ad managers and the application's activity
 * callbacks while full-screen ads and dialogs are up.
 */
public final class AdState {
    /**
     * Never instantiated; all state is static and shared by the whole process.
     */
    private AdState() {
    }

    // ---- remote config (keys in RemoteConfigFetcher) ----
    public static boolean premiumOrMainLaunchEnabled = true;
    /**
     * Every flag starts true, so until a config is applied each ad placement is allowed.
     */
    public static boolean interLoadingEnabled = true;
    public static boolean openAdEnabled = true;
    public static boolean splashInterEnabled = true;
    /** How long the splash screen waits for its ad (SPLASH_TIME, seconds). */
    public static long splashTime = 5L;
    public static boolean langSettingInterEnabled = true;
    public static boolean fullScanBackInterEnabled = true;
    public static boolean fastScanBackInterEnabled = true;
    public static boolean appsScanBackInterEnabled = true;
    public static boolean fileScanBackInterEnabled = true;
    public static boolean junkCleanProcessInterEnabled = true;
    public static boolean waCleanBackInterEnabled = true;
    public static boolean lannoNexBackInterEnabled = true;
    public static boolean batteryProcessingInterEnabled = true;
    public static boolean weatherToolsInterEnabled = true;
    public static boolean speedTestStartInterEnabled = true;
    /** A counted interstitial is due every this many calls (INTERSTITIAL_COUNTER). */
    public static long interstitialCounter = 2L;
    /** The counter of the counted back interstitials (unused-apps scan back press). */
    public static long countedAdTimeoutMillis = 2L;
    /** The same for the file-scan back interstitial (INTERSTITIAL_FILE_BACK_COUNTER). */
    public static long interstitialFileBackCounter = 2L;
    public static boolean homeNativeEnabled = true;
    public static boolean exitNativeEnabled = true;
    public static boolean fullScanNativeEnabled = true;
    public static boolean fastScanNativeEnabled = true;
    public static boolean appScanNativeEnabled = true;
    public static boolean junkCleanNativeEnabled = true;
    public static boolean unusedAppNativeEnabled = true;
    public static boolean toolsMainNativeEnabled = true;
    public static boolean weatherNativeEnabled = true;
    public static boolean speedTestNativeEnabled = true;
    public static boolean settingsNativeEnabled = true;
    public static boolean languageNativeEnabled = true;

    // ---- show state ----
    /** An app-open ad is on screen (AppOpenContentCallback). */
    public static boolean fullScreenShowing;
    /** An interstitial is on screen (InterstitialShowCallback). */
    public static boolean interstitialShowing;
    /** Other names the screens read for interstitialShowing (syncShowState() copies it). */
    public static boolean isInterstitialShowing;
    /**
     * isAdShowing and adShowing follow interstitialShowing only through syncShowState; writing
     * them does not change interstitialShowing.
     */
    public static boolean isAdShowing;
    public static boolean adShowing;
    /** Some other full-screen content is up, so no ad may show over it. */
    public static boolean otherAdShowing;
    /** A permission dialog of the app is up (the app-open ad waits). */
    public static boolean showingPermissionDialog;
    /** Set while the app sends the user out (share, store, settings) so no app-open ad follows. */
    public static boolean adSuppressed;
    /** Blocks the app-open ad for the current return to the app. */
    public static boolean showBlocked;
    /** The app-open ad shows its loading screen before it opens. */
    public static boolean showLoadingScreen = true;
    /** The app's first start has passed (the app-open ad is not shown on the first one). */
    public static boolean wasStarted;
    /** App-open ads may be shown when the app returns to the foreground. */
    public static boolean startShowEnabled = true;
    /** The application's activity callbacks: no activity is resumed. */
    public static boolean paused;
    /** The resumed activity allows an app-open ad (not the splash, not an ad activity). */
    public static boolean canShowAppOpenAd;
    /** The last activity was destroyed. */
    public static boolean activityDestroyed;

    // ---- other names the screens read for the remote-config values above ----
    // (read-only copies: syncAliases() sets them from the values above whenever those change)
    public static boolean appsScanBackInter;
    /**
     * Each name in this group is written only by syncAliases, which shows its source; a value set
     * on one of them is overwritten at the next sync.
     */
    public static boolean lannoNexBackInter;
    public static boolean fastScanBackInter;
    public static boolean fullScanBackInter;
    public static boolean fastScanBackInterstitial;
    public static boolean fullScanBackInterstitial;
    public static boolean countedAdEnabled;
    public static boolean PLACEMENT_INTERSTITIAL;
    public static boolean adUnit;
    public static boolean defaultCallback;
    public static boolean defaultAdUnit;
    public static boolean PRIMARY;
    public static boolean adUnitId;
    public static boolean loaded;
    public static boolean adsEnabled;
    public static boolean showPremiumOnStart;
    public static boolean homeNativeAd;
    public static boolean fastScanNative;
    public static boolean fullScanNative;
    public static boolean PLACEMENT_NATIVE;
    public static boolean speedTestNative;
    public static boolean isNativeEnabled;
    public static boolean interstitialUnit;
    public static boolean splashAdEnabled;
    public static boolean telvoLixBackAd;
    public static boolean lannoNexBackAd;
    public static boolean whatsappBackAd;
    public static boolean available;
    public static boolean appOpenEnabled;
    public static long splashTimeoutSeconds;
    /** Counter copies (show a counted interstitial every this many calls). */
    public static long backInterConfig;
    public static long interstitialConfig;
    public static long adTag;
    public static long SECONDARY;
    public static long timeout;
    public static long defaultAdMode;
    public static long PLACEMENT_BACK;
    public static long backAdConfig;
    public static long defaultAction;

    static {
        // Runs at class load, so the other names hold the defaults (flags true, counters 2) before
        // any config is applied.
        syncAliases();
    }

    /** Copies interstitialShowing into its other names; called after each change of it. */
    public static void syncShowState() {
        // A change to interstitialShowing without this call leaves these three reading the old
        // value.
        isInterstitialShowing = interstitialShowing;
        isAdShowing = interstitialShowing;
        adShowing = interstitialShowing;
    }

    /** Copies the remote-config values into the other names; called after each applied config. */
    public static void syncAliases() {
        // Several names share one source: lannoNexBackInterEnabled feeds four, and
        // interstitialCounter feeds most of the counter names.
        appsScanBackInter = appsScanBackInterEnabled;
        lannoNexBackInter = lannoNexBackInterEnabled;
        countedAdEnabled = lannoNexBackInterEnabled;
        PLACEMENT_INTERSTITIAL = lannoNexBackInterEnabled;
        fastScanBackInter = fastScanBackInterEnabled;
        fastScanBackInterstitial = fastScanBackInterEnabled;
        PRIMARY = fastScanBackInterEnabled;
        fullScanBackInter = fullScanBackInterEnabled;
        fullScanBackInterstitial = fullScanBackInterEnabled;
        adUnit = waCleanBackInterEnabled;
        defaultCallback = waCleanBackInterEnabled;
        defaultAdUnit = fileScanBackInterEnabled;
        adUnitId = langSettingInterEnabled;
        loaded = langSettingInterEnabled;
        adsEnabled = splashInterEnabled;
        showPremiumOnStart = premiumOrMainLaunchEnabled;
        homeNativeAd = homeNativeEnabled;
        fastScanNative = fastScanNativeEnabled;
        fullScanNative = fullScanNativeEnabled;
        PLACEMENT_NATIVE = unusedAppNativeEnabled;
        speedTestNative = speedTestNativeEnabled;
        isNativeEnabled = settingsNativeEnabled;
        interstitialUnit = batteryProcessingInterEnabled;
        splashAdEnabled = splashInterEnabled;
        // telvoLixBackAd follows appsScanBackInterEnabled, and available follows
        // exitNativeEnabled, not the fields their names suggest.
        telvoLixBackAd = appsScanBackInterEnabled;
        lannoNexBackAd = lannoNexBackInterEnabled;
        whatsappBackAd = waCleanBackInterEnabled;
        available = exitNativeEnabled;
        appOpenEnabled = openAdEnabled;
        // splashTime is in seconds, and the copy keeps that unit: the default gives 5.
        splashTimeoutSeconds = splashTime;
        // With the default 2, every second counted call may show an interstitial.
        backInterConfig = interstitialCounter;
        interstitialConfig = interstitialCounter;
        adTag = interstitialCounter;
        SECONDARY = interstitialCounter;
        timeout = interstitialCounter;
        // Only defaultAdMode follows the file-back counter; every other counter name here follows
        // interstitialCounter.
        defaultAdMode = interstitialFileBackCounter;
        PLACEMENT_BACK = interstitialCounter;
        backAdConfig = interstitialCounter;
        defaultAction = interstitialCounter;
        // After class load and after each sync this equals interstitialCounter, so its own
        // initializer value does not last.
        countedAdTimeoutMillis = interstitialCounter;
    }

    // ---- Hilt's FragmentGetContextFix, merged into this class by R8 (the Hilt fragment bases ask
    // whether getContext() may still answer after the fragment is detached) ----
    public static boolean isContextFixDisabled(Context context) {
        // The answer comes from Hilt's flag for the given context.
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isBaseContextPresent(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean allowsDetachedContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The cloud-scan SDK settings holder (R8 merged its getter into this class). */
    public static factory.ScanCacheFactory getAppSettings(Context context) {
        return factory.ScanCacheFactory.getInstance(context);
    }
}
