/*
 * A no-argument callback for the fast scan screen, where the mode picks one of two actions when
 * invoked. Mode 0 marks the activity as resumed and navigates to the result screen. Any other mode
 * asks the interstitial controller to show a counted ad under the fast scan back key, handing it
 * the host activity, two AdState values and a FragmentHolder built with mode 6. Both paths return
 * Unit, so Kotlin callers see a completed function.
 */
package app.coroutines;

import ads.AdState;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity;

import app.prefs.FragmentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FastScanClickAction implements Function0 {
    public final FastScanActivity activity;
    public final int mode;

    public FastScanClickAction(FastScanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FastScanActivity fastScanActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Set before navigating, matching FastScanProgressCoroutine, which only navigates
                // on a ResultState while resumed is true.
                fastScanActivity.resumed = true;
                fastScanActivity.navigateToResult();
                return unit;
            default:
                int defaultIndex = FastScanActivity.DEFAULT_INDEX;
                fastScanActivity.getInterstitialController().showCountedInterstitial(fastScanActivity.getHostActivity(), AdState.PRIMARY, "KEY_FOR_FAST_SCAN_BACK_INTER", new FragmentHolder(fastScanActivity, 6), AdState.SECONDARY);
                return unit;
        }
    }
}
