/*
 * Base for BatteryInfoFragment that ties Hilt injection to the fragment lifecycle. Both onAttach
 * overloads create the component context wrapper once and then inject once. getContext and the
 * cloned layout inflater hand out that wrapper, so view inflation and lookups see the fragment's
 * component. injectIfNeeded casts the generated component to FragmentComponent and pulls app-level
 * objects and the screen binding from its providers. It also builds the fragment's
 * SpannedTextSerializer from the component's context.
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

import app.battery.SpannedTextSerializer;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.BatteryInfoFragment;

import common.AppHelper;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import databinding.FragmentBatteryInfoBinding;

import services.AppService;

public abstract class HiltBatteryInfoFragmentBase extends BaseFragment {
    /**
     * Created lazily by ensureComponentManager from the first attached context and reused
     * afterwards.
     */
    public ContextWrapper componentManager4;
    public boolean disableGetContext;
    /**
     * Set before any field is assigned, so whichever onAttach overload runs second skips
     * injection.
     */
    public boolean injected18 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager4;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built from. The first attach passes because the wrapper is still null.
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
        // Before attach, super.getContext() is null. Unless the fix flag is disabled, null is
        // returned then, instead of building a wrapper around no context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager4;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected18) {
            this.injected18 = true;
            BatteryInfoFragmentInjector injector = (BatteryInfoFragmentInjector) generatedComponent();
            BatteryInfoFragment fragment = (BatteryInfoFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent appComponent = component.appComponent;
            fragment.appHelper = (AppHelper) appComponent.appHelperProvider.get();
            fragment.preferences = appComponent.preferences();
            fragment.appService = (AppService) appComponent.appServiceProvider.get();
            fragment.binding = (FragmentBatteryInfoBinding) component.batteryInfoBindingProvider.get();
            // The base screen's injected controllers, as the other screens' injectors set them.
            fragment.internetController = (app.common.NetworkInfo2) appComponent.networkInfoProvider.get();
            fragment.interstitialController = (app.ads.InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            Context context = appComponent.context;
            dagger.internal.Preconditions.checkNotNullFromComponent(context);
            // A new serializer is built on each injection from the component's context, which the
            // check above requires to be non-null.
            fragment.batteryInfoManager = new SpannedTextSerializer(context);
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager4 == null) {
            this.componentManager4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once together with the wrapper, so later getContext calls keep the
            // same setting.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
