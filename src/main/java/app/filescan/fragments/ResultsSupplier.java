package app.filescan.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

/**
 * Kind 0 yields q, kind 1 yields h and any other kind yields g from the fragment's c0 result.
 */
public final class ResultsSupplier extends Lambda implements Function0 {
    public final int kind;
    public final FileScanResultsFragment fragment;

    public ResultsSupplier(FileScanResultsFragment fileScanResultsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fileScanResultsFragment;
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
