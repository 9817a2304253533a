package scanui;

import app.filescan.FileCategory;
import app.filescan.ScanListener;

/**
 * Receives the progress of the media scan (app/cleaner2/MediaScanCoroutine) step by step. It holds
 * the view model whose state shows that progress.
 */
public abstract class ScanProgressListener implements ScanListener {
    /**
     * Kept as Object, so a subclass must cast it to the view model type it updates. Final, so it
     * stays fixed for the listener's life.
     */
    public final Object viewModel;

    public ScanProgressListener(Object viewModel) {
        this.viewModel = viewModel;
    }

    /** Storage access is missing: nothing is scanned. */
    public abstract void onPermissionDenied();

    /** Storage access is there and loading starts. */
    public abstract void onScanStarted();

    /** All items are loaded; the totals per category are known before they are reported. */
    public abstract void onTotals(int images, int videos, int audio, int apkFiles, int others);

    /** A category's items start to be reported. */
    public abstract void onCategoryStarted(FileCategory category);

    /** All items of a category were reported. */
    public abstract void onCategoryFinished(FileCategory category);
}
