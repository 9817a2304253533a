// Stand-in for Google Mobile Ads (not the real library): the SDK is not served by any registry
// the build uses, so this plain class keeps its public API name; it needs no network.
// Loading always succeeds (posted to the main thread); show() runs the content callback's
// "shown" then "dismissed" events in that order, as if the user closed the ad at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenAdStandIn;

/** A full-screen ad shown at a natural break of the app. */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            final InterstitialAdLoadCallback loadCallback) {
        final InterstitialAd ad = new Loaded(adUnitId);
        FullScreenAdStandIn.load(context, adUnitId, adRequest, loadCallback, () -> loadCallback.onAdLoaded(ad));
    }

    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void show(Activity activity);

    private static final class Loaded extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;
        private boolean shown;

        Loaded(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Ignored here; the SDK applies immersive mode.
         */
        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
        }

        /**
         * Nothing is displayed and the activity is ignored, unlike the SDK.
         */
        @Override
        public void show(Activity activity) {
            boolean reused = shown;
            shown = true;
            FullScreenAdStandIn.show(callback, reused);
        }
    }
}
