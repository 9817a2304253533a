package app.filescan.fragments;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

/**
 * Kind 0 yields q, kind 1 yields h and any other kind yields g from the fragment's c0 result.
 */
public final class ResultsSupplier extends s7.i implements r7.a_2 {
    public final int kind;
    public final FileScanResultsFragment fragment;

    public ResultsSupplier(FileScanResultsFragment fileScanResultsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fileScanResultsFragment;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return this.fragment.c0().q();
            case 1:
                return this.fragment.c0().h();
            default:
                return this.fragment.c0().g();
        }
    }
}
