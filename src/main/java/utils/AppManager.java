/*
 * Answers two questions for the scan screens through the stored context's system services: which
 * installed packages are user apps other than this one, and whether usage-stats access is granted
 * to this app's uid. Neither method caches its answer, so each call asks the system again.
 */
package utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed-app and usage-access queries for the scan screens.
 */
public final class AppManager {
    public final Context context;

    public AppManager(Context context) {
        this.context = context;
    }

    /** The user-installed apps, without this app. */
    public final List<PackageInfo> getUserApps() {
        PackageManager packageManager = this.context.getPackageManager();
        List<PackageInfo> result = new ArrayList<>();
        // Flags 0 asks for no extra package detail, and an entry with a null applicationInfo is
        // skipped rather than counted as a user app.
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !info.packageName.equals(this.context.getPackageName())) {
                result.add(info);
            }
        }
        return result;
    }

    /** Whether the user granted usage access (needed to find unused apps). */
    public final boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as access,
        // so a default or ignored mode reads as not granted.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                this.context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
