package app.batteryinfo;

import B4.u0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.battery.SpannedTextSerializer;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.BatteryInfoFragment;

import common.AppHelper;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import databinding.RecordJunkContinuation;

import services.AppService;

/**
 * Injection base for BatteryInfoFragment; it also builds the batteryInfoManager that
 * BatteryInfoUpdate requires.
 */
public abstract class HiltBatteryInfoFragmentBase extends BaseFragment {
    public a7.h_2 componentManager4;
    public boolean disableGetContext;
    public boolean injected18 = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        a7.h_2 contextWrapper = this.componentManager4;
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
        return this.componentManager4;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected18) {
            // The flag is set before the fields are filled, so a provider that throws leaves
            // injection partly done and it is not retried.
            this.injected18 = true;
            BatteryInfoFragmentInjector injector = (BatteryInfoFragmentInjector) f();
            BatteryInfoFragment fragment = (BatteryInfoFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent appComponent = component.appComponent;
            fragment.appHelper = (AppHelper) appComponent.appHelperProvider.get();
            fragment.preferences = appComponent.preferences();
            fragment.appService = (AppService) appComponent.appServiceProvider.get();
            fragment.binding = (RecordJunkContinuation) component.batteryInfoBindingProvider.get();
            Context context = appComponent.applicationContextModule.v;
            c8.b_2.h(context);
            // The manager is made from the application context, not the activity, so it does not
            // hold the activity.
            fragment.batteryInfoManager = new SpannedTextSerializer(context);
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager4 == null) {
            this.componentManager4 = new a7.h_2(super.y(), this);
            this.disableGetContext = u0_2.s(super.y());
        }
    }
}
