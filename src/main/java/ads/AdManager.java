package ads;

import android.app.Activity;

import app.ads.InterstitialAdManager;
import app.ads.SplashCallback;

/**
 * The interstitial entry point of the speed-test screens (a DI singleton over the app's one
 * InterstitialAdManager): a cached ad is shown, otherwise one is loaded for the key; the callback
 * runs when the ad flow is over, also when no ad may be shown (premium, offline, no consent, flag
 * off).
 */
public final class AdManager {
    public final InterstitialAdManager interstitialAdManager;

    public AdManager(InterstitialAdManager interstitialAdManager) {
        this.interstitialAdManager = interstitialAdManager;
    }

    /**
     * The callback runs even when no ad is shown, so callers put their next step in it and not
     * after this call.
     */
    public final void showInterstitial(Activity activity, boolean enabled, String key, SplashCallback callback) {
        this.interstitialAdManager.showInterstitialIfReady(activity, enabled, key, callback);
    }
}
