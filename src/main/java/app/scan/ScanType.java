/*
 * Names the five scans a button can choose; startSelectedScan maps each to its screen.
 */
package app.scan;

public enum ScanType {
    FAST_SCAN,
    FULL_SCAN,
    JUNK_CLEAN,
    WA_CLEAN,
    FILE_SCAN;
}
