/*
 * A no-argument Kotlin lambda that gives FileScanFragment's host activity's view-model store,
 * default creation extras or default factory, picked by kind. This lets view models be scoped to
 * the activity.
 */
package app.filescan.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

public final class FileScanDirectorySupplier extends Lambda implements Function0 {
    public final int kind;
    public final FileScanFragment fragment;

    public FileScanDirectorySupplier(FileScanFragment fileScanFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fileScanFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the store, 1 the extras, and any other value the factory. requireActivity
        // throws IllegalStateException if the fragment is unattached when this is invoked.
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
