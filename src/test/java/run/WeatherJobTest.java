/*
 * Starts the app against a local weather host and drives the weather screen as a user would,
 * reading back the texts it shows. The first test runs with location at Berlin's coordinates and
 * checks the place, the current conditions and, after switching to the daily view, the daily
 * temperatures; the second runs with location off and follows the dialog's button to the system's
 * location settings.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui.WeatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The weather job from the start: with permission and location the weather screen shows the place,
 *  its conditions and both forecasts from the replacement service; without location the code asks. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobTest {

    @Test
    public void showsThePlaceItsConditionsAndBothForecasts() throws Exception {
        try (Weather host = Weather.host(true, true, 52.50, 13.40)) {
            Screens screens = Weather.open();
            assertTrue(screens.current instanceof WeatherActivity);
            String text = screens.text();
            // The screen text is the views' texts joined by newlines, so the place name must be
            // its first line.
            assertTrue(text, text.startsWith("Berlin\n"));
            assertTrue(text, text.contains("Broken clouds\nFeels like\n0 °C\nHumidity\n81 %\nWind\n4 km/h\nNow\n"));
            Weather.showDaily(screens);
            // Splitting on "°C" gives more than five pieces only when at least five temperatures
            // are shown.
            assertTrue(screens.text(), screens.text().split("°C").length > 5);
        }
    }

    @Test
    public void withLocationOffTheCodeOpensTheLocationSettings() throws Exception {
        try (Weather host = Weather.host(true, false, 31.52, 74.36)) {
            Screens screens = Weather.open();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(Screens.text(dialog.getWindow().getDecorView()).startsWith("Location permission required"));
            dialog.findViewById(R.id.weather_dialog_button).performClick();
            // Lets the click's work run on the main looper before the started activity is read.
            screens.idle(1_000);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", next.getAction());
            // No request reached the host: its map of counted paths is still empty.
            assertEquals(0, host.server.requests.size());
        }
    }
}
