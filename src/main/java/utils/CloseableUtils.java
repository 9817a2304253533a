package utils;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/**
 * Fragment navigation and back-press helpers (a Kotlin file facade in the app).
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** The fragment's NavController, or null when the fragment is not inside a NavHostFragment. */
    public static NavController findNavController(Fragment fragment) {
        // NavHostFragment.findNavController throws IllegalStateException when no controller is
        // found; here that becomes null, which every caller must check.
        try {
            return NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public static NavController findNavigator(Fragment fragment) {
        return findNavController(fragment);
    }

    /** Navigates only when the current destination knows the action, so double taps do not crash. */
    public static void navigate(Fragment fragment, NavDirections directions) {
        NavController controller = findNavController(fragment);
        if (controller == null) {
            return;
        }
        NavDestination current = controller.getCurrentDestination();
        // A null current destination, as before a graph is set, also skips navigation.
        if (current != null && current.getAction(directions.getActionId()) != null) {
            controller.navigate(directions);
        }
    }

    public static void navigateSafely(Fragment fragment, NavDirections directions) {
        navigate(fragment, directions);
    }

    /** Goes up one destination; with nothing to pop, the host activity is closed. */
    public static void navigateBack(Fragment fragment) {
        NavController controller = findNavController(fragment);
        // popBackStack gives false when nothing was popped, as on the start destination; the
        // activity is then finished instead.
        if (controller == null || !controller.popBackStack()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Runs onBack instead of the default back press while the fragment's view is alive.
     */
    public static void handleBackPress(Fragment fragment, Function0<?> onBack) {
        // Enabled from the start; the dispatcher removes it when the view lifecycle is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke();
            }
        };
        // getViewLifecycleOwner throws outside the view's lifetime, so call this only while the
        // view exists. Each call adds one more callback, and the last one added runs first.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), callback);
    }

    /**
     * This and the other back-handler names below only forward to handleBackPress and behave the
     * same.
     */
    public static void observe(Fragment fragment, Function0<?> onBack) {
        handleBackPress(fragment, onBack);
    }

    public static void closeWith(Fragment fragment, Function0<?> onBack) {
        handleBackPress(fragment, onBack);
    }

    public static void attachCallback(Fragment fragment, Function0<?> onBack) {
        handleBackPress(fragment, onBack);
    }

    /** Same as handleBackPress: onBack runs when back is pressed on the fragment's screen. */
    public static void addBackHandler(Fragment fragment, Function0<?> onBack) {
        handleBackPress(fragment, onBack);
    }

    public static void registerBackHandler(Fragment fragment, Function0<?> onBack) {
        handleBackPress(fragment, onBack);
    }

    public static void showAdThenNavigate(Fragment fragment, Function0<?> onBack) {
        handleBackPress(fragment, onBack);
    }

    public static void navigateTo(Fragment fragment, NavDirections directions) {
        navigate(fragment, directions);
    }

    /** Pops one destination; false when there was nothing to pop. */
    public static boolean popBackStack(Fragment fragment) {
        NavController controller = findNavController(fragment);
        return controller != null && controller.popBackStack();
    }

    public static void navigateToId(int destinationId, Fragment fragment) {
        NavController controller = findNavController(fragment);
        if (controller != null) {
            // No action check here: an id the graph does not know makes navigate throw
            // IllegalArgumentException.
            controller.navigate(destinationId);
        }
    }
}
