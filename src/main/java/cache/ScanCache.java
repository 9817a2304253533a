package cache;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ads.SplashCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged callback run when a back interstitial is over (shown and dismissed, or not shown):
 * kind 7 over LannoNexResultFragment, kind 9 over WhatsappResultFragment. Both leave the screen by
 * finishing the fragment's activity.
 */
public final class ScanCache implements Function0<Unit>, SplashCallback {
    public final Object target;
    public final int kind;

    public ScanCache(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 7:
            case 9:
            default: {
                Activity activity = ((Fragment) this.target).getActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** The back interstitial was dismissed: leave the screen. */
    @Override
    public final void onAdFinished() {
        invoke();
    }

    /** No interstitial could be shown: leave the screen all the same. */
    @Override
    public final void onAdFailed() {
        invoke();
    }
}
