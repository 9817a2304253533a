/*
 * Gives a fragment a lazily built Hilt context wrapper and fills the ad-related fields of
 * NativeAdFragment from the app component on first attach. Both onAttach overloads build the
 * wrapper first and then inject. getContext and onGetLayoutInflater hand out that wrapper instead
 * of the raw host context. The injected2 flag keeps injection to a single run per instance even
 * when onAttach fires again.
 */
package app.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;
import ads.NativeAdFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that wraps its context for injection and injects the ad dependencies once.
 */
public abstract class NativeAdBaseFragment extends BaseFragment {

    public android.content.ContextWrapper componentContext;

    /**
     * Captured when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    public boolean hasBaseContext;

    public boolean injected2 = false;

    @Override
    public Context getContext() {
        if (hasBaseContext || super.getContext() != null) {
            initContextIfNeeded();
            return componentContext;
        }
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // A second attach is allowed only to the same activity the existing wrapper points at;
        // otherwise checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public void injectIfNeeded() {
        if (!injected2) {
            injected2 = true;
            NativeAdFragmentInjector sub = (NativeAdFragmentInjector) generatedComponent();
            // The cast requires every concrete subclass to be a NativeAdFragment, or injection
            // fails with ClassCastException.
            NativeAdFragment fragment = (NativeAdFragment) this;
            FragmentComponent comp = (FragmentComponent) sub;
            AppComponent appCmp = comp.appComponent;
            fragment.internetController = (NetworkInfo2) appCmp.networkInfoProvider.get();
            fragment.preferences = appCmp.createPreferences();
            fragment.interstitialController = (InterstitialAdManager) appCmp.interstitialAdManagerProvider.get();
            fragment.adController = (NativeAdManager) appCmp.nativeAdManagerProvider.get();
        }
    }

    /**
     * Lazy init ContextWrapper
     */
    public final void initContextIfNeeded() {
        if (componentContext == null) {
            android.content.Context underlying = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(underlying, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(android.os.Bundle state) {
        LayoutInflater inflater = super.onGetLayoutInflater(state);
        // Views inflated through the returned inflater get a context wrapping this fragment, so
        // they resolve against its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
