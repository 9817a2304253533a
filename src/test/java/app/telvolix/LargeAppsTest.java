/*
 * Drives the large-apps job end to end through the run.LargeApps helpers: installing packages,
 * scanning to the result list, tapping rows, building the uninstall intent and answering as the
 * system uninstaller. Screens holds the current activity. The two private helpers read the
 * navigation destination and a TextView's text from it. The third test starts from the main screen
 * and checks the stop-scanning dialog that back raises during the scan.
 */
package app.telvolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;

import java.util.Arrays;
import java.util.Collections;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import run.AppStart;
import run.LargeApps;
import run.Screens;

/** The large-apps job from the start: the scan's limit, the list, the uninstall and its result. */
@RunWith(RobolectricTestRunner.class)
public class LargeAppsTest {

    /**
     * The cast assumes the large-apps activity is current; any other screen throws
     * ClassCastException.
     */
    private static int destination(Screens screens) {
        return ((TelvoLixActivity) screens.current).getNavController().getCurrentDestination().getId();
    }

    /**
     * Throws if the id is absent from the current screen or is not a TextView.
     */
    private static String text(Screens screens, int id) {
        return ((TextView) screens.current.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheLargeUserAppsAndUninstallsTheChosenOne() {
        LargeApps.installSample();
        Screens screens = LargeApps.toResults();
        // At the limit counts, one byte below does not; system apps are left out; biggest first.
        assertEquals(Arrays.asList("Video Editor 80.00 MB", "Offline Maps 51.20 MB"), LargeApps.rows(screens));
        // The count matches the two rows listed above.
        assertEquals("2", text(screens, R.id.telvoLixResultCount));
        // Nothing is selected yet, so the uninstall control stays hidden.
        assertFalse(LargeApps.uninstallShown(screens));
        LargeApps.tapRow(screens, "Video Editor");
        Intent delete = LargeApps.tapUninstall(screens);
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.video", delete.getDataString());
        // EXTRA_RETURN_RESULT asks the system uninstaller to report back, which is what the
        // systemUninstaller step below answers.
        assertTrue(delete.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        // true answers as a completed uninstall, which moves the flow to the resolved screen.
        LargeApps.systemUninstaller(screens, delete, true);
        assertEquals(R.id.telvoLixResolvedFragment, destination(screens));
        assertEquals("1", text(screens, R.id.telvoLixResolvedCount));
        // The freed size is that of the one app removed, the 80.00 MB row.
        assertEquals("80.00 MB freed", text(screens, R.id.telvoLixResolvedSize));
        assertTrue(screens.current.findViewById(R.id.telvoLixResolvedReview).isShown());
    }

    @Test
    public void cancelledUninstallStaysOnTheListAndRemovingTheLastLeavesNothingToReview() {
        // One user app sized exactly at the limit, which the list shows as 51.20 MB.
        LargeApps.install("com.example.game", "Game", LargeApps.LIMIT, 0);
        Screens screens = LargeApps.toResults();
        // A second tap deselects, and with nothing selected there is nothing to uninstall.
        LargeApps.tapRow(screens, "Game");
        LargeApps.tapRow(screens, "Game");
        assertFalse(LargeApps.uninstallShown(screens));
        LargeApps.tapRow(screens, "Game");
        Intent delete = LargeApps.tapUninstall(screens);
        // Once the uninstall starts, the control is hidden while the system's answer is pending.
        assertFalse(LargeApps.uninstallShown(screens));
        // false answers as a cancelled uninstall: the destination stays on the result list and the
        // app's row remains.
        LargeApps.systemUninstaller(screens, delete, false);
        assertEquals(R.id.telvoLixResultFragment, destination(screens));
        assertEquals(Collections.singletonList("Game 51.20 MB"), LargeApps.rows(screens));
        // The row is still selected, so uninstall can be tapped again. This time it succeeds.
        LargeApps.systemUninstaller(screens, LargeApps.tapUninstall(screens), true);
        assertEquals(R.id.telvoLixResolvedFragment, destination(screens));
        // Here the count reads 0 and the review entry is gone, against 1 and visible in the first
        // test, where one app was left listed.
        assertEquals("0", text(screens, R.id.telvoLixResolvedCount));
        assertEquals(View.GONE, screens.current.findViewById(R.id.telvoLixResolvedReview).getVisibility());
    }

    @Test
    public void backDuringTheScanAsksToStopAndOnlyYesLeaves() {
        LargeApps.installSample();
        Screens screens = AppStart.toMain();
        screens.click(R.id.telvoLixButton);
        // follow starts the activity that the button's intent names, which begins on the scanning
        // destination.
        screens.follow();
        assertEquals(R.id.telvoLixScanningFragment, destination(screens));
        ((ComponentActivity) screens.current).getOnBackPressedDispatcher().onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Stop scanning?", ((TextView) ask.findViewById(R.id.coreDialogTitle)).getText().toString());
        // No only closes the dialog. After half a second the activity is still not finishing.
        ask.findViewById(R.id.coreDialogNo).performClick();
        screens.idle(500);
        assertFalse(screens.current.isFinishing());
        ((ComponentActivity) screens.current).getOnBackPressedDispatcher().onBackPressed();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.coreDialogYes).performClick();
        // Yes finishes the activity; two seconds of idle time let that take effect.
        screens.idle(2_000);
        assertTrue(screens.current.isFinishing());
    }
}
