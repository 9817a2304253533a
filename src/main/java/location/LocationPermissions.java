package location;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** The location permissions the weather needs, and whether they are granted. */
public final class LocationPermissions {
    /** Fine and coarse location, asked together. */
    public static final String[] PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
    };

    private LocationPermissions() {
    }

    /** True when every permission of {@link #PERMISSIONS} is granted. */
    public static boolean hasPermissions(Context context) {
        // Both permissions must be granted; coarse alone still gives false.
        for (String permission : PERMISSIONS) {
            // 0 is PackageManager.PERMISSION_GRANTED. One permission that is not granted is enough
            // to return false.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
