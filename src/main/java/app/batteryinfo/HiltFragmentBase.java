package app.batteryinfo;

import B4.u0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.AnalyzingBatteryInfo;

import common.AppHelper;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import databinding.ScanHost2;

import services.AppService;

/**
 * Injection base for AnalyzingBatteryInfo: a context wrapper and field injection that run once per
 * instance.
 */
public abstract class HiltFragmentBase extends BaseFragment {
    public a7.h_2 componentManager3;
    public boolean disableGetContext;
    public boolean injected17 = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        a7.h_2 contextWrapper = this.componentManager3;
        // The wrapper is bound to the first activity; attaching later to a different one fails
        // this check.
        c4.b_2.d(contextWrapper == null || a7.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Either attach callback may come first; the null check and the flag keep setup to a
        // single run.
        injectIfNeeded();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // The inflater is cloned over the wrapper so views inflated by the fragment see the same
        // context.
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final Context y() {
        // Returns null while detached, unless disableGetContext was set when the wrapper was made.
        if (super.y() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager3;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected17) {
            this.injected17 = true;
            AnalyzingBatteryInfoInjector injector = (AnalyzingBatteryInfoInjector) f();
            // This cast assumes the only subclass is AnalyzingBatteryInfo; any other subclass
            // throws ClassCastException here.
            AnalyzingBatteryInfo info = (AnalyzingBatteryInfo) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent appComponent = component.appComponent;
            info.appHelper = (AppHelper) appComponent.appHelperProvider.get();
            info.preferences = appComponent.preferences();
            info.appService = (AppService) appComponent.appServiceProvider.get();
            info.binding = (ScanHost2) component.analyzingBatteryInfoBindingProvider.get();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager3 == null) {
            this.componentManager3 = new a7.h_2(super.y(), this);
            this.disableGetContext = u0_2.s(super.y());
        }
    }
}
