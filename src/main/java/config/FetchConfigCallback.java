package config;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.SplashCallback;
import app.filescan.FileScannerViewModel;
import app.filescan.FileScanningState;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * Callback lambda picked by kind. Kind 24 over FileScannerViewModel stops the file scan: the
 * state goes back to its start values with onStopScanning set, and the scan is no longer marked
 * as running. Kind 18 over AnalyzingBatteryInfo runs after the battery-processing interstitial
 * (shown, skipped or failed) and moves on to the battery-info screen. Kind 8 is SplashActivity's
 * remote-config fetch listener (target = the activity) and does nothing itself.
 */
public final class FetchConfigCallback implements Function0<Unit>, SplashCallback {
    public final Object target;
    public final int kind;

    public FetchConfigCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 8:
                // SplashActivity's remote-config fetch listener: RemoteConfigFetcher does the work.
                return Unit.INSTANCE;
            case 18:
                onAdFinished();
                return Unit.INSTANCE;
            case 24:
            default:
                FileScannerViewModel viewModel = (FileScannerViewModel) this.target;
                MutableStateFlow state = viewModel.state;
                Object current;
                FileScanningState stopped;
                do {
                    current = state.getValue();
                    stopped = new FileScanningState("0/0", "0/0", "0/0", "0/0", "0/0", 0,
                            false, false, false, false, false, true,
                            new Pair(Boolean.FALSE, Collections.emptyList()), new Pair("0", 0L));
                } while (!state.compareAndSet(current, stopped));
                viewModel.scanning = false;
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onAdFailed() {
        onAdFinished();
    }

    @Override
    public final void onAdFinished() {
        if (this.kind == 18) {
            Fragment fragment = (Fragment) this.target;
            if (!fragment.isAdded()) {
                return;
            }
            NavController controller = NavHostFragment.findNavController(fragment);
            NavDestination destination = controller.getCurrentDestination();
            // Only from the analysis screen, so a late second callback does not navigate twice.
            if (destination != null && destination.getId() == R.id.analyzingBatteryInfo) {
                controller.navigate(R.id.action_analyzingBatteryInfo_to_batteryInfoFragment);
            }
        } else if (this.kind == 24) {
            invoke();
        }
    }
}
