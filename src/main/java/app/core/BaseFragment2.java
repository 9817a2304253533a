/*
 * Wraps the context of Hilt fragments and performs field injection on first attach. onAttach
 * creates the component-manager ContextWrapper once, then injectIfNeeded() fills the
 * LocationFragment fields from the AppComponent held by the generated FragmentComponent.
 * getContext() and onGetLayoutInflater() hand out that wrapper, so the fragment and its inflated
 * views see the Hilt context. injectIfNeeded() casts both this and its component unconditionally,
 * so subclasses must be LocationFragments built by FragmentComponent.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.nativead.NativeAdFragment;
import app.nativead.NativeAdManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ads.InterstitialAdManager;

import dagger.hilt.internal.Preconditions;

import app.common.NetworkInfo2;

public abstract class BaseFragment2 extends NativeAdFragment {
    public ContextWrapper componentManager2;
    public boolean contextReady;
    public boolean injected16 = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager2;
        // Rejects a second attach to a different activity, since the wrapper would still point at
        // the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes inflated views receive the fragment's Hilt
        // context instead of the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void injectIfNeeded() {
        // super.onAttach(context) itself calls onAttach(Activity) when hosted by an activity, so
        // both overloads reach this method. The flag limits injection to the first call.
        if (!this.injected16) {
            this.injected16 = true;
            LocationFragmentInjector injector = (LocationFragmentInjector) generatedComponent();
            LocationFragment locationFragment = (LocationFragment) this;
            // All values come from app-level providers, so fragments share these instances. The
            // exception is preferences, which is a new AppSettings each time.
            AppComponent appComponent = ((FragmentComponent) injector).appComponent;
            locationFragment.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
            locationFragment.preferences = appComponent.createPreferences();
            locationFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
            locationFragment.adController = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
            // Fetching the location client forces its creation, but the value is not assigned to
            // the fragment.
            FusedLocationProviderClient locationClient = (FusedLocationProviderClient) appComponent.locationClientProvider.get();
            locationFragment.locationRequest = (LocationRequest) appComponent.locationRequestProvider.get();
            locationFragment.locationManager = (LocationManager) appComponent.locationManagerProvider.get();
            locationFragment.settingsClient = (SettingsClient) appComponent.settingsClientProvider.get();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager2 == null) {
            Context context = super.getContext();
            this.componentManager2 = FragmentComponentManager.createContextWrapper(context, this);
            // Records whether Hilt's getContext fix is disabled. With AppComponent's empty flag
            // set, this stays false.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix is disabled, in which case it returns
        // the wrapper created earlier.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager2;
    }
}
