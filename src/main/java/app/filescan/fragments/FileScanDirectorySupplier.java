package app.filescan.fragments;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

/**
 * Lazy supplier whose kind selects which value of the fragment's c0 result it returns: 0 for q, 1
 * for h, anything else for g.
 */
public final class FileScanDirectorySupplier extends s7.i implements r7.a_2 {
    public final int kind;
    public final FileScanFragment fragment;

    public FileScanDirectorySupplier(FileScanFragment fileScanFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fileScanFragment;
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
