package app.speedtest.coroutines;

import androidx.navigation.fragment.NavHostFragment;

import settings.AppSettings;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import app.speedtest2.ServerListAdapter;

/**
 * Supplier selected by kind: 0 returns the value u0_2.j gives for the fragment, any other value
 * returns a ValueProvider wrapping a new ActionFactory.
 * Kind 0 is the fragment's NavController; the other kind is its server-list adapter
 * (SpeedStartFragment.getServerAdapter), whose rows report taps for the fragment (AppSettings kind 14).
 */
public final class SpeedStartSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SpeedStartFragment fragment;

    public SpeedStartSupplier(SpeedStartFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SpeedStartFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                String str = SpeedStartFragment.serverUrl;
                return NavHostFragment.findNavController(fragment);
            default:
                String str2 = SpeedStartFragment.serverUrl;
                return new ServerListAdapter(new AppSettings(fragment, 14));
        }
    }
}
