package app.speedtest.coroutines;

import B4.u0_2;

import ads.AdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bindings.SpeedStartBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import app.core.BaseFragment;
import core.FragmentComponentImpl;
import core.SingletonComponentImpl;

import utils.AppPreferences;

/**
 * Base for SpeedStartFragment that wraps its context for the injection component and injects
 * fields once.
 */
public abstract class SpeedStartFragmentBase extends BaseFragment {

    public a7.h_2 componentContext;

    public boolean contextInjected;

    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        a7.h_2 contextWrapper = this.componentContext;
        // Attaching again to a different activity is rejected, because the wrapped context would
        // point to the old one.
        c4.b_2.d(contextWrapper == null || a7.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureSpeedStartContext();
        inject();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureSpeedStartContext();
        inject();
    }

    /**
     * The inflater is cloned with the component context so inflated views see the wrapped context.
     */
    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag makes injection run once even though both attach callbacks call it.
        if (!this.injected) {
            this.injected = true;
            SpeedStartFragmentInjector injector = (SpeedStartFragmentInjector) f();
            // The cast assumes SpeedStartFragment is the only subclass.
            SpeedStartFragment fragment = (SpeedStartFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            SingletonComponentImpl singleton = component.singletonComponent;
            fragment.appPreferences = (AppPreferences) singleton.appPreferencesProvider.get();
            fragment.networkChecker = singleton.networkChecker();
            fragment.adManager = (AdManager) singleton.adManagerProvider.get();
            fragment.binding = (SpeedStartBinding) component.speedStartBindingProvider.get();
        }
    }

    public final void ensureSpeedStartContext() {
        // The wrapper is created once; later calls keep the first base context.
        if (this.componentContext == null) {
            Context baseContext = super.y();
            this.componentContext = new a7.h_2(baseContext, this);
            this.contextInjected = u0_2.s(super.y());
        }
    }

    @Override
    public final Context y() {
        // Returns null before attach, as the platform does, instead of wrapping a missing context.
        if (super.y() == null && !this.contextInjected) {
            return null;
        }
        ensureSpeedStartContext();
        return this.componentContext;
    }
}
