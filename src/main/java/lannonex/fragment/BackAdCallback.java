package lannonex.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back-press handler that the unused-apps scan screen registers once the user has chosen to stop
 * the scan (ScanningCallback case 0): the back interstitial and the exit are already under way, so
 * further back presses are taken and ignored instead of opening the stop dialog again or leaving a
 * second time.
 */
public final class BackAdCallback implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        // Doing nothing consumes the press, so neither the stop dialog nor a second exit follows.
        return Unit.INSTANCE;
    }
}
