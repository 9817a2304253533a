/*
 * A navigation action with no arguments, so every instance is equal to every other and hashes to
 * the action id.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/** From the battery-info screen to the power-mode screen (no arguments). */
public final class BatteryInfoDirections implements NavDirections {
    @Override
    public final int getActionId() {
        return R.id.action_batteryInfoFragment_to_powerSwitchModeFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new empty Bundle on each call, so instances never share argument state.
        return new Bundle();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BatteryInfoDirections;
    }

    @Override
    public final int hashCode() {
        return getActionId();
    }
}
