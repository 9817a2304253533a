/*
 * Injects the scanning fragment's dependencies once per instance. Besides the network info,
 * preferences, interstitial and native ad managers and the view binding taken from the components,
 * it builds a media adapter wired to the shared Glide manager and a holder object assigned to
 * dialogUtils.
 */
package lannonex.fragment;

import databinding.UnusedAppsScanningBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.results.list.DiffCallbacks;
import app.results.list.MediaAdapter;

import app.ads.InterstitialAdManager;

import app.nativead.NativeAdFragment;
import app.nativead.NativeAdManager;

import app.common.NetworkInfo2;

import app.core.AppComponent;
import app.core.FragmentComponent;

import com.bumptech.glide.RequestManager;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexScanningFragment;

import ads.core.TaggedHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class HiltScanningAppsFragment extends NativeAdFragment {
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        // Repeat calls return here, so the adapter and holder are built only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        LannoNexScanningFragment lannoNexScanningFragment = (LannoNexScanningFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) ((ScanningAppsComponent) generatedComponent());
        AppComponent appComponent = fragmentComponent.appComponent;
        lannoNexScanningFragment.internetController = (NetworkInfo2) appComponent.networkInfoProvider.get();
        lannoNexScanningFragment.preferences = appComponent.createPreferences();
        lannoNexScanningFragment.interstitialController = (InterstitialAdManager) appComponent.interstitialAdManagerProvider.get();
        lannoNexScanningFragment.adController = (NativeAdManager) appComponent.nativeAdManagerProvider.get();
        lannoNexScanningFragment.binding = (UnusedAppsScanningBinding) fragmentComponent.scanningBindingProvider.get();
        RequestManager requestManager = (RequestManager) appComponent.glideProvider.get();
        // Throws if the component yields no Glide manager, before the adapter is built.
        Intrinsics.checkNotNullParameter(requestManager, "glide");
        MediaAdapter mediaAdapter = new MediaAdapter(DiffCallbacks.drawableDiff, 0);
        mediaAdapter.requestManager = requestManager;
        // Starts selectedPosition at -1 rather than at a valid row index.
        mediaAdapter.selectedPosition = -1;
        lannoNexScanningFragment.filesMainAdapters = mediaAdapter;
        lannoNexScanningFragment.dialogUtils = new TaggedHolder(16, false);
    }
}
