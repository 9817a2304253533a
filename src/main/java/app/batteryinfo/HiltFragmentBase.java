/*
 * Base for AnalyzingBatteryInfo that ties Hilt injection to the fragment lifecycle. Both onAttach
 * overloads create the component context wrapper once and then inject once. getContext and the
 * cloned layout inflater hand out that wrapper, so inflation and lookups see the fragment's
 * component. injectIfNeeded casts the generated component to FragmentComponent and copies
 * app-level objects and the analyzing-screen binding from its providers into the fragment's
 * fields.
 */
package app.batteryinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.AnalyzingBatteryInfo;

import common.AppHelper;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import databinding.FragmentAnalyzingBatteryInfoBinding;

import services.AppService;

public abstract class HiltFragmentBase extends BaseFragment {
    /**
     * Built lazily by ensureComponentManager from the first attached context and reused
     * afterwards.
     */
    public ContextWrapper componentManager3;
    public boolean disableGetContext;
    /**
     * Set before the assignments, so a second onAttach call leaves the fields as they are.
     */
    public boolean injected17 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager3;
        // Rejects a second attach to a different activity than the one the wrapper came from. The
        // first attach passes because the wrapper is still null.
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
        // When not attached and the fix flag is not disabled, this returns null rather than
        // wrapping a missing context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager3;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected17) {
            this.injected17 = true;
            AnalyzingBatteryInfoInjector injector = (AnalyzingBatteryInfoInjector) generatedComponent();
            AnalyzingBatteryInfo info = (AnalyzingBatteryInfo) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent appComponent = component.appComponent;
            info.appHelper = (AppHelper) appComponent.appHelperProvider.get();
            info.preferences = appComponent.preferences();
            info.appService = (AppService) appComponent.appServiceProvider.get();
            // This cast requires the binding provider to yield
            // FragmentAnalyzingBatteryInfoBinding.
            info.binding = (FragmentAnalyzingBatteryInfoBinding) component.analyzingBatteryInfoBindingProvider.get();
            // The base screen's injected controllers, as the other screens' injectors set them.
            info.internetController = (app.common.NetworkInfo2) appComponent.networkInfoProvider.get();
            info.interstitialController = (app.ads.InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager3 == null) {
            this.componentManager3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once with the wrapper, so getContext keeps the same behaviour afterwards.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
