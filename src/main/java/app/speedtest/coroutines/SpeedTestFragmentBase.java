/*
 * Hilt base for the speed-test fragment. It gives the fragment a component ContextWrapper and
 * injects its fields on the first attach. Both onAttach overloads first make sure the wrapper
 * exists and then call inject. inject is guarded by injected, so it runs only once; it copies
 * settings, the network checker, the ad manager and the speed-test storage from the app component
 * into SpeedTestFragment, then inflates the SpeedTestBinding. getContext and onGetLayoutInflater
 * both return wrapped contexts, so the binding and any later inflation use the same wrapping.
 */
package app.speedtest.coroutines;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ads.AdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import databinding.SpeedTestBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

import app.core.FragmentComponent;
import app.core.AppComponent;

import app.core.BaseFragment;
import testbase.SpeedTestStorage;

import settings.AppSettings;
import L6.SpeedTestFragmentInjector;

public abstract class SpeedTestFragmentBase extends BaseFragment {

    /**
     * Built once and then reused; ensureSpeedTestContext only creates it while it is null.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Holds whether FragmentGetContextFix is disabled for the base context; it decides whether
     * getContext may return the wrapper after the base context is gone.
     */
    public boolean contextInjected;

    /**
     * Starts false and becomes true on the first inject, so a second attach does not replace the
     * fields or the binding.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Guards against reuse: a wrapper built for one activity must not be attached to another,
        // so an attach with a different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs before inject because the binding below is inflated from getContext(), which hands
        // back this wrapper.
        ensureSpeedTestContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureSpeedTestContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must be castable both to SpeedTestFragmentInjector and to
            // FragmentComponent; a component of another type fails with ClassCastException.
            SpeedTestFragmentInjector injector = (SpeedTestFragmentInjector) generatedComponent();
            // The cast ties this base to SpeedTestFragment, the only class whose fields are set
            // here.
            SpeedTestFragment fragment = (SpeedTestFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent singleton = component.appComponent;
            fragment.appPreferences = (AppSettings) singleton.appPreferencesProvider.get();
            fragment.networkChecker = singleton.networkChecker();
            fragment.adManager = (AdManager) singleton.adManagerProvider.get();
            // Unlike the speed-start base, this fragment also needs the test storage.
            fragment.speedTestStorage = (SpeedTestStorage) singleton.speedTestStorageProvider.get();
            // Inflated with no parent and without attaching, during onAttach, so the binding
            // exists before onCreateView.
            fragment.binding = SpeedTestBinding.inflate(LayoutInflater.from(getContext()), null, false);
        }
    }

    public final void ensureSpeedTestContext() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, this returns null unless the fix is disabled; in that
        // case the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureSpeedTestContext();
        return this.componentContext;
    }
}
