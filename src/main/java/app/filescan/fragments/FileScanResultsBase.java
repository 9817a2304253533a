/*
 * Adds Hilt-style context wrapping and single-pass field injection to FileScanResultsFragment on
 * attach. Both onAttach overloads build the wrapped context once, then inject once. contextWrapper
 * and injected are the shared guards that keep repeated attach calls from redoing this. getContext
 * and onGetLayoutInflater hand out the component-aware wrapper to callers and inflated views.
 */
package app.filescan.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import databinding.FileScanResultsBinding;
import app.common.NetworkInfo2;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

public abstract class FileScanResultsBase extends BaseFragment {

    public ContextWrapper contextWrapper;

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. Attaching later to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
        // The inflater is cloned onto a wrapper of itself so inflated views see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Because the flag is set before providers run, a provider exception leaves injection
            // marked complete and it is not retried.
            this.injected = true;
            FileScanResultsFragmentInjector injector = (FileScanResultsFragmentInjector) generatedComponent();
            // Any subclass other than FileScanResultsFragment makes this cast throw
            // ClassCastException.
            FileScanResultsFragment fileScanResultsFragment = (FileScanResultsFragment) this;

            FragmentComponent fragmentComponent = (FragmentComponent) injector;

            fileScanResultsFragment.internetController = (NetworkInfo2) fragmentComponent.appComponent.internetControllerProvider.get();
            fileScanResultsFragment.preferences = fragmentComponent.appComponent.createPreferences();
            fileScanResultsFragment.interstitialController = (InterstitialAdManager) fragmentComponent.appComponent.interstitialAdManagerProvider.get();

            // The binding is supplied by the component rather than inflated. No dialogUtils is set
            // here.
            fileScanResultsFragment.binding = (FileScanResultsBinding) fragmentComponent.junkDeleterProvider.get();
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // This calls super.getContext(), since the overridden getContext calls initContext and
            // would loop.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext consults this flag once the fragment is detached.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null if the fix is enabled. If the fix is disabled, it
        // returns the earlier wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
