/*
 * Base for TelvoLixResolvedFragment that wraps the fragment's context in a Hilt component context
 * and fills in the fragment's dependencies on attach. Both onAttach overloads first build the
 * wrapper context and then inject. The injected4 guard makes a repeated attach neither re-inject
 * nor re-inflate the binding. getContext hands out the wrapper, or null when the host context is
 * gone and contextInjected is false.
 */
package app.cleaner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import R5.TelvoLixResolvedBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResolvedFragment;

import ads.AdState;

public abstract class TelvoLixResolvedBase extends BaseFragment {
    public boolean injected4 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity than the one the stored wrapper was built
        // for. The first attach always passes, because componentContext is still null then.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters given to the fragment are cloned over a Hilt context wrapper bound to this
        // fragment, so views inflated through them get that wrapper as their context.
        LayoutInflater cloneInContext = inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        return cloneInContext;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected4) {
            injected4 = true;
            Object hiltEntryPoint =
                    generatedComponent();
            // Only safe when the concrete subclass is TelvoLixResolvedFragment; any other
            // subclass fails this cast.
            TelvoLixResolvedFragment uiEntryPoint = (TelvoLixResolvedFragment) this;
            FragmentComponent fragmentComponentImpl = (FragmentComponent)hiltEntryPoint;
            // Each dependency comes from the app component: the network info and the interstitial
            // manager through providers, and the preferences from a factory method.
            uiEntryPoint.internetController = (NetworkInfo2) fragmentComponentImpl.appComponent.networkInfoProvider.get();
            uiEntryPoint.preferences = fragmentComponentImpl.appComponent.createPreferences();
            uiEntryPoint.interstitialController = (InterstitialAdManager) fragmentComponentImpl.appComponent.interstitialAdManagerProvider.get();
            // The binding is inflated during attach, from the activity's inflater, so
            // requireActivity must already succeed at this point.
            uiEntryPoint.binding = TelvoLixResolvedBinding.inflate(LayoutInflater.from(uiEntryPoint.requireActivity()));
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context2 = super.getContext();

            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context2, this);
            // Computed once, together with the wrapper; when true, it lets getContext keep
            // returning the wrapper even after the base context is null.
            contextInjected = AdState.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returning null here matches a detached fragment, unless contextInjected keeps the
        // wrapper available.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
}
