/*
 * Activity base that shows one screen native ad and one exit native ad, each through the injected
 * NativeAdManager. setAdConfig stores the placement key, enable flag and container, arms loading
 * and calls refreshNativeAd, which onResume repeats. The request's callback later fills
 * primaryNativeAd, and showExitAd fills secondaryNativeAd the same way. The adLoading and
 * loadPending flags plus the two stored ads decide whether a refresh issues a request, and
 * onDestroy disarms loading and destroys both ads.
 */
package app.nativead;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.common.EventLogger;
import app.core.BaseActivity;
import app.util.ScreenAction;
import R1.NativeAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity that loads a native ad into a container and an optional exit ad.
 */
public abstract class NativeAdActivity extends BaseActivity {

    public NativeAdManager adController;

    public String adKey = "";

    public boolean showNativeAd;

    public LinearLayout adContainer;

    /**
     * Screen ad delivered by NativeAdCallback type 0; while it is non-null, no further screen
     * request is made.
     */
    public Object primaryNativeAd;

    /**
     * Exit ad delivered by NativeAdCallback type 1; showExitAd requests only while this is null.
     */
    public Object secondaryNativeAd;

    /**
     * True from the screen request until its callback runs; onPause detaches the manager listener
     * while it is set.
     */
    public boolean adLoading;

    /**
     * Armed by setAdConfig and cleared by onDestroy; refreshNativeAd does nothing while it is
     * false.
     */
    public boolean loadPending;

    public NativeAdActivity() {
        // Id 0 makes ScreenRefreshCallback call this activity's initData once its context is
        // available.
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 0));
    }

    public final NativeAdManager getNativeAdController() {
        NativeAdManager controller = adController;
        if (controller != null) {
            return controller;
        }
        // That call always throws, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("nativeAdController");
        throw null;
    }

    @Override
    public void initViews() {
        finish();
    }

    public final void setAdConfig(String adKey, boolean showNativeAd, LinearLayout adContainer) {
        this.adKey = adKey;
        this.showNativeAd = showNativeAd;
        this.adContainer = adContainer;
        loadPending = true;
        refreshNativeAd();
    }

    public static void logNativeEvent(String str, String str2) {
        // Only the home placement is logged, so a key like KEY_FOR_EXIT_NATIVE records nothing.
        if (Intrinsics.areEqual(str, "KEY_FOR_HOME_NATIVE")) {
            EventLogger.logEvent(str2);
        }
    }

    public final void showExitAd(LinearLayout adContainer, boolean largeMedia) {
        // With no large media, an ad-free user or no connection, the exit container is hidden and
        // emptied; with an exit ad already stored, nothing changes.
        if (!largeMedia || getAppPreferences().isAdFree() || !getInternetController().isConnected()) {
            adContainer.setVisibility(8);
            adContainer.removeAllViews();
        } else if (secondaryNativeAd == null) {
            NativeAdManager controller = getNativeAdController();
            controller.showShimmerPlaceholder(adContainer, getHostActivity());
            controller.setAdListener(new NativeAdLoadCallback(this, largeMedia, adContainer));
            controller.requestNativeAd("KEY_FOR_EXIT_NATIVE", getHostActivity(), largeMedia, adContainer, new NativeAdCallback(this, 1));
        }
    }

    public final void refreshNativeAd() {
        try {
            if (loadPending) {
                LinearLayout container = adContainer;
                boolean willShow = container != null && showNativeAd && !getAppPreferences().isAdFree();
                if (willShow) {
                    // An ad already shown or still loading is left as it is.
                    if (container == null || primaryNativeAd != null || adLoading) {
                        return;
                    }
                    // Set before requesting so that a resume during the load does not start a
                    // second request.
                    adLoading = true;
                    NativeAdManager controller = getNativeAdController();
                    controller.showShimmerPlaceholder(container, getHostActivity());
                    logNativeEvent(adKey, "langNativeCall");
                    controller.setAdListener(new ScreenAction(this, 16));
                    controller.requestNativeAd(adKey, getHostActivity(), showNativeAd, container, new NativeAdCallback(this, 0));
                    return;
                }
                LinearLayout container2 = adContainer;
                if (container2 != null) {
                    container2.setVisibility(8);
                    container2.removeAllViews();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        if (adLoading) {
            // Only the listener is dropped; the completion callback passed to requestNativeAd can
            // still store the ad.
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
    public final void onDestroy() {
        try {
            this.loadPending = false;
            // Each ad is destroyed in its own try, so a failure on one still lets the other be
            // released; values that are not a NativeAd are only cleared.
            Object obj = this.primaryNativeAd;
            if (obj != null) {
                try {
                    if (obj instanceof NativeAd) {
                        ((NativeAd) obj).destroy();
                    }
                } catch (Exception e) {

                }
                this.primaryNativeAd = null;
            }
            this.loadPending = false;
            Object obj2 = this.secondaryNativeAd;
            if (obj2 != null) {
                try {
                    if (obj2 instanceof NativeAd) {
                        ((NativeAd) obj2).destroy();
                    }
                } catch (Exception e2) {

                }
                this.secondaryNativeAd = null;
            }
        } catch (Exception e3) {

        }
        try {
            // Kept in a separate try so the superclass teardown runs even if ad cleanup threw.
            super.onDestroy();
        } catch (Exception e4) {

        }
    }
}
