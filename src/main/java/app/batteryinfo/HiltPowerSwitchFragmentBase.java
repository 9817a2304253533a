package app.batteryinfo;

import B4.u0_2;

import lannonex.adapter.AppListAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;

import common.AppHelper;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import databinding.PowerSwitchModeBinding;

import services.AppService;

/**
 * Injection base for PowerSwitchModeFragment; it also builds the adapter that
 * PowerModeSelectionUpdate requires.
 */
public abstract class HiltPowerSwitchFragmentBase extends BaseFragment {
    public a7.h_2 componentManager5;
    public boolean disableGetContext;
    public boolean injected19 = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        a7.h_2 contextWrapper = this.componentManager5;
        // The wrapper is bound to the first activity; attaching later to a different one fails
        // this check.
        c4.b_2.d(contextWrapper == null || a7.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureComponentManager();
        // Either attach callback may come first; the null check and the flag keep setup to a
        // single run.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final Context y() {
        if (super.y() == null && !this.disableGetContext) {
            // Returns null while detached, unless disableGetContext was set when the wrapper was
            // made.
            return null;
        }
        ensureComponentManager();
        return this.componentManager5;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected19) {
            this.injected19 = true;
            PowerSwitchModeFragmentInjector injector = (PowerSwitchModeFragmentInjector) f();
            PowerSwitchModeFragment fragment = (PowerSwitchModeFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent appComponent = component.appComponent;
            fragment.appHelper = (AppHelper) appComponent.appHelperProvider.get();
            fragment.preferences = appComponent.preferences();
            fragment.appService = (AppService) appComponent.appServiceProvider.get();
            fragment.binding = (PowerSwitchModeBinding) component.powerSwitchModeBindingProvider.get();
            // A new adapter is built for each fragment instance, using the shared image loader and
            // preferences.
            fragment.powerModeItemsAdapter = new AppListAdapter((com.bumptech.glide.l_2) appComponent.glideProvider.get(), appComponent.preferences());
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager5 == null) {
            this.componentManager5 = new a7.h_2(super.y(), this);
            this.disableGetContext = u0_2.s(super.y());
        }
    }
}
