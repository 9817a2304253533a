/*
 * Wraps one of three FileScanFragment actions as a Kotlin no-argument function. The action is
 * picked by the kind code fixed at construction and runs each time invoke is called.
 */
package app.filescan.fragments;

import callbacks.FragmentCallback;
import ads.AdState;
import app.core.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

public final class FileScanAction implements Function0 {
    public final int kind;
    public final FileScanFragment fragment;

    public FileScanAction(FileScanFragment fileScanFragment, int kind) {
        this.kind = kind;
        this.fragment = fileScanFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 restarts the scan and kind 1 asks the view model to start a scan on the host
        // activity. Every other value, not just 2, reaches the back-navigation interstitial. Each
        // branch returns Unit.INSTANCE because Function0 must return a value.
        switch (this.kind) {
            case 0:
                this.fragment.restartScan();
                return Unit.INSTANCE;
            case 1:
                FileScanFragment fileScanFragment = this.fragment;
                fileScanFragment.getViewModel().startScan(fileScanFragment.getHostActivity());
                return Unit.INSTANCE;
            default:
                BaseFragment fragment = this.fragment;
                // The ad is gated by AdState.fileScanBackInterEnabled and counted with
                // AdState.interstitialFileBackCounter. A FragmentCallback with code 18 goes in as
                // its callback.
                fragment.getInterstitialController().showCountedInterstitial(fragment.getHostActivity(), AdState.fileScanBackInterEnabled, "KEY_FOR_FILE_SCAN_BACK_INTER", new FragmentCallback(fragment, 18), AdState.interstitialFileBackCounter);
                return Unit.INSTANCE;
        }
    }

}
