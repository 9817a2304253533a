package testbase;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last speed-test result (download and upload in Mbit/s, ping in ms) in the app's
 * private preferences, so the result screen can show it again.
 */
public final class SpeedTestStorage {
    private final SharedPreferences preferences;

    public SpeedTestStorage(Context context) {
        this.preferences = context.getSharedPreferences("speed_test", Context.MODE_PRIVATE);
    }

    public void saveResult(double downloadMbps, double uploadMbps, int pingMs) {
        // Stored as float, so download and upload lose precision beyond about seven significant
        // digits. apply saves asynchronously.
        preferences.edit()
                .putFloat("download", (float) downloadMbps)
                .putFloat("upload", (float) uploadMbps)
                .putInt("ping", pingMs)
                .apply();
    }

    public double getDownload() {
        // Gives 0 when no result was ever saved, so a real 0 looks the same as no result.
        return preferences.getFloat("download", 0f);
    }

    public double getUpload() {
        return preferences.getFloat("upload", 0f);
    }

    public int getPing() {
        return preferences.getInt("ping", 0);
    }
}
