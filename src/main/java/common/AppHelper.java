package common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

/**
 * App-wide helper over the application context for the battery screens: the last battery
 * broadcast and the current system values that the power modes change.
 */
public final class AppHelper {
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    /** The sticky ACTION_BATTERY_CHANGED intent, or null before the first broadcast. */
    public final Intent batteryStatus() {
        return this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** A Settings.System int value, or {@code fallback} when it is not set. */
    public final int systemInt(String name, int fallback) {
        return Settings.System.getInt(this.context.getContentResolver(), name, fallback);
    }
}
