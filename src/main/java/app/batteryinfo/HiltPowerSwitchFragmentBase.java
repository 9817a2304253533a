/*
 * Base for PowerSwitchModeFragment that ties Hilt injection to the fragment lifecycle. Both
 * onAttach overloads create the component context wrapper once and then inject once. getContext
 * and the cloned layout inflater return that wrapper, so inflation and lookups see the fragment's
 * component. injectIfNeeded casts the generated component to FragmentComponent and fills the
 * fragment's fields from app-level providers and the power-mode binding. It also builds a new
 * AppListAdapter from the Glide RequestManager and the preferences.
 */
package app.batteryinfo;

import lannonex.adapter.AppListAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;

import common.AppHelper;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import databinding.FragmentPowerSwitchModeBinding;

import services.AppService;

public abstract class HiltPowerSwitchFragmentBase extends BaseFragment {
    /**
     * Built lazily from the first attached context and kept for later getContext calls.
     */
    public ContextWrapper componentManager5;
    public boolean disableGetContext;
    /**
     * Set before injection, so the second onAttach overload to run does nothing more.
     */
    public boolean injected19 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager5;
        // A retained fragment attached to a new activity fails here. On the first attach the
        // wrapper is null, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the fix flag is disabled, in which case a wrapper
        // is built.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager5;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected19) {
            this.injected19 = true;
            PowerSwitchModeFragmentInjector injector = (PowerSwitchModeFragmentInjector) generatedComponent();
            PowerSwitchModeFragment fragment = (PowerSwitchModeFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent appComponent = component.appComponent;
            fragment.appHelper = (AppHelper) appComponent.appHelperProvider.get();
            fragment.preferences = appComponent.preferences();
            fragment.appService = (AppService) appComponent.appServiceProvider.get();
            fragment.binding = (FragmentPowerSwitchModeBinding) component.powerSwitchModeBindingProvider.get();
            // The base screen's injected controllers, as the other screens' injectors set them.
            fragment.internetController = (app.common.NetworkInfo2) appComponent.networkInfoProvider.get();
            fragment.interstitialController = (app.ads.InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            // PowerModeSelectionUpdate reads this adapter and throws if injection has not run yet.
            // Preferences are fetched a second time here for the adapter.
            fragment.powerModeItemsAdapter = new AppListAdapter((com.bumptech.glide.RequestManager) appComponent.glideProvider.get(), appComponent.preferences());
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager5 == null) {
            this.componentManager5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once with the wrapper, so getContext behaves the same for the fragment's life.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
