package lannonex.fragment;

import common.AdState;

import screens.UnusedAppsScanningBinding;

import contexts.HiltContextWrapper;
import contexts.HiltContexts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.results.list.DiffCallbacks;
import app.results.list.MediaAdapter;

import checks.Assertions;

import app.ads.InterstitialAdManager;

import app.nativead.NativeAdFragment;
import app.nativead.NativeAdManager;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.FragmentComponent;

import com.bumptech.glide.RequestManager;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexScanningFragment;

import ads.core.TaggedHolder;

import lang.Intrinsics;

/**
 * Attaches a wrapping context and injects the scanning fragment's controllers, list adapter and
 * holder exactly once.
 */
public abstract class HiltScanningAppsFragment extends NativeAdFragment {
    public HiltContextWrapper hiltContext;
    public boolean hasBaseContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, since the wrapper is bound to the first
        // one.
        Assertions.checkState(this.hiltContext == null || HiltContexts.getActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // The inflater is cloned around a wrapper so inflated views see the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads call this, so the flag makes injection run only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // This class must only be extended by the scanning fragment, or this cast fails.
        LannoNexScanningFragment lannoNexScanningFragment = (LannoNexScanningFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) ((ScanningAppsComponent) generatedComponent());
        AppComponent appComponent = fragmentComponent.appComponent;
        lannoNexScanningFragment.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
        lannoNexScanningFragment.preferences = appComponent.createPreferences();
        lannoNexScanningFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        lannoNexScanningFragment.adController = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
        lannoNexScanningFragment.binding = (UnusedAppsScanningBinding) fragmentComponent.scanningBindingProvider.get();
        RequestManager requestManager = (RequestManager) appComponent.glideProvider.get();
        // The image loader from the provider must be non-null before the adapter takes it.
        Intrinsics.checkNotNullParameter("glide", requestManager);
        MediaAdapter mediaAdapter = new MediaAdapter(DiffCallbacks.drawableDiff, 0);
        mediaAdapter.requestManager = requestManager;
        // -1 starts the adapter with no selected position.
        mediaAdapter.selectedPosition = -1;
        lannoNexScanningFragment.filesMainAdapters = mediaAdapter;
        lannoNexScanningFragment.dialogUtils = new TaggedHolder(16, false);
    }

    public final void initContext() {
        // The wrapper is built once, on the first attach, and the base-context flag is recorded
        // alongside it.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new HiltContextWrapper(context, this);
            this.hasBaseContext = AdState.isBaseContextPresent(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when both the base context and the recorded flag are absent; otherwise
        // the wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContext();
        return this.hiltContext;
    }
}
