package app.filescan.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.bindings.JunkDeleter;
import app.common.InternetController;
import app.config.AdState;
import app.core.BaseFragment;
import app.core.FragmentComponent;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;

/**
 * Hilt base for the results fragment: it wraps the context and injects the fragment's dependencies
 * a single time.
 */
public abstract class FileScanResultsBase extends BaseFragment {

    public a7.h_2 contextWrapper;

    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        a7.h_2 hiltContextWrapper = this.contextWrapper;
        // Rejects a retained fragment that is reattached to a different activity while still
        // holding the old wrapper.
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
        // Inflation uses the wrapper so views share the fragment's exposed context.
        return inflater.cloneInContext(new a7.h_2(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // Reached from both attach callbacks; the flag limits injection to the first one.
        if (!this.injected) {
            this.injected = true;
            FileScanResultsFragmentInjector injector = (FileScanResultsFragmentInjector) f();
            FileScanResultsFragment fileScanResultsFragment = (FileScanResultsFragment) this;

            FragmentComponent fragmentComponent = (FragmentComponent) injector;

            fileScanResultsFragment.internetController = (InternetController) fragmentComponent.appComponent.internetControllerProvider.get();
            fileScanResultsFragment.preferences = fragmentComponent.appComponent.createPreferences();
            fileScanResultsFragment.interstitialController = (InterstitialAdManager) fragmentComponent.appComponent.interstitialAdManagerProvider.get();

            fileScanResultsFragment.binding = (JunkDeleter) fragmentComponent.junkDeleterProvider.get();
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new a7.h_2(super.y(), this);
            // Saves whether the context fix is disabled; when it is, y returns the wrapper even
            // without a host context.
            this.contextReady = AdState.isContextFixDisabled(super.y());
        }
    }

    @Override
    public final Context y() {
        // A detached fragment with the fix active has no context to give, so null is returned.
        if (super.y() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
