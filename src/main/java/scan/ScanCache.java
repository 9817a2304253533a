package scan;

/**
 * The callback of an upload measurement as ScanErrorHandler sees it (SpeedTestState.callback, next
 * to the testFailed flag that the upload loops watch): it is told the message of an uncaught
 * failure of the run. (The shrinker gave the junk-scan result model the same name; that model is
 * app.model.ScanCache in this tree.)
 */
public interface ScanCache {
    /**
     * Receives only the message text, not the failure itself.
     */
    void onError(String message);
}
