package app.cleaner;

import kotlinjvm.ArityLambda;

import kotlinfn.NoArgFunction;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

/**
 * Supplies a value from the host activity, selected by kind; requireActivity throws if the
 * fragment is detached.
 */
public final class ScanViewModelProvider extends ArityLambda implements NoArgFunction {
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
                return this.fragment.requireActivity().q();
            case 1:
                return this.fragment.requireActivity().h();
            default:
                return this.fragment.requireActivity().g();
        }
    }
}
