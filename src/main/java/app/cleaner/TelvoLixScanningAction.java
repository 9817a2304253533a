/*
 * No-argument callbacks for the large-apps scanning fragment, chosen by kind: 0 allows navigation
 * again, 1 shows the counted back interstitial, and any other kind opens the exit dialog.
 */
package app.cleaner;

import ads.AdState;

import app.features.ObjectAdapter;

import app.telvolix.scanning.TelvoLixScanningState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

public final class TelvoLixScanningAction implements Function0 {
    public final int kind;
    public final TelvoLixScanningFragment fragment;

    public TelvoLixScanningAction(TelvoLixScanningFragment telvoLixScanningFragment, int kind) {
        this.kind = kind;
        this.fragment = telvoLixScanningFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TelvoLixScanningFragment telvoLixScanningFragment = this.fragment;
        switch (this.kind) {
            // Kind 0 undoes what the back handlers do: it resets the view model's navigating flag
            // to false and sets canNavigate back to true, so ScanStateObserver may navigate to
            // results again.
            case 0:
                TelvoLixScanningState telvoLixScanningState = TelvoLixScanningFragment.lastState;
                telvoLixScanningFragment.getViewModel().navigating.setValue(Boolean.FALSE);
                TelvoLixScanningFragment.canNavigate = true;
                return unit;
            case 1:
                TelvoLixScanningState telvoLixScanningState2 = TelvoLixScanningFragment.lastState;
                // Uses the same key string as the back interstitial in ClickHandler and passes an
                // ObjectAdapter for the fragment as its callback.
                telvoLixScanningFragment.getInterstitialController().showCountedInterstitial(telvoLixScanningFragment.getHostActivity(), AdState.appsScanBackInterEnabled, "KEY_FOR_APPS_SCAN_BACK_INTER", new ObjectAdapter(telvoLixScanningFragment, 2), AdState.backInterConfig);
                return unit;
            default:
                TelvoLixScanningState telvoLixScanningState3 = TelvoLixScanningFragment.lastState;
                telvoLixScanningFragment.showExitDialog();
                return unit;
        }
    }
}
