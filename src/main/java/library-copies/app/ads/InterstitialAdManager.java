package app.ads;

import adlog.AdLog;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.I9;
import interstitial.InterstitialAdHandle;
import shared.ContentCallbackBridge;
import shared.RemoteInterstitial;

/**
 * Library copy (never compiled): Google Mobile Ads InterstitialAd.setFullScreenContentCallback (the app calls it),
 * as R8 inlined it into InterstitialAdManager; cut verbatim from there.
 */
final class InterstitialAdManager {
    void setContentCallbackInlined(InterstitialAdHandle loadedAd, InterstitialShowCallback callback) {
            I9 interstitialImpl = (I9) loadedAd;
            try {
                RemoteInterstitial fullScreenContentCallback = interstitialImpl.c;
                // When c is null, no callback is set and nothing signals it to the caller.
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.setContentCallback(new ContentCallbackBridge(callback));
                }
            } catch (RemoteException remoteException) {
                // A RemoteException is only logged, so the caller cannot tell whether the callback
                // was set.
                AdLog.warn("#007 Could not call remote method.", remoteException);
            }
    }
}
