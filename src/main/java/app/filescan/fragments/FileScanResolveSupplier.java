package app.filescan.fragments;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResolveFragment;

/**
 * The kind chooses the c0 accessor: 0 returns q, 1 returns h, and every other value returns g.
 */
public final class FileScanResolveSupplier extends s7.i implements r7.a_2 {
    public final int kind;
    public final FileScanResolveFragment fragment;

    public FileScanResolveSupplier(FileScanResolveFragment fileScanResolveFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fileScanResolveFragment;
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
