/*
 * Navigation action from the scanning screen to the result screen that carries one fixed argument,
 * isLarge set to true. It has no fields, so every instance equals every other, and hashCode and
 * toString return constants to match.
 */
package app.navigation.actions;

import android.os.Bundle;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import androidx.navigation.NavDirections;

public final class TelvoLixResultAction implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag is hard-coded, so this action can never deliver isLarge as false.
        bundle.putBoolean("isLarge", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionTelvoLixScanningFragmentToTelvoLixResultFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelvoLixResultAction)) {
            return false;
        }
        ((TelvoLixResultAction) other).getClass();
        boolean result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ActionTelvoLixScanningFragmentToTelvoLixResultFragment(isLarge=true)";
    }
}
