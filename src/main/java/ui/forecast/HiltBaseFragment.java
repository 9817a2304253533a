/*
 * Base fragment that wraps the fragment's context in a Hilt component context and injects
 * dependencies into ForecastFragment on attach. Both onAttach overloads create the wrapper once
 * and then inject once, guarded by the injected flag. onGetLayoutInflater and getContext hand out
 * the wrapped context. The wrapper persists across attachments, so the Activity overload checks
 * that any earlier wrapper belongs to the same activity.
 */
package ui.forecast;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ads.InterstitialAdManager;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.forecast.DailyAdapter;
import app.forecast.HourlyAdapter;

import dagger.hilt.internal.Preconditions;


import com.bumptech.glide.RequestManager;

import kotlin.collections.CollectionsKt;

public abstract class HiltBaseFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * Holds whether FragmentGetContextFix is disabled for the context; getContext uses it to
     * decide whether to return the wrapper once the fragment has no context.
     */
    public boolean contextCheckPending;
    public boolean injected;

    public HiltBaseFragment() {
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity fails this check and throws with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters for this fragment are cloned onto a component context wrapper, so inflated
        // views get that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection run once even though both onAttach overloads call this method.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            // The cast requires the concrete fragment to be ForecastFragment; its injected fields
            // and both adapters are filled here.
            ForecastFragment forecastFragment = (ForecastFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent;
            AppComponent baseComponent = fragmentComponent.appComponent;
            forecastFragment.internetController = (NetworkInfo2) baseComponent.provideInternetControllerProvider.get();
            forecastFragment.preferences = baseComponent.createPreferences();
            forecastFragment.interstitialController = (InterstitialAdManager) baseComponent.provideInterstitialControllerProvider.get();
            Context context = baseComponent.context;
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            RequestManager glide = (RequestManager) baseComponent.provideGlideRequestManagerProvider.get();
            HourlyAdapter hourlyAdapter = new HourlyAdapter();
            hourlyAdapter.context = context;
            hourlyAdapter.glide = glide;
            // The hourly adapter starts with an empty list, so ForecastRenderer's first diff has
            // old items to compare against.
            hourlyAdapter.items = CollectionsKt.emptyList();
            forecastFragment.hourlyAdapter = hourlyAdapter;
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            RequestManager dailyGlide = (RequestManager) baseComponent.provideGlideRequestManagerProvider.get();
            // The daily adapter gets its own RequestManager from a second call to the provider.
            forecastFragment.forecastAdapter = new DailyAdapter(context, dailyGlide);
        }
    }

    public final void initComponentManager() {
        // Runs only while no wrapper exists, so the wrapper and flag are computed on the first
        // attach.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextCheckPending = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no underlying context, null is returned unless the flag is set; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextCheckPending) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }
}
