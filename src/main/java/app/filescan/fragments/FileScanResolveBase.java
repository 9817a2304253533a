package app.filescan.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.bindings.ScanDirContinuation;
import app.common.InternetController;
import app.config.AdState;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResolveFragment;

/**
 * Hilt base for the resolve fragment: it owns the context wrapper and performs its one-time
 * injection.
 */
public abstract class FileScanResolveBase extends BaseFragment {

    public a7.h_2 contextWrapper;

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        a7.h_2 hiltContextWrapper = this.contextWrapper;
        // A mismatch means the fragment survived into a new activity with its old wrapper; the
        // check rejects that.
        c4.b_2.d(hiltContextWrapper == null || a7.f_2.b(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        injectIfNeeded();
    }

    @Override
    public final void L(Context context) {
        super.L(context);

        initContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Views are inflated through the wrapper to match the context that y exposes.
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the work, so a second attach callback never injects again.
        if (!this.injected) {
            this.injected = true;
            FileScanResolveFragmentInjector injector = (FileScanResolveFragmentInjector) f();
            FileScanResolveFragment fileScanResolveFragment = (FileScanResolveFragment) this;

            FragmentComponent fragmentComponent = (FragmentComponent) injector;

            fileScanResolveFragment.internetController = (InternetController) fragmentComponent.appComponent.internetControllerProvider.get();
            fileScanResolveFragment.preferences = fragmentComponent.appComponent.createPreferences();

            fileScanResolveFragment.interstitialController = (InterstitialAdManager) fragmentComponent.appComponent.interstitialAdManagerProvider.get();
            fileScanResolveFragment.binding = (ScanDirContinuation) fragmentComponent.scanDirContinuationProvider.get();
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new a7.h_2(super.y(), this);
            // Saves whether the context fix is disabled; y uses this to return the wrapper even
            // when no host context exists.
            this.contextReady = AdState.isContextFixDisabled(super.y());
        }
    }

    @Override
    public final Context y() {
        // Returns null while detached unless the fix is disabled.
        if (super.y() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
