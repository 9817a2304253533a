/*
 * Static wrappers around Android APIs: ApplicationInfoFlags built from raw bit masks, a cast to
 * OnBackInvokedCallback, registration of that callback, and a typed read of a Messenger extra from
 * an Intent. Each platform call here needs API level 33 or later, so callers must check the SDK
 * first.
 */
package app.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


public abstract class ApiCompat {
    public static PackageManager.ApplicationInfoFlags getDefaultApplicationInfoFlags() {
        // The mask 0 sets no flag bits.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // Throws ClassCastException unless obj implements OnBackInvokedCallback; null passes
        // through unchanged.
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientMessenger(Intent intent) {
        // Returns null when the extra is missing or does not hold a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // 1000000 is passed as the priority argument; the dispatcher sends back events to
        // higher-priority callbacks first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static PackageManager.ApplicationInfoFlags getMetaDataApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
