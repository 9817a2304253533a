package app.speedtest.coroutines;

import B4.u0_2;

import actions.ActionFactory;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import providers.ValueProvider;

/**
 * Supplier selected by kind: 0 returns the value u0_2.j gives for the fragment, any other value
 * returns a ValueProvider wrapping a new ActionFactory.
 */
public final class SpeedStartSupplier implements r7.a_2 {
    public final int kind;
    public final SpeedStartFragment fragment;

    public SpeedStartSupplier(SpeedStartFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object c() {
        SpeedStartFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                String str = SpeedStartFragment.serverUrl;
                return u0_2.j(fragment);
            default:
                String str2 = SpeedStartFragment.serverUrl;
                return new ValueProvider(new ActionFactory(fragment, 14));
        }
    }
}
