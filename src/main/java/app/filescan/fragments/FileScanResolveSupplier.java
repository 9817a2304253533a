/*
 * A no-argument Kotlin lambda that returns FileScanResolveFragment's host activity's view-model
 * store, default creation extras or default factory according to kind. View models obtained
 * through it are scoped to the activity.
 */
package app.filescan.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResolveFragment;

public final class FileScanResolveSupplier extends Lambda implements Function0 {
    public final int kind;
    public final FileScanResolveFragment fragment;

    public FileScanResolveSupplier(FileScanResolveFragment fileScanResolveFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fileScanResolveFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store, 1 the extras, and anything else the factory. requireActivity
        // throws IllegalStateException when the fragment is not attached.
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
