package app.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/**
 * Fragment navigation helpers (a Kotlin file facade in the app) and the cloud-scan size limit.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * Delegates to the utils facade; navigate(int, Fragment) treats a null result as a fragment
     * without a controller and does nothing.
     */
    public static NavController findNavControllerSafely(Fragment fragment) {
        return utils.CloseableUtils.findNavController(fragment);
    }

    /** Looks the controller up before a navigation, so a detached fragment fails early and quietly. */
    public static NavController prepareNavigation(Fragment fragment) {
        return findNavControllerSafely(fragment);
    }

    /** Navigates by action id when the current destination has that action. */
    public static void navigate(int actionId, Fragment fragment) {
        NavController controller = findNavControllerSafely(fragment);
        if (controller == null) {
            return;
        }
        NavDestination current = controller.getCurrentDestination();
        // The action must exist on the current destination, so a second tap after the screen has
        // already moved on is ignored instead of throwing.
        if (current != null && current.getAction(actionId) != null) {
            controller.navigate(actionId);
        }
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        utils.CloseableUtils.navigate(fragment, directions);
    }

    public static void navigateSafely(Fragment fragment, NavDirections directions) {
        utils.CloseableUtils.navigate(fragment, directions);
    }

    /**
     * Largest APK (in MB) sent to the cloud scan; kept in the cloud-scan SDK preferences, no
     * limit until one is stored there.
     */
    public static int getMaxScanSizeMb(Context context) {
        // Integer.MAX_VALUE as the default lets every size pass while the key is absent.
        return context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE)
                .getInt("max_scan_size_mb", Integer.MAX_VALUE);
    }
}
