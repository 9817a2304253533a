package ui.forecast;

import support.AdState;

import app.ads.InterstitialAdManager;

import app.common.InternetController;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import hilt.HiltContexts;
import hilt.HiltContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.forecast.DailyAdapter;
import app.forecast.HourlyAdapter;

import checks.Assertions;

import inject.Preconditions;

import com.bumptech.glide.RequestManager;

import collections.EmptyList;

/**
 * Base for ForecastFragment that sets up the Hilt context wrapper and injects fields once.
 * injectIfNeeded casts this to ForecastFragment, so no other subclass can use it.
 */
public abstract class HiltBaseFragment extends BaseFragment {
    public HiltContextWrapper componentContext;
    public boolean contextCheckPending;
    public boolean injected;

    public HiltBaseFragment() {
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Both onAttach overloads can run for one attach. The injected flag turns the second
        // injectIfNeeded call into a no-op.
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // The wrapper is built once and never replaced. Reattaching to another activity would
        // leave it wrapping the first one, so that case fails here.
        Assertions.checkState(contextWrapper == null || HiltContexts.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the fragment's wrapper as their context, not the
        // bare activity.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before dependencies are resolved, so a failure partway through is not retried on
            // a later attach.
            this.injected = true;
            GeneratedComponent generatedComponent = (GeneratedComponent) generatedComponent();
            ForecastFragment forecastFragment = (ForecastFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent;
            AppComponent baseComponent = fragmentComponent.baseComponent;
            forecastFragment.internetController = (InternetController) baseComponent.provideInternetControllerProvider.get();
            forecastFragment.preferences = baseComponent.create();
            forecastFragment.interstitialController = (InterstitialAdManager) baseComponent.provideInterstitialControllerProvider.get();
            Context context = baseComponent.applicationContextModule.applicationContext;
            Preconditions.checkNotNullFromProvides(context);
            RequestManager glide = (RequestManager) baseComponent.provideGlideRequestManagerProvider.get();
            HourlyAdapter hourlyAdapter = new HourlyAdapter();
            hourlyAdapter.context = context;
            hourlyAdapter.glide = glide;
            // Starts empty so the first diff in ForecastRenderer has an old list to compare
            // against.
            hourlyAdapter.items = EmptyList.INSTANCE;
            forecastFragment.hourlyAdapter = hourlyAdapter;
            Preconditions.checkNotNullFromProvides(context);
            RequestManager dailyGlide = (RequestManager) baseComponent.provideGlideRequestManagerProvider.get();
            forecastFragment.forecastAdapter = new DailyAdapter(context, dailyGlide);
        }
    }

    public final void initComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            // The flag read here decides whether getContext keeps returning the wrapper after
            // super's context goes away.
            this.contextCheckPending = AdState.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and the flag clear, this returns null like a plain fragment instead
        // of a wrapper.
        if (super.getContext() == null && !this.contextCheckPending) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }
}
