/*
 * Runs the unused-apps job from the main screen to its resolved screen. The test installs host
 * apps with known APK sizes and last-use times, then grants usage access through the app's
 * settings request. It reads the rows of the scan list, selects two of them and answers the two
 * uninstall requests one after the other. The resolved screen's arguments must count only the app
 * that was actually removed.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The unused-apps job from the start: usage access, the scan's list, uninstalling the chosen apps. */
@RunWith(RobolectricTestRunner.class)
public class UnusedAppsTest {

    @Test
    public void listsAppsUnusedForAWeekAndUninstallsTheChosenOnes() {
        // Used one day ago, so it must stay off the list.
        UnusedApps.install("Notes", "com.example.notes", 3_000_000, 1, false);
        // Unused for 20 days, so it is expected on the list.
        UnusedApps.install("Old Game", "com.example.oldgame", 12_000_000, 20, false);
        // Never used (a negative day count records no usage), so it is expected on the list.
        UnusedApps.install("Travel Guide", "com.example.travel", 5_000_000, -1, false);
        // Never used but flagged as a system app, so it is expected to stay off the list.
        UnusedApps.install("Calendar", "com.android.calendar", 4_000_000, -1, true);
        // The host's WebView (AppStart) counts as a user app here: a use today keeps it off the list.
        UnusedApps.used("com.google.android.webview", UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis());
        Screens screens = AppStart.toMain();
        Intent settings = UnusedApps.openAfterGrantingAccess(screens, false);
        // Usage access was refused first, so the job must have asked for the usage access settings
        // page, and after the grant it must stay in its own activity.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", settings.getAction());
        assertEquals(LannoNexActivity.class, screens.current.getClass());

        RecyclerView list = UnusedApps.results(screens);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Screens.text(list.getChildAt(i)).replace('\n', ' '));
        }
        // Sizes use 1,000,000 bytes per MB with two decimals: 12,000,000 bytes shows as 12.00 MB.
        // The rows come in this order, and Notes and Calendar are excluded.
        assertEquals(Arrays.asList("Old Game 12.00 MB", "Travel Guide 5.00 MB"), rows);

        UnusedApps.choose(screens, list, "Old Game");
        UnusedApps.choose(screens, list, "Travel Guide");
        // One tap covers both chosen apps, but only one delete request is started at first.
        screens.click(R.id.lannoNexUninstall);
        Intent delete = shadowOf(screens.current).getNextStartedActivityForResult().intent;
        // The first request is for Old Game and must ask for a result, which the job waits on
        // before sending the next one.
        assertEquals(Intent.ACTION_DELETE + " package:com.example.oldgame", delete.getAction() + " " + delete.getData());
        assertTrue(delete.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        UnusedApps.uninstaller(screens, delete, true);
        // The second request appears only after the first request's result has been delivered.
        delete = shadowOf(screens.current).getNextStartedActivityForResult().intent;
        assertEquals("package:com.example.travel", delete.getDataString());
        // The uninstaller cancels this one, so Travel Guide stays installed.
        UnusedApps.uninstaller(screens, delete, false);

        NavBackStackEntry resolved = ((LannoNexActivity) screens.current).getNavController().getCurrentBackStackEntry();
        assertEquals(R.id.lannoNexResolvedFragment, resolved.getDestination().getId());
        Bundle args = resolved.getArguments();
        // Only the removed app's bytes count; one unused app is still installed.
        assertEquals(12_000_000L, args.getLong("bytes"));
        assertEquals("1", args.getString("telvoLix"));
        assertEquals(View.VISIBLE, screens.current.findViewById(R.id.lannoNexResolvedAction).getVisibility());
    }
}
