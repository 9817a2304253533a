/*
 * Click handler for the battery-info screen, where action picks the effect. Action 0 navigates
 * with a new BatteryInfoDirections through CloseableUtils.navigate, and 1 or any other value
 * finishes the host activity.
 */
package app.batteryinfo;

import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.BatteryInfoFragment;

import navigation.BatteryInfoDirections;

import utils.CloseableUtils;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 has its own branch, and every other value closes the activity.
     */
    public final int action;
    public final BatteryInfoFragment fragment;

    public FragmentClickListener(BatteryInfoFragment batteryInfoFragment, int i) {
        this.action = i;
        this.fragment = batteryInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BatteryInfoFragment batteryInfoFragment = this.fragment;
                BatteryInfoDirections directions = new BatteryInfoDirections();
                CloseableUtils.navigate(batteryInfoFragment, directions);
                return;
            case 1:
                this.fragment.getHostActivity().finish();
                return;
            default:
                this.fragment.getHostActivity().finish();
                return;
        }
    }
}
