package utils;

import ads.AdState;

/**
 * Native-ad settings of the onboarding screen ("NEW_COMMON_NATIVE_KEY"): the native ad unit (the
 * public sample unit, the ads SDK being a stand-in) and whether the slot is shown, which follows
 * the language-screen native flag of the remote config.
 */
public final class AdConfig {
    public static String nativeAdId = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Read once when the class loads; a later change of AdState.languageNativeEnabled is not seen
     * here.
     */
    public static boolean showNativeAd = AdState.languageNativeEnabled;

    private AdConfig() {
    }
}
