package app.filescan.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.bindings.RecordSkipContinuation;
import app.common.InternetController;
import app.config.AdState;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanCleaningFragment;

/**
 * Hilt base for the cleaning fragment: wraps its context, and injects once, whichever attach
 * callback fires first.
 */
public abstract class FileScanCleaningBase extends BaseFragment {

    public a7.h_2 contextWrapper;

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        a7.h_2 hiltContextWrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep the old wrapper, so a
        // mismatch fails here.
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
        // Inflation goes through the wrapped context so views see the same context the fragment
        // exposes.
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // Both attach callbacks call this; the flag is set first so the fields are filled only
        // once.
        if (!this.injected) {
            this.injected = true;
            FileScanCleaningFragmentInjector injector = (FileScanCleaningFragmentInjector) f();
            FileScanCleaningFragment fileScanCleaningFragment = (FileScanCleaningFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fileScanCleaningFragment.internetController = (InternetController) fragmentComponent.appComponent.internetControllerProvider.get();
            fileScanCleaningFragment.preferences = fragmentComponent.appComponent.createPreferences();
            fileScanCleaningFragment.interstitialController = (InterstitialAdManager) fragmentComponent.appComponent.interstitialAdManagerProvider.get();
            fileScanCleaningFragment.binding = (RecordSkipContinuation) fragmentComponent.recordSkipContinuationProvider.get();
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new a7.h_2(super.y(), this);
            // Stores whether the context fix is disabled; when it is, y returns the wrapper even
            // before the host context is available.
            this.contextReady = AdState.isContextFixDisabled(super.y());
        }
    }

    @Override
    public final Context y() {
        // Before attach, and with the fix on, there is no context, so null is returned instead of
        // a wrapper around nothing.
        if (super.y() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

}
