package listeners;

/**
 * The callback of a download measurement as TestErrorHandler sees it (SpeedTestState.callback, next
 * to the errorOccurred flag that the download loops watch): it is told the message of an uncaught
 * failure of the run.
 */
public interface SpeedTestListener {
    /**
     * This only reports the failure; the download loops stop through the errorOccurred flag.
     */
    void onError(String message);
}
