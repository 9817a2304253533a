// Stand-in for Google Mobile Ads (not the real library): the SDK is not served by any registry
// the build uses, so this plain class keeps its public API name; it needs no network.
package com.google.android.gms.ads;

/** Events of a full-screen ad (interstitial, app open) while it is shown. */
public abstract class FullScreenContentCallback {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_AD_REUSED = 1;
    public static final int ERROR_CODE_NOT_READY = 2;
    public static final int ERROR_CODE_APP_NOT_FOREGROUND = 3;
    public static final int ERROR_CODE_MEDIATION_SHOW_ERROR = 4;

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
