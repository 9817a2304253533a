package lannonex.fragment;

import common.AdState;

import screens.UnusedAppsResultBinding;

import contexts.HiltContextWrapper;
import contexts.HiltContexts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.results.list.ResultAdapter;

import checks.Assertions;

import app.ads.InterstitialAdManager;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.bumptech.glide.RequestManager;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment;

/**
 * Attaches a wrapping context and injects dependencies into the result fragment exactly once,
 * including its list adapter.
 */
public abstract class HiltResultAppsFragment extends BaseFragment {
    public boolean hasBaseContext;
    public HiltContextWrapper hiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, because the wrapper would still point at
        // the first one.
        Assertions.checkState(this.hiltContext == null || HiltContexts.getActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so that views inflated by this fragment see the
        // wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads reach this; the flag keeps the first set of injected objects.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // This class must only be extended by the result fragment, or this cast fails.
        LannoNexResultFragment lannoNexResultFragment = (LannoNexResultFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) ((ResultAppsComponent) generatedComponent());
        AppComponent appComponent = fragmentComponent.appComponent;
        lannoNexResultFragment.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
        lannoNexResultFragment.preferences = appComponent.createPreferences();
        lannoNexResultFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        lannoNexResultFragment.binding = (UnusedAppsResultBinding) fragmentComponent.resultBindingProvider.get();
        // A new adapter is built on each injection, bound to the component's activity and shared
        // image loader.
        lannoNexResultFragment.appsMainAdapters = new ResultAdapter(fragmentComponent.singletonComponent.activity, (RequestManager) appComponent.glideProvider.get());
    }

    public final void initContext() {
        // The wrapper is built once and reused; the base-context flag is recorded alongside it.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new HiltContextWrapper(context, this);
            this.hasBaseContext = AdState.isBaseContextPresent(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when both the base context and the recorded flag are absent.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }
}
