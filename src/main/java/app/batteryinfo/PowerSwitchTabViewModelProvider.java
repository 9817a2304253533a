/*
 * Supplier for activity-scoped ViewModel parts used by PowerSwitchModeFragment. tabIndex 0 returns
 * the host activity's ViewModelStore, 1 its default creation extras, and any other value its
 * default factory.
 */
package app.batteryinfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;

public final class PowerSwitchTabViewModelProvider extends Lambda implements Function0 {
    public final int tabIndex;
    public final PowerSwitchModeFragment fragment;

    public PowerSwitchTabViewModelProvider(PowerSwitchModeFragment powerSwitchModeFragment, int i) {
        super(0);
        this.tabIndex = i;
        this.fragment = powerSwitchModeFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so every branch works only while
        // it is attached.
        switch (this.tabIndex) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
