package run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

import java.net.InetSocketAddress;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import replacement.SpeedTestServer;

/**
 * The speed test from the start (Jobs#speedTest): online, validated wifi with a name and the
 * speed-test and public-IP replacement on their https port, at 127.0.0.2:443 (apart from the other
 * replacements); offline, no active network. Opens the tools tab's speed test and shows the start
 * screen; online, GO runs the test up to the result screen.
 */
public final class SpeedTest implements AutoCloseable {
    public static final String SSID = "Loopback WiFi";
    public final SpeedTestServer server;

    /**
     * Online, the host has validated Wi-Fi with a name and the replacement bound; offline, it has
     * no active network and no server, and close() allows for that.
     */
    private SpeedTest(boolean online) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        if (online) {
            Screens.online(true);
            // Joined to a named Wi-Fi network; the person allowed location, which reading its name needs.
            WifiInfo wifi = ShadowWifiInfo.newInstance();
            // The start screen shows this name in quotes, which the test checks.
            shadowOf(wifi).setSSID(SSID);
            shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            server = bind();
        } else {
            // A null active network is how the app sees no connection.
            shadowOf(manager).setActiveNetworkInfo(null);
            // The system's Wi-Fi settings page, which the offline screen opens.
            ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings$WifiSettingsActivity");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
            // The filter lets the implicit WIFI_SETTINGS intent with the default category resolve
            // to the settings activity added above.
            IntentFilter filter = new IntentFilter("android.settings.WIFI_SETTINGS");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
            server = null;
        }
    }

    /** The replacement on 127.0.0.2:443, waiting up to 60 s while another run holds the port. */
    private static SpeedTestServer bind() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return SpeedTestServer.https(new InetSocketAddress("127.0.0.2", 443),
                        SpeedTest.class.getResourceAsStream("/speedtest/server.p12"), "replacement".toCharArray());
            } catch (java.net.BindException e) {
                // Counting from 0, this gives 120 waits of 500 ms (60 s) before the bind failure
                // reaches the caller.
                if (i >= 120) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    public static SpeedTest host(boolean online) throws Exception {
        return new SpeedTest(online);
    }

    /** The tools tab's speed test, its start screen once the server list is in. */
    public static Screens open() {
        Screens screens = AppStart.toTab(R.id.core_nav_tools);
        screens.click(R.id.speedTestButton);
        screens.follow();
        // Gives the server list time to load before following on to the start screen.
        screens.idle(5_000);
        screens.follow();
        screens.show();
        return screens;
    }

    /** GO: the test screen while it measures (in real time: ping, download, upload), shown at each
     *  change, until the result screen or the given time; returns the test screen's last figures. */
    public static String runTest(Screens screens, long seconds) throws InterruptedException {
        screens.click(R.id.goButton);
        String last = "";
        String figures = "";
        // Stops at the result screen or after the given number of one-second rounds; for example,
        // 60 gives at most about a minute of real time.
        for (long i = 0; i < seconds && !last.contains("SpeedTestResultFragment"); i++) {
            Thread.sleep(1_000);
            screens.idle(1_000);
            screens.follow();
            String now = screens.text();
            if (!now.equals(last)) {
                screens.show();
                last = now;
                // Only text still showing the test screen is kept, so the result screen never
                // replaces the figures; if the test screen was never seen, the result is "".
                figures = now.contains("SpeedTestFragment") ? now : figures;
            }
        }
        return figures;
    }

    /** The rating the result screen gives, shown again for the given speeds in Mbit/s. */
    public static String rating(Screens screens, double download, double upload) {
        // The result screen reads these static fields, so they must be set before navigating to
        // it.
        SpeedTestFragment.downloadSpeed = download;
        SpeedTestFragment.uploadSpeed = upload;
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) screens.current).getSupportFragmentManager()
                .findFragmentById(R.id.speed_test_nav_host);
        // Each navigation creates a new result screen for the new speeds.
        host.getNavController().navigate(R.id.speedTestResultFragment);
        screens.idle(1_000);
        return ((TextView) screens.current.findViewById(R.id.strengthText)).getText().toString();
    }

    @Override
    public void close() {
        // Offline there is no server to close.
        if (server != null) {
            server.close();
        }
    }
}
