package app.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks the location permissions the weather features need.
 */
public final class LocationPermissions {
    private LocationPermissions() {
    }

    /** True when fine or coarse location is granted. */
    public static boolean isGranted(Activity activity) {
        // Either grant is enough, so a user who allowed only approximate location still counts as
        // granted.
        return ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION")
                == PackageManager.PERMISSION_GRANTED;
    }
}
