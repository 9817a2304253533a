package R1;

import android.view.View;
import android.widget.LinearLayout;

import app.nativead.AdLifecycleListener;
import app.nativead.NativeAdActivity;

/**
 * Ad events of the exit native ad of a NativeAdActivity (NativeAdActivity.showExitAd): when the
 * load fails the exit ad container is emptied and hidden; the ad itself is stored by
 * NativeAdCallback kind 1 once it is loaded.
 */
public final class NativeAdLoadCallback implements AdLifecycleListener {
    public final NativeAdActivity activity;
    public final boolean largeMedia;
    public final LinearLayout container;

    public NativeAdLoadCallback(NativeAdActivity activity, boolean largeMedia, LinearLayout container) {
        this.activity = activity;
        this.largeMedia = largeMedia;
        this.container = container;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onFinish() {
        // A finishing or destroyed activity is left alone, since its views are going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Clearing the stored ad keeps a stale one from being used, and the emptied container set
        // to GONE takes no space.
        activity.secondaryNativeAd = null;
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    @Override
    public void onTap() {
    }

    @Override
    public void onCheck() {
    }
}
