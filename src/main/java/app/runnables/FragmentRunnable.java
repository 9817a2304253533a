package app.runnables;

import android.text.format.Formatter;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

import kotlin.jvm.internal.Ref;

/**
 * Runnable picked by kind, posted to the UI thread. Kind 18: the file-scan results screen shows the
 * total size of the found files (extra is the Ref.LongRef summed by FileSizeCalculator).
 */
public final class FragmentRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object extra;

    public FragmentRunnable(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
            default:
                FileScanResultsFragment fragment = (FileScanResultsFragment) this.target;
                long totalBytes = ((Ref.LongRef) this.extra).element;
                // The view may be gone when the sum arrives after the screen was left.
                if (fragment.binding != null && fragment.isAdded()) {
                    fragment.getBinding().sizeText.setText(Formatter.formatFileSize(fragment.requireContext(), totalBytes));
                }
                return;
        }
    }
}
