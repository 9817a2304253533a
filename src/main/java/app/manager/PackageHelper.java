/*
 * Keeps one PackageManagerWrapper for the process, created on the first getManager call; later
 * calls return that same wrapper whatever context they pass.
 */
package app.manager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import android.content.Context;

public final class PackageHelper {
    public static final PackageHelper instance;
    public PackageManagerWrapper manager = null;

    static {
        PackageHelper helper = new PackageHelper();
        instance = helper;
    }

    public static PackageManagerWrapper getManager(Context context) {
        PackageManagerWrapper manager;
        synchronized (instance) {
            if (instance.manager == null) {
                // The application context is cached instead of the caller's; the caller's own
                // context is the fallback when that lookup returns null.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                instance.manager = new PackageManagerWrapper(appContext);
            }
            manager = instance.manager;
        }
        return manager;
    }
}
