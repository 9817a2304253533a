/*
 * Bridges the ads SDK's AdListener events to the AdLifecycleListener stored on a NativeAdManager:
 * a load failure maps to onFinish, an impression to onCheck and a close to onClose, while other
 * AdListener events keep their default behaviour.
 */
package app.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards ad events to the {@link AdLifecycleListener} set on the controller.
 */
public final class AnimationCallbackAdapter extends AdListener {

    public final NativeAdManager controller;

    public AnimationCallbackAdapter(NativeAdManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError nativeAd) {
        // Reopens the manager for new requests and drops its stored ad before telling the
        // listener.
        NativeAdManager controller = this.controller;
        controller.canRequestAd = true;
        controller.nativeAd = null;
        AdLifecycleListener listener = controller.adListener;
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public final void onAdImpression() {
        // The listener is read again on every event, so setting it to null on the manager silences
        // later events.
        final AdLifecycleListener listener = controller.adListener;
        if (listener != null) {
            listener.onCheck();
        }
    }

    @Override
    public final void onAdClosed() {
        final AdLifecycleListener listener = controller.adListener;
        if (listener != null) {
            listener.onClose();
        }
    }
}
