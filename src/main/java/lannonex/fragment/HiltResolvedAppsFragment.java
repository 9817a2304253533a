/*
 * Fills in the resolved-apps fragment's dependencies from the injection component, once per
 * instance. The concrete fragment receives network info, preferences and the interstitial manager
 * from the app-level component, and its view binding from the fragment-level component.
 */
package lannonex.fragment;

import databinding.UnusedAppsResolvedBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResolvedFragment;

public abstract class HiltResolvedAppsFragment extends BaseFragment {
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag turns repeat calls into no-ops, so the providers are queried only on the first
        // call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Throws ClassCastException unless this instance is that concrete fragment subclass.
        LannoNexResolvedFragment lannoNexResolvedFragment = (LannoNexResolvedFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) ((ResolvedAppsComponent) generatedComponent());
        AppComponent appComponent = fragmentComponent.appComponent;
        lannoNexResolvedFragment.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
        lannoNexResolvedFragment.preferences = appComponent.createPreferences();
        lannoNexResolvedFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        lannoNexResolvedFragment.binding = (UnusedAppsResolvedBinding) fragmentComponent.resolvedBindingProvider.get();
    }
}
