/*
 * Supplies a Hilt context wrapper and field injection for the tools fragment. On each attach,
 * initHiltContext first wraps the base context through FragmentComponentManager, then inject fills
 * the fields of this object, cast to ToolsMainFragment, from the generated component. getContext
 * and onGetLayoutInflater hand out wrapped contexts so later lookups and inflated views see the
 * fragment component. The null check on hiltContext and the injected flag make repeated attaches
 * do each step only once.
 */
package ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.core.AppComponent;
import app.core.FragmentComponent;
import app.core.LocationFragment;
import app.nativead.NativeAdManager;

import ui.binding.ToolsMainBinding;

public abstract class HiltBaseFragment extends LocationFragment {
    public ContextWrapper hiltContext;
    public boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    public boolean contextInjected;

    // Injects the fragment's dependencies only once.
    @Override
    public final void inject() {
        // The flag is set before any lookup, so if a provider below throws, a later attach will
        // not retry injection.
        if (!this.injected) {
            this.injected = true;
            // The same component object is cast to both ToolsMainFragmentInjector and
            // FragmentComponent, so it must implement both.
            ToolsMainFragmentInjector injector = (ToolsMainFragmentInjector) generatedComponent();
            ToolsMainFragment toolsMainFragment = (ToolsMainFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            toolsMainFragment.internetController = (NetworkInfo2) appComponent.internetController.get();
            toolsMainFragment.preferences = appComponent.createPreferences();
            toolsMainFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManager.get();
            toolsMainFragment.nativeAdManager = (NativeAdManager) appComponent.nativeAdManager.get();
            FusedLocationProviderClient locationClient = (FusedLocationProviderClient) appComponent.fusedLocationClient.get();
            toolsMainFragment.locationRequest = (LocationRequest) appComponent.locationRequest.get();
            toolsMainFragment.locationManager = (LocationManager) appComponent.locationManager.get();
            toolsMainFragment.settingsClient = (SettingsClient) appComponent.settingsClient.get();
            // binding comes from the fragment component, while every other field here comes from
            // the app component.
            toolsMainFragment.binding = (ToolsMainBinding) fragmentComponent.toolsMainBindingProvider.get();
        }
    }

    public final void initHiltContext() {
        if (this.hiltContext == null) {
            // super.getContext() is needed because this class's getContext calls initHiltContext,
            // which would recurse while hiltContext is still null.
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContext;
        // On a repeat attach the existing wrapper must belong to the same activity, so reattaching
        // this instance to a different activity fails here.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same wrap-then-inject order as the Activity overload; if both run, the null check and
        // injected flag turn the second pass into a no-op.
        initHiltContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper around itself so views this fragment inflates get
        // the component's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach super returns null; unless the flag is set, null is passed back instead of
        // building a wrapper around a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }
}
