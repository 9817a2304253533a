/*
 * A zero-argument callback whose action is picked by caseIndex: 0 marks results as pending and
 * shows an ad before navigating, 1 shows a counted back interstitial, and any other value opens
 * the fragment's confirm dialog. Every branch returns Unit.
 */
package lannonex.fragment;

import ads.AdState;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexScanningFragment;

import app.core.BaseFragment;

import utils.CloseableUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import settings.AppSettings;

public final class ScanningCallback implements Function0 {
    public final int caseIndex;
    public final LannoNexScanningFragment fragment;

    public ScanningCallback(LannoNexScanningFragment lannoNexScanningFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = lannoNexScanningFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Sets a static flag on the other scanning fragment class as well as this
                // fragment's own flag, both before the ad starts.
                TelvoLixScanningFragment.resultPending = true;
                LannoNexScanningFragment lannoNexScanningFragment = this.fragment;
                lannoNexScanningFragment.resultPending = true;
                CloseableUtils.showAdThenNavigate(lannoNexScanningFragment, new BackAdCallback());
                return Unit.INSTANCE;
            case 1:
                BaseFragment baseFragment = this.fragment;
                // The interstitial manager receives the host activity, the counted-ad switch and
                // timeout from AdState, the key string and a new AppSettings callback.
                baseFragment.getInterstitialController().showCountedInterstitial(baseFragment.getHostActivity(), AdState.countedAdEnabled, "KEY_FOR_UNUSED_APPS_BACK_INTER", new AppSettings(baseFragment, 6), AdState.countedAdTimeoutMillis);
                return Unit.INSTANCE;
            default:
                this.fragment.showConfirmDialog();
                return Unit.INSTANCE;
        }
    }
}
