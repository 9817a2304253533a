package app.scan;

import base.AdState;

import app.nativead.NativeAdFragment;
import app.nativead.NativeAdManager;

import app.core.AppComponent;
import app.core.FragmentComponent;

import databinding.ScanHomeBinding;

import hilt.HiltContextWrapper;
import hilt.HiltContexts;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.StateChecks;

import injection.ScanHomeInjector;

import utils.AppManager;

import app.ads.InterstitialAdManager;

/**
 * Wires this fragment into Hilt, and its injection writes straight into ScanHomeFragment fields,
 * so only that subclass may extend it.
 */
public abstract class HiltFragment extends NativeAdFragment {
    public HiltContextWrapper hiltContext;
    public boolean hasActivityContext;
    public boolean injected = false;

    public HiltFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = hiltContext;
        // A second attach must come from the same activity; a retained fragment moved to a new
        // activity would keep a wrapper tied to the old one.
        StateChecks.checkState(
            wrapper == null || HiltContexts.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // Build the wrapper before injecting, because injection reaches the component through this
        // fragment.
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
        // Inflated views get a context that wraps this fragment, so views built from the layout
        // see the fragment's component.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before any provider runs, so both onAttach overloads firing, or a repeat
        // attach, inject only once.
        if (!injected) {
            injected = true;
            ScanHomeInjector component = (ScanHomeInjector) generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) component;
            AppComponent appComponent = fragmentComponent.appComponent;
            // The cast makes any other subclass fail here with ClassCastException.
            ScanHomeFragment fragment = (ScanHomeFragment) this;
            fragment.appManager = (AppManager) appComponent.appManagerProvider.get();
            fragment.appDependency = appComponent.appDependency();
            fragment.interstitialAdManager = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            fragment.nativeAdManager = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
            // The binding comes from the fragment component, while the other fields come from the
            // app component.
            fragment.binding = (ScanHomeBinding) fragmentComponent.bindingProvider.get();
            fragment.appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    public final void initHiltContext() {
        // The wrapper is created once and kept for the fragment's whole life; later attaches reuse
        // it.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new HiltContextWrapper(context, this);
            hasActivityContext = AdState.isContextFixEnabled(super.getContext());
        }
    }

    // Hands out the wrapped context, or null while the fragment has no context yet.
    @Override
    public final Context getContext() {
        // Null means not yet attached, unless the context fix flag set on first wrap says to hand
        // out the wrapper anyway.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        initHiltContext();
        return hiltContext;
    }
}
