/*
 * Navigation directions with no state: the action id and isLarge=false are fixed, so every
 * instance equals every other and all share one hash code.
 */
package lannonex.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

/**
 * From the unused-apps scan to its result screen; the result screen runs in unused-apps mode
 * (isLarge false).
 */
public final class ShowResultDirections implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.actionLannoNexScanningFragmentToLannoNexResultFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new bundle is built on each call, so a caller that changes it does not affect later
        // navigations.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLarge", false);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowResultDirections;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public String toString() {
        return "ActionLannoNexScanningFragmentToLannoNexResultFragment(isLarge=false)";
    }
}
