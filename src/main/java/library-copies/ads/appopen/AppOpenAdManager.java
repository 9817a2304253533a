package ads.appopen;

import adconfig.AdFlags;
import adloader.AppOpenLoader;
import cleanup.JunkDeleter;
import android.content.Context;
import com.google.android.gms.internal.ads.K7_2;
import com.google.android.gms.internal.ads.M5_2;
import com.google.android.gms.internal.ads.n7_2;

/**
 * Library copy (never compiled): Google Mobile Ads AppOpenAd.load (the app calls AppOpenAd.load),
 * as R8 inlined it into AppOpenAdManager; cut verbatim from there.
 */
final class AppOpenAdManager {
    void appOpenLoadInlined(Context applicationContext, String string) {
            fragment.FragmentHolder builder = new fragment.FragmentHolder(17);
            adapi.LoadRequest request = new adapi.LoadRequest(builder);
            AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this);
            // A null ad unit id fails here, before the thread check and before anything is loaded.
            JunkDeleter.checkNotNull("adUnitId cannot be null.", string);
            // Any thread other than the main UI thread fails with this message, before either flag
            // is read.
            JunkDeleter.checkMainThread("#008 Must be called on the main UI thread.");
            n7_2.a(applicationContext);
            // Picks the background-executor load path only when both flags are on; otherwise loads
            // directly.
            if (((Boolean) K7_2.d.p()).booleanValue() && ((Boolean) AdFlags.instance.registry.get(n7_2.za)).booleanValue()) {
                // On this path the load runs later on the background executor, so this method
                // returns before the load starts.
                executors.AdExecutors.background.execute(new adload.AdLoadTask(applicationContext, string, request, callback, 12));
            } else {
                new AppOpenLoader(applicationContext, string, request.payload, 3, callback).load();
            }
    }

    /**
     * Library copy (never compiled): Google Mobile Ads AppOpenAd.setFullScreenContentCallback (the
     * app calls ad.setFullScreenContentCallback(appOpenContentCallback)), as R8 inlined it into
     * AppOpenAdManager.showAd; cut verbatim from there.
     */
    void setFullScreenContentCallbackInlined(M5_2 ad, AppOpenContentCallback appOpenContentCallback) {
            // Only one callback is held. A later call replaces the earlier one.
            ad.b.u = appOpenContentCallback;
    }
}
