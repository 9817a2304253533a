package run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.viewpager2.widget.ViewPager2;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import java.net.InetSocketAddress;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.WeatherServer;

/**
 * The weather job from the start (Jobs#weather): validated wifi, the weather replacement on the
 * service's https port, the location permission granted or not, location on or off and a location
 * set on the host's location manager; then the tools tab's weather entry.
 */
public final class Weather implements AutoCloseable {
    /** The loopback address src/test/resources/hosts gives api.openweathermap.org (an address of its
     *  own, so that other replacements on port 443 may run at the same time). */
    public static final String ADDRESS = "127.0.0.3";
    /**
     * The server is bound in both the granted and refused cases, so close() can always close it.
     */
    public final WeatherServer server;

    private Weather(boolean granted, boolean locationOn, double lat, double lon) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.online(true);
        // A normal permission, granted at install on a device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            // The refusal is set explicitly, so the app's permission check fails.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        LocationManager locations = app.getSystemService(LocationManager.class);
        // Both the location switch and each provider follow locationOn.
        shadowOf(locations).setLocationEnabled(locationOn);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(locations).setProviderEnabled(provider, locationOn);
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lon);
            // The fix is 20 m accurate and stamped now on both clocks, so its age counts from the
            // start of the run.
            location.setAccuracy(20);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            // The last known location is set even when location is off; only the live update
            // depends on the switch.
            shadowOf(locations).setLastKnownLocation(provider, location);
            if (locationOn) {
                // A simulated fix is delivered only while location is on.
                shadowOf(locations).simulateLocation(location);
            }
        }
        // Its own loopback address lets the weather server share port 443 with the other
        // replacements.
        server = WeatherServer.https(new InetSocketAddress(ADDRESS, 443),
                Weather.class.getResourceAsStream("/weather/server.p12"), "replacement".toCharArray());
    }

    public static Weather host(boolean granted, boolean locationOn, double lat, double lon) throws Exception {
        return new Weather(granted, locationOn, lat, lon);
    }

    /** Opens the tools tab's weather entry and prints the screen, dialog or toast that follows. */
    public static Screens open() {
        Screens screens = AppStart.toTab(R.id.core_nav_tools);
        screens.click(R.id.weatherButton);
        screens.idle(2_000);
        showDialog();
        // If a new screen starts within 5 s, it gets 10 s more for the forecast to load before
        // being shown.
        if (screens.waitForNext(5_000) != null) {
            screens.idle(10_000);
        }
        screens.show();
        // A toast is printed only if one was shown.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        return screens;
    }

    /** On the weather screen: shows the pager's second page (the daily forecast). */
    public static void showDaily(Screens screens) {
        ViewPager2 pager = AppStart.find(screens.current.getWindow().getDecorView(), ViewPager2.class);
        // Page 1 is the second page; false jumps there without the scroll animation.
        pager.setCurrentItem(1, false);
        screens.idle(1_000);
        screens.show();
    }

    /** On the main screen's location dialog: taps its button (the code then asks for the permission
     *  or for location to be turned on) and prints what follows; a permission request is answered
     *  as refused, as the system's dialog would when the person refuses. */
    public static void allow(Screens screens) {
        Dialog dialog = showDialog();
        // With no dialog showing, there is nothing to tap.
        if (dialog == null) {
            return;
        }
        dialog.findViewById(R.id.weather_dialog_button).performClick();
        screens.idle(1_000);
        ShadowActivity.PermissionsRequest request = shadowOf(screens.current).getLastRequestedPermission();
        if (request != null) {
            System.out.println("== permission request: " + String.join(", ", request.requestedPermissions));
            int[] results = new int[request.requestedPermissions.length];
            // Every requested permission is answered as refused, with one result per permission.
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            screens.current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            screens.idle(1_000);
        }
        // Peeking leaves the started intent in place, for both a plain start and a start for a
        // result.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next == null) {
            next = shadowOf(screens.current).peekNextStartedActivityForResult() == null ? null
                    : shadowOf(screens.current).peekNextStartedActivityForResult().intent;
        }
        if (next != null) {
            System.out.println("== started: " + next);
        }
        // Prints any dialog that the refusal or the start brought up.
        showDialog();
    }

    /** Prints the latest dialog, if one is showing; returns it. */
    public static Dialog showDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so only a showing dialog counts.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==\n" + Screens.text(dialog.getWindow().getDecorView()));
            return dialog;
        }
        return null;
    }

    @Override
    public void close() {
        server.close();
    }
}
