/*
 * Fragment version of the activity's screen-ad loading, with a single ad slot. setAdConfig records
 * the placement and container and arms loading. refreshNativeAd, also run on every resume, shows a
 * shimmer and requests an ad only when the container exists, the ad is enabled, the user is not
 * ad-free and no ad is stored or loading; otherwise it hides and empties the container. onPause
 * detaches the manager listener during a load, and onDestroy releases the stored ad.
 */
package app.nativead;

import app.cleaner.ResultUpdateAction;
import ads.core.TaggedHolder;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base fragment that loads a native ad into a container.
 */
public abstract class NativeAdFragment extends NativeAdBaseFragment {

    public NativeAdManager adController;

    public String adKey = "";

    public boolean showNativeAd;

    public LinearLayout adContainer;

    /**
     * While non-null, refreshNativeAd issues no new request; onDestroy destroys it if it is a
     * NativeAd.
     */
    public Object nativeAd;

    public boolean adLoading;

    public boolean loadPending;

    public final NativeAdManager getNativeAdController() {
        NativeAdManager c = adController;
        if (c == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdController");
            throw null;
        }
        return c;
    }

    public final void setAdConfig(String adKey, boolean showNativeAd, LinearLayout adContainer) {
        this.adKey = adKey;
        this.showNativeAd = showNativeAd;
        this.adContainer = adContainer;
        loadPending = true;
        refreshNativeAd();
    }

    public final void refreshNativeAd() {
        try {
            // Nothing happens until setAdConfig has run, and nothing after onDestroy.
            if (!loadPending) return;
            LinearLayout container = adContainer;
        boolean willShow = container != null && showNativeAd && !getAppPreferences().isAdFree();
        if (willShow) {
        // An ad already shown or still loading is left as it is.
        if (container == null || nativeAd != null || adLoading) return;
        // Set before requesting so that a resume during the load does not start a second request.
        adLoading = true;
        NativeAdManager controller = getNativeAdController();
        controller.showShimmerPlaceholder(container, getHostActivity());
        controller.setAdListener(new TaggedHolder(this, 14));
        controller.requestNativeAd(adKey, getHostActivity(), showNativeAd, container, new ResultUpdateAction(this, 3));
        return;
        }
        LinearLayout container2 = adContainer;
        if (container2 != null) {
        // 8 is View.GONE, so a disabled or ad-free placement takes no space.
        container2.setVisibility(8);
        container2.removeAllViews();
        }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onPause() {
        if (adLoading) {
            getNativeAdController().setAdListener(null);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNativeAd();
    }

    @Override
    public void onDestroy() {
        try {
            loadPending = false;
            Object obj = nativeAd;
        if (obj != null) {
        try {
        if (obj instanceof NativeAd) {
            ((NativeAd) obj).destroy();
        }
        } catch (Exception e) {

        }
        nativeAd = null;
        }
        loadPending = false;
        } catch (Exception e) {

        }
        try {
            super.onDestroy();
        } catch (Exception e2) {

        }
    }
}
