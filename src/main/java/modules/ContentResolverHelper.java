package modules;

import android.content.ContentResolver;
import android.provider.Settings;

import model.BatteryMode;

/**
 * Helper over the app's ContentResolver, picked by kind. Kind 1 (the battery view model's) writes
 * a power mode into the system settings: manual brightness at the mode's level and the mode's
 * screen-off timeout. Writing needs the WRITE_SETTINGS grant (Settings.System.canWrite).
 */
public final class ContentResolverHelper {
    public final ContentResolver contentResolver;
    public final int kind;

    public ContentResolverHelper(ContentResolver contentResolver, int kind) {
        this.contentResolver = contentResolver;
        this.kind = kind;
    }

    /** Writes the mode's settings; false when the system refused one of them. */
    public final boolean applyPowerMode(BatteryMode mode) {
        try {
            ContentResolver resolver = this.contentResolver;
            // Manual mode is set first; otherwise automatic brightness would keep changing the
            // level written next.
            boolean ok = Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            // &= does not short-circuit, so a refused write does not skip the writes after it.
            ok &= Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, mode.brightnessLevel());
            ok &= Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, mode.timeoutMillis());
            return ok;
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
