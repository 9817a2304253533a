// Stand-in for Google Mobile Ads (not the real library): the SDK is not served by any registry
// the build uses, so this plain class keeps its public API name; it needs no network.
// Loading always succeeds (posted to the main thread); show() runs the content callback's
// "shown" then "dismissed" events in that order, as if the user closed the ad at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

/** A full-screen ad shown at a natural break of the app. */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            final InterstitialAdLoadCallback loadCallback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        if (adRequest == null) {
            throw new NullPointerException("AdRequest cannot be null.");
        }
        if (loadCallback == null) {
            throw new NullPointerException("LoadCallback cannot be null.");
        }
        final InterstitialAd ad = new Loaded(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(ad);
            }
        });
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

        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
        }

        @Override
        public void show(Activity activity) {
            final FullScreenContentCallback cb = callback;
            final boolean reused = shown;
            shown = true;
            if (cb == null) {
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            if (reused) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onAdFailedToShowFullScreenContent(new AdError(
                                FullScreenContentCallback.ERROR_CODE_AD_REUSED,
                                "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
                    }
                });
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    cb.onAdShowedFullScreenContent();
                    cb.onAdImpression();
                }
            });
            main.post(new Runnable() {
                @Override
                public void run() {
                    cb.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
