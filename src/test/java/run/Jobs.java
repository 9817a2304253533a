/*
 * Each test opens one job of the app from its start and prints the screens it goes through. Beyond
 * a missing button in open and whatever the helpers check, no outcome is asserted. The scan, speed
 * test and weather tests run inside host objects held in try-with-resources, so each host is
 * closed when its test ends, even on failure. Jobs with more steps are handed to their helper
 * classes, while the rest go through open.
 */
package run;

import android.content.Intent;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Opens each job the main screen offers, from the app's start, and prints the screens it goes
 * through (a run, not yet a test of the outcome).
 * mvn -B -q test -Dtest=Jobs -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Jobs {

    /**
     * Tab 0 stays on the main screen; any other value goes to that tab first. The button must be
     * found there, or the test fails with its id. After the click come two rounds of idle, follow
     * and show: the first after 2 s, the second after a further 10 s.
     */
    private static Screens open(int tab, int button) {
        Screens screens = tab != 0 ? AppStart.toTab(tab) : AppStart.toMain();
        View view = screens.current.findViewById(button);
        if (view == null) {
            throw new AssertionError("no button " + button + " on the main screen");
        }
        view.performClick();
        screens.idle(2_000);
        screens.follow();
        screens.show();
        screens.idle(10_000);
        screens.follow();
        screens.show();
        return screens;
    }

    /** The virus scan of three installed apps, two with one APK content flagged by the cloud scan replacement
     *  (VirusScanHost); online, the threats are then deleted from the result screen. */
    private static void scan(int button, boolean online) throws Exception {
        // The host is closed when the block ends, whether or not the screens or the deletion fail;
        // offline, the result screen is only shown.
        try (VirusScanHost host = VirusScanHost.start(online)) {
            Screens screens = open(0, button);
            if (online) {
                host.deleteThreats(screens);
            }
        }
    }

    @Test public void fullScan() throws Exception { scan(R.id.fullScanButton, true); }
    @Test public void fastScan() throws Exception { scan(R.id.fastScanButton, true); }
    @Test public void fullScanOffline() throws Exception { scan(R.id.fullScanButton, false); }
    @Test public void fastScanOffline() throws Exception { scan(R.id.fastScanButton, false); }
    @Test public void junkClean() { JunkClean.run(); }
    @Test public void whatsAppClean() { WhatsAppClean.run(); }
    /**
     * With no WhatsApp media written, this runs through open alone instead of WhatsAppClean.run.
     */
    @Test public void whatsAppCleanNoMedia() { open(0, R.id.whatsAppCleanButton); }
    @Test public void fileScan() { FileScan.run(); }
    @Test public void largeApps() {
        LargeApps.installSample();
        Screens screens = LargeApps.toResults();
        System.out.println("== rows ==\n" + String.join("\n", LargeApps.rows(screens)));
        // Picks the Video Editor row by its label; the intent that the uninstall tap sends is
        // printed and then handed to systemUninstaller.
        LargeApps.tapRow(screens, "Video Editor");
        screens.show();
        Intent delete = LargeApps.tapUninstall(screens);
        System.out.println("== sent: " + delete.getAction() + " " + delete.getDataString() + " " + delete.getExtras());
        LargeApps.systemUninstaller(screens, delete, true);
        screens.show();
    }
    @Test public void unusedApps() { UnusedApps.run(); }
    @Test public void battery() { Battery.run(); }
    @Test public void speedTest() throws Exception {
        try (SpeedTest host = SpeedTest.host(true)) {
            SpeedTest.runTest(SpeedTest.open(), 60);
            // The host's server counts the bytes downloaded and uploaded during the run.
            System.out.println("== replacement: " + host.server.downloaded + " bytes downloaded, " + host.server.uploaded + " uploaded");
        }
    }
    @Test public void speedTestOffline() throws Exception {
        try (SpeedTest host = SpeedTest.host(false)) {
            SpeedTest.open();
        }
    }
    @Test public void weather() throws Exception {
        // The three weather tests differ only in the host's two flags and the coordinates. With
        // both flags true, the daily view is shown; the other two go through Weather.allow.
        try (Weather host = Weather.host(true, true, 52.52, 13.405)) {
            Weather.showDaily(Weather.open());
            System.out.println("== replacement: requests " + host.server.requests);
        }
    }
    @Test public void weatherRefused() throws Exception {
        try (Weather host = Weather.host(false, true, 31.52, 74.36)) {
            Weather.allow(Weather.open());
        }
    }
    @Test public void weatherLocationOff() throws Exception {
        try (Weather host = Weather.host(true, false, 31.52, 74.36)) {
            Weather.allow(Weather.open());
        }
    }
    @Test public void premium() { Settings.run("premium"); }
    @Test public void language() { Settings.run("language"); }
    @Test public void feedback() { Settings.run("feedback"); }
    @Test public void privacy() { Settings.run("privacy"); }
    @Test public void rate() { Settings.run("rate"); }
    @Test public void share() { Settings.run("share"); }

    /** The screens nothing routes to, started directly: onboarding through its pages to Start, and the extra screen. */
    @Test public void onBoarding() {
        Screens screens = new Screens();
        screens.launch(com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.OnBoardingActivity.class, new Intent());
        // Two taps on next come before the start tap, and the start tap's follow lands on the
        // screen that onboarding leads to.
        for (int page = 0; page < 2; page++) {
            screens.show();
            screens.click(R.id.on_boarding_next);
        }
        screens.show();
        screens.click(R.id.on_boarding_start);
        screens.follow();
        screens.show();
    }
    @Test public void extra() {
        Screens screens = new Screens();
        screens.launch(com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.more.ExtraActivity.class, new Intent());
        // Only idles 500 ms and prints, with no taps.
        screens.idle(500);
        screens.show();
    }
}
