// Part of the Google Mobile Ads stand-in (not the real library): what the interstitial and
// app-open stand-ins share. Callbacks are posted to the main thread, as the real SDK does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenAdStandIn {
    private FullScreenAdStandIn() {
    }

    /** Posts the load result; the real SDK's argument checks come first. */
    public static void load(Object context, String adUnitId, AdRequest adRequest, Object loadCallback, Runnable loaded) {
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
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    /** Shown, impression, then dismissed, as if the user closed the ad at once; a second show fails. */
    public static void show(final FullScreenContentCallback callback, boolean reused) {
        if (callback == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (reused) {
            main.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(
                    FullScreenContentCallback.ERROR_CODE_AD_REUSED,
                    "The ad has already been shown.", MobileAds.ERROR_DOMAIN)));
            return;
        }
        main.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        main.post(callback::onAdDismissedFullScreenContent);
    }
}
