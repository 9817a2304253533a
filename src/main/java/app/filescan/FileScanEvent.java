package app.filescan;

/**
 * One-shot events the file-scan view model sends to the scan screen.
 */
public enum FileScanEvent {
    /** The scan has finished and the state holds its results. */
    complete
}
