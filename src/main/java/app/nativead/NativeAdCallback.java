/*
 * Completion function that NativeAdActivity hands to NativeAdManager.requestNativeAd; it stores
 * the delivered ad on the activity unless the activity is finishing, destroyed or changing
 * configuration.
 */
package app.nativead;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a loaded native ad and stores it on the owning activity:
 * type 0 is the screen ad, any other type the exit ad.
 */
public final class NativeAdCallback implements Function1 {

    public final NativeAdActivity owner;
    public final int type;

    public NativeAdCallback(NativeAdActivity owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object invoke(Object ad) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "ad");
                NativeAdActivity activity = owner;
                // Cleared before the state check, so the flag drops even when the ad is not kept.
                activity.adLoading = false;
                if (!activity.isFinishing() && !activity.isDestroyed() && !activity.isChangingConfigurations()) {
                    // Stops further manager events reaching the listener set for this request.
                    activity.getNativeAdController().setAdListener(null);
                    activity.primaryNativeAd = ad;
                }
                return Unit.INSTANCE;
            }
            default: {
                // The exit-ad path leaves adLoading untouched, since showExitAd never sets it.
                Intrinsics.checkNotNullParameter(ad, "ad");
                NativeAdActivity activity2 = owner;
                if (!activity2.isFinishing() && !activity2.isDestroyed() && !activity2.isChangingConfigurations()) {
                    activity2.getNativeAdController().setAdListener(null);
                    activity2.secondaryNativeAd = ad;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
