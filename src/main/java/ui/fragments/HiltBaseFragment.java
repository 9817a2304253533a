package ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.location.LocationRequest;

import a7.f_2;
import a7.h_2;

import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.consent.AdState;
import app.core.AppComponent;
import app.core.FragmentComponent;
import app.core.LocationFragment;
import app.nativead.NativeAdManager;

import ui.binding.ToolsMainBinding;

/**
 * Wraps the fragment's context and injects dependencies on attach. inject casts this to
 * ToolsMainFragment, so any other subclass fails with ClassCastException.
 */
public abstract class HiltBaseFragment extends LocationFragment {
    public h_2 hiltContext;
    public boolean injected = false;
    public boolean contextInjected;

    // Injects the fragment's dependencies only once.
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ToolsMainFragmentInjector injector = (ToolsMainFragmentInjector) generatedComponent();
            ToolsMainFragment toolsMainFragment = (ToolsMainFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            toolsMainFragment.internetController = (NetworkInfo2) appComponent.internetController.get();
            toolsMainFragment.preferences = appComponent.createPreferences();
            toolsMainFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManager.get();
            toolsMainFragment.nativeAdManager = (NativeAdManager) appComponent.nativeAdManager.get();
            k3.a_2 locationClient = (k3.a_2) appComponent.fusedLocationClient.get();
            toolsMainFragment.locationRequest = (LocationRequest) appComponent.locationRequest.get();
            toolsMainFragment.locationManager = (LocationManager) appComponent.locationManager.get();
            toolsMainFragment.settingsClient = (k3.d_2) appComponent.settingsClient.get();
            toolsMainFragment.binding = (ToolsMainBinding) fragmentComponent.bindingProvider.get();
        }
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper.
     */
    public final void initHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.y();
            this.hiltContext = new h_2(context, this);
            this.contextInjected = AdState.hasContext(super.y());
        }
    }

    /**
     * Fails when attached again with a context other than the one the existing wrapper was built
     * on, before that wrapper is reused.
     */
    @Override
    public final void K(Activity activity) {
        super.K(activity);
        h_2 hiltContextWrapper = this.hiltContext;
        c4.b_2.d(hiltContextWrapper == null || f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        inject();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        initHiltContext();
        inject();
    }

    /**
     * Every inflater handed out is cloned with its own wrapper, so inflated views get the wrapped
     * context.
     */
    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.R(bundle);
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    /**
     * Returns null only while there is no base context and none was recorded when wrapping;
     * otherwise it returns the wrapper, building it if needed.
     */
    @Override
    public final Context y() {
        if (super.y() == null && !this.contextInjected) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }
}
