/*
 * Sets up FileScanCleaningFragment's context wrapping and field injection on attach, in the Hilt
 * style. Either onAttach overload builds the wrapped context once and injects fields once. The
 * contextWrapper and injected fields guard against repeat work. getContext and onGetLayoutInflater
 * return the wrapper, so callers and inflated views get the component-aware context.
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
import databinding.FileScanCleaningBinding;
import app.common.NetworkInfo2;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanCleaningFragment;

public abstract class FileScanCleaningBase extends BaseFragment {

    public ContextWrapper contextWrapper;

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // The check passes on first attach while the wrapper is null. It throws
        // IllegalStateException if the fragment comes back attached to another activity.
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
        // Cloning the inflater onto a wrapper of itself gives inflated views the component-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the providers run. A provider that throws therefore leaves
            // injection marked done and it is never retried.
            this.injected = true;
            FileScanCleaningFragmentInjector injector = (FileScanCleaningFragmentInjector) generatedComponent();
            // This throws ClassCastException if any subclass other than FileScanCleaningFragment
            // extends this base.
            FileScanCleaningFragment fileScanCleaningFragment = (FileScanCleaningFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fileScanCleaningFragment.internetController = (NetworkInfo2) fragmentComponent.appComponent.internetControllerProvider.get();
            fileScanCleaningFragment.preferences = fragmentComponent.appComponent.createPreferences();
            fileScanCleaningFragment.interstitialController = (InterstitialAdManager) fragmentComponent.appComponent.interstitialAdManagerProvider.get();
            // Unlike the file-scan base, no dialogUtils is set here. The binding comes from the
            // component, not from inflation.
            fileScanCleaningFragment.binding = (FileScanCleaningBinding) fragmentComponent.recordSkipContinuationProvider.get();
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // This calls super.getContext() directly, because the overridden getContext calls back
            // into initContext.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The stored flag decides in getContext whether a wrapper is returned after detach.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled, this returns null. Detached with the fix disabled, the
        // wrapper created earlier is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

}
