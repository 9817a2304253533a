/*
 * Receives per-category scan progress as a count and a total.
 */
package app.filescan;

public interface ScanListener {

    void onScanProgress(FileCategory category, int progress, int total);
}
