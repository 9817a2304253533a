/*
 * Fills the dependencies of a speed test result fragment on the first call to injectIfNeeded. It
 * casts the generated component to a fragment component, takes the app component from it, and sets
 * four fields on this object: network info and the interstitial ad manager from the app
 * component's providers, fresh preferences, and the binding from the fragment component's
 * provider. The cast of this to SpeedTestResultFragment means only that subclass can use this
 * method without a ClassCastException.
 */
package app.speedtest.result;

import app.ads.InterstitialAdManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.SpeedTestResultFragment;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import databinding.SpeedTestResultBinding;

public abstract class BaseHiltFragment extends BaseFragment {

    /**
     * Guards injection, so repeated calls return without touching the fields again.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before any cast or provider call runs, so if one of them throws,
            // later calls return early and do not try again.
            this.injected = true;
            SpeedTestResultFragmentInjector injector = (SpeedTestResultFragmentInjector) generatedComponent();
            SpeedTestResultFragment speedTestResultFragment = (SpeedTestResultFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            speedTestResultFragment.internetController = (NetworkInfo2) appComponent.internetControllerProvider.get();
            speedTestResultFragment.preferences = appComponent.createPreferences();
            speedTestResultFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialControllerProvider.get();
            speedTestResultFragment.binding = (SpeedTestResultBinding) fragmentComponent.bindingProvider.get();
        }
    }
}
