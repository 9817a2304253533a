/*
 * Runs the full scan from the main screen with VirusScanHost serving the cloud scan and supplying
 * three apps, two of which it flags. The test waits for the result screen, checks its counts,
 * verdict name and flagged package list, then taps the resolve button and checks that only the
 * flagged apps' apk files are gone.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResolveIssuesActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity;

import data.AppInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import run.AppStart;
import run.Screens;
import run.VirusScanHost;

/** The full scan from the main screen, against the cloud scan replacement on the service's host. */
@RunWith(RobolectricTestRunner.class)
public class VirusScanJobTest {

    @Test
    public void fullScanFlagsEachBadAppOnceAndResolveAllDeletesTheirFiles() throws Exception {
        try (VirusScanHost host = VirusScanHost.start(true)) {
            Screens screens = AppStart.toMain();
            screens.click(R.id.fullScanButton);
            screens.follow();
            // Allows up to 20,000 ms for the scan to finish and the next screen to open.
            screens.waitForNext(20_000);
            assertEquals(ResultScreenActivity.class, screens.current.getClass());
            String shown = screens.text();
            // Two threats among three scanned: each flagged app is counted once.
            assertTrue(shown, shown.contains("Threats: 2") && shown.contains("3 scanned, 2 threats")
                    && shown.contains("Flagged app") && shown.contains("Android.Malware.General"));
            List<String> flagged = new ArrayList<>();
            for (Object threat : ((ResultScreenActivity) screens.current).threats) {
                flagged.add(((AppInfo) threat).getPackageName());
            }
            // Sorted so the comparison does not depend on the order the threats are listed in.
            Collections.sort(flagged);
            assertEquals(Arrays.asList(VirusScanHost.FLAGGED, VirusScanHost.FLAGGED_COPY), flagged);
            screens.click(R.id.result_screen_secondary_button);
            screens.waitForNext(5_000);
            assertEquals(ResolveIssuesActivity.class, screens.current.getClass());
            // Resolving deletes both flagged apk files and leaves the clean app's file in place.
            assertFalse(host.flaggedApk.exists());
            assertFalse(host.flaggedCopyApk.exists());
            assertTrue(host.cleanApk.exists());
        }
    }
}
