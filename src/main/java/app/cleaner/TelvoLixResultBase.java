package app.cleaner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.BaseFragment;
import app.core.FragmentComponent;
import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.results.list.ResultAdapter;

import bindings.LargeAppsResultBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;

import state.AdState;

/**
 * Base for the result screen; same attach, context and one-time injection scheme as the resolved
 * screen, plus a list adapter.
 */
public abstract class TelvoLixResultBase extends BaseFragment {
    public boolean injected5 = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        // Re-attaching to a different activity is raised here, because the wrapper built on first
        // attach is kept for the fragment's life.
        c4.b_2.d(componentContext == null || a7.f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The wrapper has to exist before injection, as in the other attach callback.
        injectIfNeeded();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        LayoutInflater cloneInContext = inflater.cloneInContext(new a7.h_2(inflater, this));
        return cloneInContext;
    }

    @Override
    public final void injectIfNeeded() {
        // Guard so the two attach paths together inject at most once per instance.
        if (!injected5) {
            injected5 = true;
            TelvoLixResultFragmentInjector hiltEntryPoint =
                    ((TelvoLixResultFragmentInjector) f());
            // Assumes the concrete subclass is TelvoLixResultFragment; a different subclass
            // breaks the cast.
            TelvoLixResultFragment uiEntryPoint = (TelvoLixResultFragment) this;
            FragmentComponent fragmentComponentImpl = (FragmentComponent)hiltEntryPoint;
            uiEntryPoint.networkInfo = (NetworkInfo2) fragmentComponentImpl.appComponent.networkInfoProvider.get();
            uiEntryPoint.preferences = fragmentComponentImpl.appComponent.createPreferences();
            uiEntryPoint.interstitialAdManager = (InterstitialAdManager) fragmentComponentImpl.appComponent.interstitialAdManagerProvider.get();
            uiEntryPoint.resultBinding = (LargeAppsResultBinding) fragmentComponentImpl.provider10.get();
            // A new adapter per fragment instance, built on the app-level context and the shared
            // image loader rather than the activity.
            uiEntryPoint.resultAdapter = new ResultAdapter(fragmentComponentImpl.singletonComponent.context, (com.bumptech.glide.l_2) fragmentComponentImpl.appComponent.glideProvider.get());
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context2 = super.y();

            componentContext = new a7.h_2(context2, this);
            contextInjected = AdState.isContextFixDisabled(super.y());
        }
    }

    @Override
    public final Context y() {
        // Returns null only when there is no host context and the flag is false; otherwise the
        // cached wrapper.
        if (super.y() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public a7.h_2 componentContext;
    public boolean contextInjected;
}
