/*
 * Supplies dependency injection and a wrapped context to the scan home screen. Either attach
 * callback builds the wrapper once and then fills the fragment's fields from the app and fragment
 * components. getContext and the layout inflater then hand that wrapper out. Injection runs only
 * on the first attach, guarded by a flag. Because the code casts itself to ScanHomeFragment, that
 * is the only subclass it can serve.
 */
package app.scan;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.nativead.NativeAdFragment;
import app.nativead.NativeAdManager;

import app.core.AppComponent;
import app.core.FragmentComponent;

import databinding.ScanHomeBinding;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import injection.ScanHomeInjector;

import utils.AppManager;

import app.ads.InterstitialAdManager;

public abstract class HiltFragment extends NativeAdFragment {
    /**
     * Created on the first attach and kept afterwards; getContext, the inflater and the attach
     * check all depend on it.
     */
    public ContextWrapper hiltContext;
    public boolean hasActivityContext;
    public boolean injected = false;

    public HiltFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContext;
        // A later attach must come from the same activity the existing wrapper was built on;
        // otherwise checkState throws with this message.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context, so views inflated by this fragment see the
        // fragment's wrapper rather than the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the lookups, so a repeat attach does not inject again even though every
            // attach callback calls this method.
            injected = true;
            ScanHomeInjector component = (ScanHomeInjector) generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            AppComponent appComponent = fragmentComponent.appComponent;
            // Throws ClassCastException unless this object is a ScanHomeFragment.
            ScanHomeFragment fragment = (ScanHomeFragment) this;
            fragment.appManager = (AppManager) appComponent.appManagerProvider.get();
            fragment.appDependency = appComponent.appDependency();
            fragment.interstitialAdManager = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            fragment.nativeAdManager = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
            fragment.binding = (ScanHomeBinding) fragmentComponent.scanHomeBindingProvider.get();
            fragment.appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    public final void initHiltContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            // Records the library flag result; getContext uses it to decide whether to return null
            // while the fragment has no base context.
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Hands out the wrapped context, or null while the fragment has no context yet.
    @Override
    public final Context getContext() {
        // Null comes back only when the base context is null and the flag stored by
        // initHiltContext is false; otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        initHiltContext();
        return hiltContext;
    }
}
