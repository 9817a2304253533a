package base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.nativead.NativeAdManager;

/**
 * The ad loader the scan screens get from the DI graph: shows a screen's native ad in its
 * container through the app's native-ad manager, or hides the container when the ad is off.
 */
public final class AdLoader {
    public final Context context;
    public final NativeAdManager nativeAdManager;

    public AdLoader(Context context, NativeAdManager nativeAdManager) {
        this.context = context;
        this.nativeAdManager = nativeAdManager;
    }

    /** Loads the native ad for key into container when enabled; otherwise the container is hidden. */
    public final void showNativeAd(Activity activity, String key, boolean enabled, LinearLayout container) {
        // Disabled ads and missing containers both return early; only a disabled ad with a real
        // container hides it, so no blank space is left on screen.
        if (!enabled || container == null) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }
        this.nativeAdManager.requestNativeAd(key, activity, false, container, null);
    }
}
