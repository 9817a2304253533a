/*
 * Base for TelvoLixResultFragment that sets up a Hilt component context and injects the fragment's
 * dependencies on attach. Each onAttach overload builds the wrapper context first and then calls
 * injectIfNeeded. The injected5 flag limits injection to one run, so the binding and the result
 * adapter are created once per instance. getContext returns the wrapper, or null when the host
 * context is gone and contextInjected is false.
 */
package app.cleaner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.BaseFragment;
import app.core.FragmentComponent;
import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.results.list.ResultAdapter;

import R5.TelvoLixResultBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;

import ads.AdState;

public abstract class TelvoLixResultBase extends BaseFragment {
    public boolean injected5 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes, because componentContext is null; a later attach must be
        // to the same activity the wrapper was made for.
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
        // Inflaters are cloned over a Hilt context wrapper, so views inflated through them get a
        // context tied to this fragment.
        LayoutInflater cloneInContext = inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        return cloneInContext;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected5) {
            injected5 = true;
            Object hiltEntryPoint =
                    generatedComponent();
            // Assumes the concrete subclass is TelvoLixResultFragment; a different subclass
            // breaks the cast.
            TelvoLixResultFragment uiEntryPoint = (TelvoLixResultFragment) this;
            FragmentComponent fragmentComponentImpl = (FragmentComponent)hiltEntryPoint;
            uiEntryPoint.internetController = (NetworkInfo2) fragmentComponentImpl.appComponent.networkInfoProvider.get();
            uiEntryPoint.preferences = fragmentComponentImpl.appComponent.createPreferences();
            uiEntryPoint.interstitialController = (InterstitialAdManager) fragmentComponentImpl.appComponent.interstitialAdManagerProvider.get();
            // Inflated at attach time from the activity's inflater, so the fragment must already
            // be attached to an activity.
            uiEntryPoint.binding = TelvoLixResultBinding.inflate(LayoutInflater.from(uiEntryPoint.requireActivity()));
            // The adapter takes the activity cast to app.core.BaseActivity and the Glide
            // RequestManager from the app component, so the host activity must be a BaseActivity
            // or this cast throws.
            uiEntryPoint.appsMainAdapters = new ResultAdapter((app.core.BaseActivity) uiEntryPoint.requireActivity(), (com.bumptech.glide.RequestManager) fragmentComponentImpl.appComponent.glideProvider.get());
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context2 = super.getContext();

            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context2, this);
            // Evaluated once, alongside the wrapper; when true, getContext keeps returning the
            // wrapper after the base context becomes null.
            contextInjected = AdState.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context yields null unless contextInjected was set when the wrapper was
        // built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
}
