package speedtest;

import androidx.navigation.ui.AppBarConfiguration;

/**
 * SpeedTestActivity's fallback for navigate-up when the nav controller cannot go up: it does not
 * handle it, so the activity's own onSupportNavigateUp decides.
 */
public final class NavigateUpFallback implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public boolean onNavigateUp() {
        // Returning false tells NavigationUI that the up event was not handled here.
        return false;
    }
}
