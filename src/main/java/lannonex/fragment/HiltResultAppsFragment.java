/*
 * Injects the result-apps fragment's dependencies once per instance. Network info, preferences and
 * the interstitial manager come from the app component, the view binding comes from the fragment
 * component, and a result adapter is freshly built.
 */
package lannonex.fragment;

import databinding.UnusedAppsResultBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.results.list.ResultAdapter;

import app.ads.InterstitialAdManager;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.bumptech.glide.RequestManager;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment;

public abstract class HiltResultAppsFragment extends BaseFragment {
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // The flag is set before any work, so a repeat call returns without touching the providers
        // again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        LannoNexResultFragment lannoNexResultFragment = (LannoNexResultFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) ((ResultAppsComponent) generatedComponent());
        AppComponent appComponent = fragmentComponent.appComponent;
        lannoNexResultFragment.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
        lannoNexResultFragment.preferences = appComponent.createPreferences();
        lannoNexResultFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        lannoNexResultFragment.binding = (UnusedAppsResultBinding) fragmentComponent.resultBindingProvider.get();
        // The adapter is constructed here rather than taken from a provider, using the component's
        // activity and the shared Glide manager.
        lannoNexResultFragment.appsMainAdapters = new ResultAdapter(fragmentComponent.singletonComponent.activity, (RequestManager) appComponent.glideProvider.get());
    }
}
