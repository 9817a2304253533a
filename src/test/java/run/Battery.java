package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;

import battery.BatteryModeItem;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The battery job from the start (Jobs#battery): the tools tab's battery entry, the analysis, a
 * battery-changed broadcast with chosen values and the info screen that shows them; then the
 * power modes: a mode chosen without the write-settings grant (the app asks for it, the grant is
 * given on the system page it opens) and one chosen with it.
 */
public final class Battery {
    /**
     * Static steps only, with no instances.
     */
    private Battery() {
    }

    /** The system's battery-changed broadcast with the given values (level of 100, millivolts, tenths of a degree). */
    public static Intent changed(int level, int millivolts, int tenthsCelsius, int plugged, int status, int health, String technology) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        // Scale 100 makes the level a percent. A test can override it afterwards.
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_VOLTAGE, millivolts);
        intent.putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsCelsius);
        intent.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        intent.putExtra(BatteryManager.EXTRA_STATUS, status);
        intent.putExtra(BatteryManager.EXTRA_HEALTH, health);
        intent.putExtra(BatteryManager.EXTRA_TECHNOLOGY, technology);
        // The battery is always reported present.
        intent.putExtra(BatteryManager.EXTRA_PRESENT, true);
        return intent;
    }

    /** Opens the battery entry of the tools tab and waits for the analysis to end. */
    public static Screens open() {
        Screens screens = AppStart.toTab(R.id.core_nav_tools);
        screens.click(R.id.batteryButton);
        screens.follow();
        // Seven seconds of idle let the analysis end. The follow after it reaches the info screen.
        screens.idle(7_000);
        screens.follow();
        screens.show();
        return screens;
    }

    /** The system's write-settings grant of the app (what its settings page changes). */
    public static void writeSettings(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), mode);
    }

    /** The system sends the battery state (as it does on every change). */
    public static void send(Screens screens, Intent changed) {
        // Sticky, so a receiver registered later still gets the last state, as with the system's
        // own broadcast.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(changed);
        screens.idle(1_000);
    }

    /** The fragment the battery screen's navigation host shows. */
    public static Fragment shown(Screens screens) {
        Fragment host = ((FragmentActivity) screens.current).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the one on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The rows of the power-mode list, the one the list marks as selected with "[x]". */
    public static String rows(Screens screens) {
        PowerSwitchModeFragment fragment = (PowerSwitchModeFragment) shown(screens);
        RecyclerView list = fragment.binding.modesList;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child index and adapter position differ once views are recycled, so each child maps
            // to its item through getChildAdapterPosition. Only rows on screen are listed.
            BatteryModeItem item = (BatteryModeItem) fragment.powerModeItemsAdapter.getCurrentList().get(list.getChildAdapterPosition(list.getChildAt(i)));
            // A row is marked when its mode equals the adapter's filter.
            out.append(item.mode == fragment.powerModeItemsAdapter.filter ? "[x] " : "[ ] ")
                    .append(Screens.text(list.getChildAt(i)).replace('\n', '|')).append('\n');
        }
        return out.toString();
    }

    /** Taps the row of the given position and the mode dialog's apply button; returns the dialog's text. */
    public static String choose(Screens screens, int position) {
        PowerSwitchModeFragment fragment = (PowerSwitchModeFragment) shown(screens);
        RecyclerView list = fragment.binding.modesList;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        screens.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text is read before Apply, which may close the dialog.
        String text = Screens.text(dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.modeDialogApply).performClick();
        screens.idle(500);
        return text;
    }

    /** The system settings a power mode writes. */
    public static String settings() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // -1 means the setting was never written.
        return "brightness mode " + Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1)
                + ", brightness " + Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1)
                + ", screen-off timeout " + Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, -1) + " ms";
    }

    public static void run() {
        // The run starts without the grant.
        writeSettings(AppOpsManager.MODE_IGNORED);
        Screens screens = open();
        send(screens, changed(76, 4123, 315, BatteryManager.BATTERY_PLUGGED_AC,
                BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD, "Li-poly"));
        screens.show();
        send(screens, changed(41, 3870, 287, 0, BatteryManager.BATTERY_STATUS_DISCHARGING,
                BatteryManager.BATTERY_HEALTH_OVERHEAT, "Li-ion"));
        screens.show();

        screens.click(R.id.modeButton);
        screens.idle(1_000);
        screens.show();
        System.out.println("== rows ==\n" + rows(screens) + "== settings: " + settings());

        // Without the write-settings grant the app asks for it and opens the system page.
        System.out.println("== mode dialog ==\n" + choose(screens, 1));
        // The latest dialog is now the app's request for the grant.
        Dialog ask = ShadowDialog.getLatestDialog();
        System.out.println("== without write settings: dialog ==\n" + Screens.text(ask.getWindow().getDecorView()));
        ask.findViewById(R.id.tv_go_setting).performClick();
        screens.idle(500);
        // This is the intent the button started, the system's settings page.
        Intent page = screens.follow();
        System.out.println("== sent: " + page.getAction() + " " + page.getDataString());
        System.out.println("== settings: " + settings());
        // The person allows it there and comes back.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // Pausing and resuming stands for the return from the settings page. With the grant in
        // place, the mode tapped before is applied.
        screens.pauseAndResume();
        screens.idle(500);
        System.out.println("== back with write settings: rows ==\n" + rows(screens) + "== settings: " + settings());

        // With the grant a chosen mode is applied at once.
        System.out.println("== mode dialog ==\n" + choose(screens, 2));
        screens.idle(500);
        System.out.println("== rows ==\n" + rows(screens) + "== settings: " + settings());
        // The saved name of the applied mode.
        System.out.println("== saved: " + RuntimeEnvironment.getApplication().getSharedPreferences("MainPref", 0).getAll().get("selectedBatteryMode"));

        // Back from the power modes to the info screen.
        ((PowerSwitchModeFragment) shown(screens)).binding.backButton.performClick();
        screens.idle(1_000);
        screens.show();
    }
}
