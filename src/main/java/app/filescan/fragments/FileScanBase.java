/*
 * Gives FileScanFragment its Hilt-style attach, context and injection setup. Both onAttach
 * overloads build one wrapped context and then fill the fragment's fields from the generated
 * component. The contextWrapper and injected fields keep repeated attach calls from redoing that
 * work. getContext and onGetLayoutInflater then hand the component-aware wrapper to callers and
 * inflated views instead of the raw host context.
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

import ads.core.TaggedHolder;

import app.ads.InterstitialAdManager;
import databinding.FileScanBinding;
import app.common.NetworkInfo2;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

public abstract class FileScanBase extends BaseFragment {

    public ContextWrapper contextWrapper;

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity than the one the wrapper was built from fails with IllegalStateException.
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
        // The inflater is cloned around a wrapper of itself, so views inflated through it see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before any provider is called. If a provider throws, the fragment
            // still counts as injected and a later attach will not retry.
            this.injected = true;
            FileScanFragmentInjector injector = (FileScanFragmentInjector) generatedComponent();
            // This cast throws ClassCastException for any subclass other than FileScanFragment.
            FileScanFragment fileScanFragment = (FileScanFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fileScanFragment.internetController = (NetworkInfo2) fragmentComponent.appComponent.internetControllerProvider.get();
            fileScanFragment.preferences = fragmentComponent.appComponent.createPreferences();
            fileScanFragment.interstitialController = (InterstitialAdManager) fragmentComponent.appComponent.interstitialAdManagerProvider.get();
            // The binding is taken from the component rather than inflated here.
            fileScanFragment.binding = (FileScanBinding) fragmentComponent.recordMatchContinuationProvider.get();
            // dialogUtils is not provided by the component. Each injection builds a new
            // TaggedHolder with 16 and false.
            fileScanFragment.dialogUtils = new TaggedHolder(16, false);
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // This uses super.getContext(), not the override. The override calls initContext, so
            // calling it here would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read by getContext to decide whether a detached fragment still returns
            // its wrapper.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment gets null. With it disabled, the wrapper built
        // earlier keeps being returned after detach.
        if (super.getContext() == null && !this.contextReady){ return null; }
        initContext();
        return this.contextWrapper;
    }
}
