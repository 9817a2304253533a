package lannonex.fragment;

import common.AdState;

import screens.UnusedAppsResolvedBinding;

import contexts.HiltContextWrapper;
import contexts.HiltContexts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.Assertions;

import app.ads.InterstitialAdManager;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResolvedFragment;

/**
 * Attaches a wrapping context and injects dependencies into the resolved-apps fragment exactly
 * once.
 */
public abstract class HiltResolvedAppsFragment extends BaseFragment {
    public boolean hasBaseContext;
    public HiltContextWrapper hiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep the old wrapper, so
        // that case fails here.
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
        // Both onAttach overloads call this, so the flag prevents a second injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // This class must only be extended by the resolved-apps fragment, or this cast fails.
        LannoNexResolvedFragment lannoNexResolvedFragment = (LannoNexResolvedFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) ((ResolvedAppsComponent) generatedComponent());
        AppComponent appComponent = fragmentComponent.appComponent;
        lannoNexResolvedFragment.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
        lannoNexResolvedFragment.preferences = appComponent.createPreferences();
        lannoNexResolvedFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        lannoNexResolvedFragment.binding = (UnusedAppsResolvedBinding) fragmentComponent.resolvedBindingProvider.get();
    }

    public final void initContext() {
        // The wrapper is built once, on the first attach, and reused after that; the base-context
        // check is taken at the same time.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new HiltContextWrapper(context, this);
            this.hasBaseContext = AdState.isBaseContextPresent(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when both the base context and the recorded base-context flag are
        // absent; otherwise the wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }
}
