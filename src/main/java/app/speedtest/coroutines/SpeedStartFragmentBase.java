/*
 * Hilt base for the speed-start fragment; it wraps the fragment context and fills
 * SpeedStartFragment's dependencies once. On attach, ensureSpeedStartContext builds the component
 * ContextWrapper the first time. inject then takes settings, the network checker and the ad
 * manager from the app component, and inflates the binding. getContext returns the wrapper instead
 * of the raw context, and onGetLayoutInflater clones the inflater into a wrapped context, so the
 * fragment's views are inflated with the same wrapping. The injected flag makes every later attach
 * skip injection.
 */
package app.speedtest.coroutines;

import dagger.hilt.android.flags.FragmentGetContextFix;

import ads.AdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import databinding.SpeedStartBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import app.core.BaseFragment;
import app.core.FragmentComponent;
import app.core.AppComponent;

import settings.AppSettings;

public abstract class SpeedStartFragmentBase extends BaseFragment {

    /**
     * Created lazily on first attach or first getContext call, then reused for the fragment's
     * lifetime.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Holds whether FragmentGetContextFix is disabled for the base context; getContext uses it to
     * decide whether to return null after the base context is gone.
     */
    public boolean contextInjected;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is attached to a different activity than the one its wrapper was
        // built for, which is what happens to a fragment retained across activities.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject, because inject inflates the binding through
        // getContext(), which returns that wrapper.
        ensureSpeedStartContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureSpeedStartContext();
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
            Object injector = generatedComponent();
            // The cast ties this base to SpeedStartFragment; any other subclass would fail here
            // with ClassCastException.
            SpeedStartFragment fragment = (SpeedStartFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            AppComponent singleton = component.appComponent;
            fragment.appPreferences = (AppSettings) singleton.appPreferencesProvider.get();
            fragment.networkChecker = singleton.networkChecker();
            fragment.adManager = (AdManager) singleton.adManagerProvider.get();
            // Inflated during attach with no parent, so the binding already exists before
            // onCreateView runs.
            fragment.binding = SpeedStartBinding.inflate(LayoutInflater.from(getContext()), null, false);
        }
    }

    public final void ensureSpeedStartContext() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone, this returns null unless the fix is disabled; in that
        // case the existing wrapper is still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureSpeedStartContext();
        return this.componentContext;
    }
}
