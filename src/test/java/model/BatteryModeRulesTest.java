/*
 * Checks the rules of BatteryMode and BatteryState: how a mode's values become system units, how a
 * saved name is looked up, what ContentResolverHelper writes for a mode, and how BatteryState.copy
 * chooses between old and new fields by a bit mask. It runs under Robolectric so that
 * Settings.System works against a real ContentResolver.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import modules.ContentResolverHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import state.BatteryState;

/** Rules of the power modes: the settings each mode writes, saved names and state copies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryModeRulesTest {

    @Test
    public void modeValuesBecomeSystemUnits() {
        assertEquals(128, BatteryMode.SMART.brightnessLevel());
        // SLEEP's brightness is a fifth of SMART's 128 on the same scale.
        assertEquals(26, BatteryMode.SLEEP.brightnessLevel());
        assertEquals(30000, BatteryMode.SMART.timeoutMillis());
        assertEquals(60000, BatteryMode.DEFAULT.timeoutMillis());
    }

    @Test
    public void unknownSavedNameFallsBackToDefault() {
        assertEquals(BatteryMode.STAND_BY, BatteryMode.fromName("STAND_BY"));
        // Unknown names and null both give DEFAULT rather than failing.
        assertEquals(BatteryMode.DEFAULT, BatteryMode.fromName("TURBO"));
        assertEquals(BatteryMode.DEFAULT, BatteryMode.fromName(null));
    }

    @Test
    public void applyingAModeWritesBrightnessAndTimeout() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Brightness is switched to manual so that the fixed level of 77 takes effect, alongside a
        // 15-second timeout.
        new ContentResolverHelper(resolver, 1).applyPowerMode(BatteryMode.STAND_BY);
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(77, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(15000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
    }

    @Test
    public void copyKeepsTheFieldsWhoseMaskBitIsSet() {
        BatteryState start = new BatteryState(Collections.emptyList(), -1, -1, -1, null);
        // mask 30: only the list is replaced
        BatteryState listed = BatteryState.copy(start, Arrays.asList("a", "b"), 0, 0, 0, null, 30);
        assertEquals(2, listed.powerModeItems.size());
        // The 0 passed for the current position is ignored because its bit is set.
        assertEquals(-1, listed.currentPosition);
        // mask 23: only the tapped row (selectedMode) is replaced
        BatteryState tapped = BatteryState.copy(listed, null, 0, 0, 1, null, 23);
        assertEquals(1, tapped.selectedMode);
        assertEquals(2, tapped.powerModeItems.size());
        // The null start value is kept, and the new list from the earlier copy stays too.
        assertNull(tapped.appliedMode);
    }
}
