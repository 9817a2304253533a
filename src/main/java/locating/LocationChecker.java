package locating;

import android.app.Activity;
import location.LocationPermissions;

/**
 * Check made when the user comes back from the app's settings screen, where the location
 * permission can be granted: true when the location permissions are granted now.
 */
public final class LocationChecker {
    private LocationChecker() {
    }

    /**
     * The grant state is read on each call, so a change made in the settings screen shows at once.
     */
    public static boolean isEnabled(Activity activity) {
        return LocationPermissions.hasPermissions(activity);
    }
}
