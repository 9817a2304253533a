package app.nativead;

import s2.AnimationCallback;
import s2.StateEvent;

/**
 * Forwards ad events to the {@link AdLifecycleListener} set on the controller.
 */
public final class AnimationCallbackAdapter extends AnimationCallback {

    public final NativeAdManager controller;

    public AnimationCallbackAdapter(NativeAdManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdLoaded(StateEvent nativeAd) {
        NativeAdManager controller = this.controller;
        // A finished ad frees the controller to request again and drops the old ad.
        controller.canRequestAd = true;
        controller.nativeAd = null;
        AdLifecycleListener listener = controller.adListener;
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public final void onAdResumed() {
        final AdLifecycleListener listener = controller.adListener;
        if (listener != null) {
            listener.onCheck();
        }
    }

    @Override
    public final void onAdPaused() {
        final AdLifecycleListener listener = controller.adListener;
        if (listener != null) {
            listener.onClose();
        }
    }
}
