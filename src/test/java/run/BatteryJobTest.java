/*
 * Drives the battery job through the Battery helper. The write-settings grant is denied, the
 * screen opens, and two battery-changed broadcasts are fed to it and its text is read. A power
 * mode is then picked, its grant dialog is followed to the system settings page, and the test
 * checks that the mode takes effect only once the grant is allowed and the screen is paused and
 * resumed.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The battery job from the start: the info screen shows the broadcast's values; a power mode asks for the write-settings grant, then applies. */
@RunWith(RobolectricTestRunner.class)
public class BatteryJobTest {

    @Test
    public void showsTheBatteryAndAppliesAPowerModeOnceWritingSettingsIsAllowed() {
        // Denied first, so choosing a mode must go through the grant dialog instead of applying at
        // once.
        Battery.writeSettings(AppOpsManager.MODE_IGNORED);
        Screens screens = Battery.open();
        Battery.send(screens, Battery.changed(76, 4123, 315, BatteryManager.BATTERY_PLUGGED_AC,
                BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD, "Li-poly"));
        // Voltage 4123 shows as 4.123 V. Temperature 315 arrives in tenths of a degree, as
        // BatteryManager reports it, and shows as 31 °C.
        assertTrue(screens.text(), screens.text().startsWith("76%\nCharging\n4.123 V\n31 °C\n"));
        assertTrue(screens.text(), screens.text().contains("Li-poly\nGood\nCalculating Time...\n8h 16m 19s"));
        // A nearly empty battery gets the shortest estimates, with no hours from its first digit.
        Battery.send(screens, Battery.changed(5, 3500, 300, 0, BatteryManager.BATTERY_STATUS_DISCHARGING,
                BatteryManager.BATTERY_HEALTH_GOOD, "Li-ion"));
        assertTrue(screens.text(), screens.text().contains("5m 1s\n4m 1s\n3m 1s"));

        screens.click(R.id.modeButton);
        screens.idle(1_000);
        assertTrue(Battery.rows(screens).contains("[x] Default Mode"));
        // Index 1 is the row that later shows as Stand By Mode.
        Battery.choose(screens, 1);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_go_setting).performClick();
        screens.idle(500);
        Intent page = screens.follow();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", page.getAction());
        // Following the dialog writes none of the three settings yet.
        assertEquals("brightness mode -1, brightness -1, screen-off timeout -1 ms", Battery.settings());

        Battery.writeSettings(AppOpsManager.MODE_ALLOWED);
        // The mode is applied on the screen's resume, as on returning from the settings page, now
        // that the grant is allowed.
        screens.pauseAndResume();
        assertEquals("brightness mode 0, brightness 77, screen-off timeout 15000 ms", Battery.settings());
        assertTrue(Battery.rows(screens).contains("[x] Stand By Mode"));
        assertEquals("STAND_BY", RuntimeEnvironment.getApplication().getSharedPreferences("MainPref", 0).getString("selectedBatteryMode", null));
    }
}
