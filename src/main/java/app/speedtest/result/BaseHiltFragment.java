package app.speedtest.result;

import app.ads.InterstitialAdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import assertions.Assertions;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.SpeedTestResultFragment;

import common.InternetController;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import inject.HiltContextWrapper;
import inject.HiltContexts;

import state.AdState;

import ui.SpeedTestResultBinding;

/**
 * Base for SpeedTestResultFragment. It wraps the fragment's context and injects its fields on
 * first attach.
 */
public abstract class BaseHiltFragment extends BaseFragment {

    public boolean injected = false;

    public HiltContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapper after the base context is gone
    public boolean keepContextWhenDetached;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // The wrapper from the first attach is kept. Attaching to a different activity would leave
        // it pointing at the old one, so the check fails instead.
        Assertions.checkState(hiltContextWrapper == null || HiltContexts.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is wrapped before injection runs.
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
        // Views inflated for this fragment get a context wrapped around the inflater and this
        // fragment.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes repeated attaches inject only once. The fields keep the instances from
        // the first attach.
        if (!this.injected) {
            this.injected = true;
            // The cast to SpeedTestResultFragment means any other subclass throws
            // ClassCastException here.
            SpeedTestResultFragmentInjector injector = (SpeedTestResultFragmentInjector) generatedComponent();
            SpeedTestResultFragment speedTestResultFragment = (SpeedTestResultFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            speedTestResultFragment.internetController = (InternetController) appComponent.internetControllerProvider.get();
            speedTestResultFragment.preferences = appComponent.createPreferences();
            speedTestResultFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialControllerProvider.get();
            speedTestResultFragment.binding = (SpeedTestResultBinding) fragmentComponent.bindingProvider.get();
        }
    }

    public final void initContext() {
        // Built once. Later calls reuse it even if the base context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            // Decided from the context at the first init and never updated afterwards.
            this.keepContextWhenDetached = AdState.shouldKeepContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached and not keeping the wrapper: returns null like a plain Fragment.
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        // Builds the wrapper if getContext is called while attached but before initContext has
        // run.
        initContext();
        return this.componentContext;
    }
}
