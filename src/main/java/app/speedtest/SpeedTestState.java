/*
 * Holds one speed test's measurements in instance fields, plus static flags and counters shared by
 * every instance. The exception handlers write those flags: ScanErrorHandler sets testFailed and
 * TestErrorHandler sets errorOccurred. Those handlers read the callback field through their own
 * casts. Two helpers round values to two decimals.
 */
package app.speedtest;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SpeedTestState {
    /**
     * These statics belong to the class, not to one test: a flag set during one run is still set
     * for later runs unless something resets it.
     */
    public static int retryCount;
    public static boolean testFailed;
    public static boolean cancelled;
    public static int testIndex;
    public static boolean errorOccurred;
    public static int uploadedKilobytes;

    public long startTime;
    public double downloadSpeed;
    public double uploadSpeed;
    public int ping;
    public String serverName;
    public int progress;
    public Object callback;
    public String url;
    public int threadCount;
    public double testDuration;
    public double elapsedSeconds;
    public double currentSpeed;

    /**
     * The measurement's listener, the one callback field under the name the Kotlin loops use
     * (test.listener): a DownloadTestListener or UploadTestListener, which the error handlers read
     * as callback.
     */
    public Object getListener() {
        return callback;
    }

    public void setListener(Object listener) {
        this.callback = listener;
    }

    public static double roundTwoDecimals(double value) {
        try {
            // new BigDecimal(double) takes the exact binary value, so 2.675, stored just below
            // 2.675, rounds to 2.67 rather than 2.68 even under HALF_UP.
            BigDecimal bd = new BigDecimal(value);
            return bd.setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            // BigDecimal rejects NaN and the infinities with an exception, and those inputs come
            // back as 0.0.
            return 0.0;
        }
    }

    /**
     * Same steps as roundTwoDecimals, so both return the same result for every input.
     */
    public static double roundTwoDecimalsAlt(double value) {
        try {
            BigDecimal bd = new BigDecimal(value);
            return bd.setScale(2, RoundingMode.HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
    }
}
