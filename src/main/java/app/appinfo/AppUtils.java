package app.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Package look-ups used by the app scans. Each one answers null (or false, or an empty list) when
 * the package is gone instead of throwing.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static Drawable getIcon(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException | OutOfMemoryError e) {
            return null;
        }
    }

    public static String getLabel(PackageManager packageManager, Context context, String packageName) {
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            CharSequence label = packageManager.getApplicationLabel(info);
            return label == null ? null : label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** True when the package is a system app or an updated system app. */
    public static boolean isSystem(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Either flag is enough: a system app that has received an update still counts as
            // system.
            return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The version name and version code of the package, or an empty list. */
    public static List<String> getVersion(PackageManager packageManager, String packageName) {
        List<String> result = new ArrayList<>();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            // String.valueOf turns a null versionName into "null". The list therefore always holds
            // two entries on success, e.g. ["1.2", "42"].
            result.add(String.valueOf(info.versionName));
            result.add(String.valueOf(info.getLongVersionCode()));
        } catch (PackageManager.NameNotFoundException e) {
            // gone: no version
        }
        return result;
    }

    public static String getSizeLabel(Context context, long size) {
        // Commas become dots, so a locale printing "1,5 MB" yields "1.5 MB".
        return Formatter.formatFileSize(context, size).replace(",", ".");
    }
}
