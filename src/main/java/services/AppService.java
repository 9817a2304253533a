package services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * App-wide service over the application context: whether the app may write the system settings
 * and the intent of the page that grants it.
 */
public final class AppService {
    public final Context context;

    public AppService(Context context) {
        this.context = context;
    }

    public final boolean canWriteSettings() {
        // Settings.System.canWrite needs API 23 or later. False means the user must be sent to
        // writeSettingsIntent.
        return Settings.System.canWrite(this.context);
    }

    public final Intent writeSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI opens the grant page for this app only, not the list of all apps.
        intent.setData(Uri.parse("package:" + this.context.getPackageName()));
        return intent;
    }
}
