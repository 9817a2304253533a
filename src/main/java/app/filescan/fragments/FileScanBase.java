package app.filescan.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ads.core.TaggedHolder;

import app.ads.InterstitialAdManager;
import app.bindings.RecordMatchContinuation;
import app.common.InternetController;
import app.config.AdState;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;

/**
 * Hilt base for the scan fragment: wraps its context and injects its dependencies once, on
 * whichever attach callback runs first.
 */
public abstract class FileScanBase extends BaseFragment {

    public a7.h_2 contextWrapper;

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        a7.h_2 hiltContextWrapper = this.contextWrapper;
        // Reattaching to a different activity would leave a stale wrapper, so a retained fragment
        // fails this check.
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
        // Layouts inflate against the wrapper so they get the same context that y returns.
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // Both attach paths end up here; the flag keeps a second attach from replacing injected
        // objects.
        if (!this.injected) {
            this.injected = true;
            FileScanFragmentInjector injector = (FileScanFragmentInjector) f();
            FileScanFragment fileScanFragment = (FileScanFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            fileScanFragment.internetController = (InternetController) fragmentComponent.appComponent.internetControllerProvider.get();
            fileScanFragment.preferences = fragmentComponent.appComponent.createPreferences();
            fileScanFragment.interstitialController = (InterstitialAdManager) fragmentComponent.appComponent.interstitialAdManagerProvider.get();
            fileScanFragment.binding = (RecordMatchContinuation) fragmentComponent.recordMatchContinuationProvider.get();
            // The dialog holder is created here so the completion handler can dismiss it; it is
            // non-null only after injection.
            fileScanFragment.dialogUtils = new TaggedHolder(16, false);
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new a7.h_2(super.y(), this);
            // Records whether the context fix is disabled, which lets y return the wrapper before
            // a host context exists.
            this.contextReady = AdState.isContextFixDisabled(super.y());
        }
    }

    @Override
    public final Context y() {
        // Without a host context, and with the fix active, null is returned rather than a wrapper
        // with no base.
        if (super.y() == null && !this.contextReady){ return null; }
        initContext();
        return this.contextWrapper;
    }
}
