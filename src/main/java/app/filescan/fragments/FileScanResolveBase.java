/*
 * Gives FileScanResolveFragment the Hilt-style context wrapping and one-time field injection at
 * attach time. Each onAttach overload builds the wrapped context once and then injects fields
 * once. The shared contextWrapper and injected fields stop repeat attach calls from repeating
 * setup. getContext and the layout inflater both expose the wrapper rather than the bare host
 * context.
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
import databinding.FileScanResolveBinding;
import app.common.NetworkInfo2;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResolveFragment;

public abstract class FileScanResolveBase extends BaseFragment {

    public ContextWrapper contextWrapper;

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // With a null wrapper, the first attach passes. Re-attaching to an activity other than the
        // wrapper's own throws IllegalStateException.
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
        // Views inflated through this clone get a context wrapped around the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag first means a provider failure marks injection done with no retry
            // on a later attach.
            this.injected = true;
            FileScanResolveFragmentInjector injector = (FileScanResolveFragmentInjector) generatedComponent();
            // The cast fails with ClassCastException for any subclass but FileScanResolveFragment.
            FileScanResolveFragment fileScanResolveFragment = (FileScanResolveFragment) this;

            FragmentComponent fragmentComponent = (FragmentComponent) injector;

            fileScanResolveFragment.internetController = (NetworkInfo2) fragmentComponent.appComponent.internetControllerProvider.get();
            fileScanResolveFragment.preferences = fragmentComponent.appComponent.createPreferences();

            fileScanResolveFragment.interstitialController = (InterstitialAdManager) fragmentComponent.appComponent.interstitialAdManagerProvider.get();
            // The binding comes from the component. No dialogUtils is set for this fragment.
            fileScanResolveFragment.binding = (FileScanResolveBinding) fragmentComponent.scanDirContinuationProvider.get();
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // super.getContext() is used here because the override calls initContext and would
            // recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads this flag to decide what a detached fragment returns.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, this returns null if the fix is enabled. If it is disabled, the previously
        // built wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
