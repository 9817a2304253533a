/*
 * Tests the power-mode steps of BatteryViewModel against Robolectric's system settings and the
 * MainPref preferences. The model's state holds four rows, in order SMART, STAND_BY, SLEEP and
 * DEFAULT, with its positions at -1 and no applied mode. applyPowerMode and refresh change
 * settings, the saved name and the state only when the write-settings app op is allowed. The last
 * test runs PowerModeSelectionUpdate against a fragment that has only its adapter set, and reads
 * which mode the adapter's filter marks.
 */
package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.batteryinfo.PowerModeSelectionUpdate;

import com.bumptech.glide.Glide;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;

import java.util.Arrays;
import java.util.List;

import lannonex.adapter.AppListAdapter;
import model.BatteryMode;
import modules.ContentResolverHelper;
import settings.AppSettings;
import state.BatteryState;
import viewmodels.BatteryViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chosen power mode is written and saved only with the write-settings grant; the saved mode is the one the list marks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PowerModeSaveTest {
    private Application app;
    private SharedPreferences prefs;
    private AppSettings settings;
    private BatteryViewModel model;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("MainPref", 0);
        settings = new AppSettings(16, false);
        // The model saves into this file, so the assertions can read back what it wrote.
        settings.preferences = prefs;
        model = new BatteryViewModel(settings, new ContentResolverHelper(app.getContentResolver(), 1));
        List<BatteryModeItem> items = Arrays.asList(item(BatteryMode.SMART), item(BatteryMode.STAND_BY),
                item(BatteryMode.SLEEP), item(BatteryMode.DEFAULT));
        // Row positions in these tests index this list: 0 is SMART, 2 is SLEEP and 3 is DEFAULT.
        model.mutableState.setValue(new BatteryState(items, -1, -1, -1, null));
        // get() without create(): the activity is only passed as a context.
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    private static BatteryModeItem item(BatteryMode mode) {
        return new BatteryModeItem(mode, 0, mode.name(), "");
    }

    private void writeSettings(int mode) {
        // Robolectric's AppOps shadow stands in for the write-settings grant the model checks.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private BatteryState state() {
        return (BatteryState) model.state.getValue();
    }

    @Test
    public void withoutTheGrantNothingIsWrittenOrSaved() {
        writeSettings(AppOpsManager.MODE_IGNORED);
        BatteryState before = state();
        model.applyPowerMode(activity, 2);
        // refresh with a tapped row is the path taken on coming back from the settings page.
        // Without the grant it also does nothing.
        model.refresh(activity, 2);
        // The state must be equal to the earlier one, so no row moved.
        assertEquals(before, state());
        assertNull(prefs.getString(BatteryViewModel.KEY_SELECTED_MODE, null));
        // The default -1 shows that the timeout was never written.
        assertEquals(-1, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
    }

    @Test
    public void withTheGrantTheModeIsSavedAndTheOldAndNewRowsRefresh() throws Exception {
        writeSettings(AppOpsManager.MODE_ALLOWED);
        ContentResolver resolver = app.getContentResolver();
        model.applyPowerMode(activity, 2);
        assertEquals("SLEEP", prefs.getString(BatteryViewModel.KEY_SELECTED_MODE, null));
        // Row 2 is SLEEP, whose brightness is 26.
        assertEquals(26, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        // Nothing saved before means DEFAULT, the last row.
        assertEquals(3, state().previousPosition);
        assertEquals(2, state().currentPosition);
        assertEquals(BatteryMode.SLEEP, state().appliedMode);
        // Back from the settings page, the row tapped before is applied.
        model.refresh(activity, 0);
        assertEquals("SMART", prefs.getString(BatteryViewModel.KEY_SELECTED_MODE, null));
        assertEquals(2, state().previousPosition);
        assertEquals(0, state().currentPosition);
        // 30000 ms is SMART's timeout, so refresh applied row 0.
        assertEquals(30000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        // Off the list, or nothing tapped: nothing changes.
        model.applyPowerMode(activity, 4);
        model.refresh(activity, -1);
        assertEquals("SMART", prefs.getString(BatteryViewModel.KEY_SELECTED_MODE, null));
    }

    @Test
    public void theListMarksTheSavedModeOrDefault() {
        PowerSwitchModeFragment fragment = new PowerSwitchModeFragment();
        fragment.powerModeItemsAdapter = new AppListAdapter(Glide.with(app), settings);
        // TURBO is no mode name, so the list marks DEFAULT, as BatteryMode.fromName does.
        String[] saved = {"STAND_BY", "SLEEP", "SMART", "TURBO"};
        BatteryMode[] marked = {BatteryMode.STAND_BY, BatteryMode.SLEEP, BatteryMode.SMART, BatteryMode.DEFAULT};
        for (int i = 0; i < saved.length; i++) {
            // commit writes at once, so the update below reads the new name.
            prefs.edit().putString(BatteryViewModel.KEY_SELECTED_MODE, saved[i]).commit();
            new PowerModeSelectionUpdate(fragment, null).invoke(state(), null);
            assertEquals(marked[i], fragment.powerModeItemsAdapter.filter);
        }
    }
}
