package app.batteryinfo;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;

/**
 * Lazy supplier for the fragment's view model: index 0 returns q(), 1 returns h(), and any other
 * value returns g() of c0().
 */
public final class PowerSwitchTabViewModelProvider extends s7.i implements r7.a_2 {
    public final int tabIndex;
    public final PowerSwitchModeFragment fragment;

    public PowerSwitchTabViewModelProvider(PowerSwitchModeFragment powerSwitchModeFragment, int i) {
        super(0);
        this.tabIndex = i;
        this.fragment = powerSwitchModeFragment;
    }

    @Override
    public final Object c() {
        switch (this.tabIndex) {
            case 0:
                return this.fragment.c0().q();
            case 1:
                return this.fragment.c0().h();
            default:
                return this.fragment.c0().g();
        }
    }
}
