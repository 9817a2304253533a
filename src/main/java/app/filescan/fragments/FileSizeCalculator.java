package app.filescan.fragments;

import app.core.BaseFragment;
import app.runnables.FragmentRunnable;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

import java.io.File;
import java.util.List;

/**
 * Adds up the on-disk size of the given paths and hands the total to the UI thread.
 */
public final class FileSizeCalculator extends l7.g_2 implements r7.p_2 {
    public final List<String> paths;
    public final FileScanResultsFragment fragment;

    public FileSizeCalculator(FileScanResultsFragment fileScanResultsFragment, j7.d_2 continuation, List<String> list) {
        super(2, continuation);
        this.paths = list;
        this.fragment = fileScanResultsFragment;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        B7.A_2 scope = (B7.A_2) obj;
        FileSizeCalculator fileSizeCalculator = (FileSizeCalculator) j((j7.d_2) obj2, scope);
        f7.l_2 unit = f7.l_2.a;
        fileSizeCalculator.m(unit);
        return unit;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        // The list is shared, not copied, with each new instance.
        return new FileSizeCalculator(this.fragment, continuation, this.paths);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.B(obj);

        s7.o_2 totalSize = new s7.o_2();

        for (String str : this.paths) {
            // Paths the helper rejects and files that do not exist add nothing, so an empty list
            // gives a total of 0.
            if (!z7.e_2.N(str)) {
                File file = new File(str);
                if (file.exists()) {
                    long size = totalSize.u;
                    long length = 0L;
                    // A file whose length can't be read adds nothing
                    try {
                        length = file.length();
                    } catch (Exception e) {
                    }
                    // Example: lengths 1200 and 800 give a total of 2000 bytes; the long sum does
                    // not overflow for realistic file sizes.
                    totalSize.u = size + length;
                }
            }
        }

        BaseFragment baseFragment = this.fragment;
        // The total is posted to the UI thread because views must not be touched from this
        // coroutine.
        baseFragment.getHostActivity().runOnUiThread(new FragmentRunnable(baseFragment, 18, totalSize));
        return f7.l_2.a;
    }
}
