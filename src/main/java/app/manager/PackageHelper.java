package app.manager;

import wrapper.PackageWrapper;

import android.content.Context;

public final class PackageHelper {
    public static final PackageHelper instance;
    public PackageWrapper manager = null;

    static {
        PackageHelper helper = new PackageHelper();
        instance = helper;
    }

    public static PackageWrapper getManager(Context context) {
        PackageWrapper manager;
        // The lock ensures only one wrapper is created, even when several first calls arrive at
        // once.
        synchronized (instance) {
            if (instance.manager == null) {
                Context appContext = context.getApplicationContext();
                // Falls back to the given context when no application context exists.
                if (appContext == null) {
                    appContext = context;
                }
                instance.manager = new PackageWrapper(appContext);
            }
            manager = instance.manager;
        }
        return manager;
    }
}
