/*
 * Runs the speed test in Robolectric against the loopback replacements that SpeedTest sets up. One
 * test goes online from the start screen, through GO, to the result screen and its ratings; the
 * other goes offline and checks the no-connection start screen and its Wi-Fi settings link. Each
 * test builds its host in try-with-resources, so a bound server is closed even when an assertion
 * fails. The host is built before SpeedTest.open, so the network state and server are in place
 * before the app is entered.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The speed test from the start, against the loopback replacement of the speed-test servers and the public-IP service. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestJobTest {

    @Test
    public void measuresAgainstAListedServerAndRatesTheFasterDirection() throws Exception {
        try (SpeedTest host = SpeedTest.host(true)) {
            Screens screens = SpeedTest.open();
            // The whole start-screen block is matched as one string of text lines: the quoted
            // SSID, then the two listed servers with their cities and distances. Any change of
            // order, label or distance breaks it.
            assertTrue(screens.text(), screens.text().contains("On\nGO\n\"" + SpeedTest.SSID + "\"\nLoopback One\nBerlin\n0 km\nLoopback Two\nMunich\n504 km"));

            // Waits up to 60 real seconds. The returned text is the last seen while the test
            // screen was current, not the result screen's text.
            String figures = SpeedTest.runTest(screens, 60);
            assertTrue(SpeedTestFragment.downloadSpeed > 0 && SpeedTestFragment.uploadSpeed > 0);
            // Joining two doubles with a string uses Double.toString, so the figures must print
            // the same digits as the fragment's static speed fields.
            assertTrue(figures, figures.contains(SpeedTestFragment.downloadSpeed + "\n" + SpeedTestFragment.uploadSpeed));
            // The server's byte counters show that data moved in both directions through the
            // replacement, not only that the screen showed numbers.
            assertTrue(host.server.downloaded.get() > 0 && host.server.uploaded.get() > 0);
            String result = screens.text();
            assertTrue(result, result.contains("Test result\nSpeedTestResultFragment\nWifi\n"));
            assertTrue(result, result.contains("Lat:52.5200 long:13.4050\n127.0.0.1\n"));

            // Tiers of the faster direction: above 60 strong, above 30 normal, else weak.
            assertEquals("Strong", SpeedTest.rating(screens, 0, 60.01));
            assertEquals("Strong", SpeedTest.rating(screens, 85, 3));
            // The faster direction here is exactly 60, which is not above 60, so it falls to
            // Normal; upload 60.01 alone was enough for Strong.
            assertEquals("Normal", SpeedTest.rating(screens, 60, 10));
            assertEquals("Normal", SpeedTest.rating(screens, 0, 30.5));
            // Both directions are 30, which is not above 30, so neither reaches Normal.
            assertEquals("Weak", SpeedTest.rating(screens, 30, 30));
            assertEquals("Weak", SpeedTest.rating(screens, 0, 0));
        }
    }

    @Test
    public void offlineTheStartScreenShowsNoConnectionAndOpensTheWifiSettings() throws Exception {
        // Offline means no active network; the host also registers a Wi-Fi settings activity so
        // the link's intent can resolve.
        try (SpeedTest host = SpeedTest.host(false)) {
            Screens screens = SpeedTest.open();
            // (a list an earlier visit of the process loaded stays below)
            assertTrue(screens.text(), screens.text().startsWith("Speed test\nSpeedStartFragment\nNo internet connection\nWi-Fi\n"));
            screens.click(R.id.offlineActionView);
            // follow returns the intent the click started; only its action is checked.
            assertEquals("android.settings.WIFI_SETTINGS", screens.follow().getAction());
        }
    }
}
