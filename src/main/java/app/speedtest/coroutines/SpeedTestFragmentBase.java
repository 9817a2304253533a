package app.speedtest.coroutines;

import B4.u0_2;

import ads.AdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bindings.SpeedTestBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

import core.FragmentComponentImpl;
import core.SingletonComponentImpl;

import testbase.BaseTestFragment;
import testbase.SpeedTestStorage;

import utils.AppPreferences;

/**
 * Base for SpeedTestFragment that wraps its context for the injection component and injects fields
 * once, including the result storage.
 */
public abstract class SpeedTestFragmentBase extends BaseTestFragment {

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
        ensureSpeedTestContext();
        inject();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        ensureSpeedTestContext();
        inject();
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // The inflater is cloned with the component context so inflated views see the wrapped
        // context.
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final void inject() {
        // Attach calls reach here from both the Activity and Context overloads; the flag keeps
        // injection to a single run.
        if (!this.injected) {
            this.injected = true;
            SpeedTestFragmentInjector injector = (SpeedTestFragmentInjector) f();
            // The cast assumes SpeedTestFragment is the only subclass.
            SpeedTestFragment fragment = (SpeedTestFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            SingletonComponentImpl singleton = component.singletonComponent;
            fragment.appPreferences = (AppPreferences) singleton.appPreferencesProvider.get();
            fragment.networkChecker = singleton.networkChecker();
            fragment.adManager = (AdManager) singleton.adManagerProvider.get();
            fragment.speedTestStorage = (SpeedTestStorage) singleton.speedTestStorageProvider.get();
            fragment.binding = (SpeedTestBinding) component.speedTestBindingProvider.get();
        }
    }

    public final void ensureSpeedTestContext() {
        // The wrapper is created once; later calls keep the first base context.
        if (this.componentContext == null) {
            Context baseContext = super.y();
            this.componentContext = new a7.h_2(baseContext, this);
            this.contextInjected = u0_2.s(super.y());
        }
    }

    @Override
    public final Context y() {
        // Before attach this returns null, matching the platform, rather than a wrapper around
        // nothing.
        if (super.y() == null && !this.contextInjected) {
            return null;
        }
        ensureSpeedTestContext();
        return this.componentContext;
    }
}
