/*
 * Supplies the host activity's view-model store (kind 0), its default creation extras (kind 1) or
 * its default factory (any other kind), so a view model obtained with them is held by the
 * activity's store. requireActivity throws if the fragment is not attached.
 */
package app.cleaner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

public final class ScanViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final TelvoLixScanningFragment fragment;

    public ScanViewModelProvider(TelvoLixScanningFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
