/*
 * Base for TelvoLixScanningFragment, built on NativeAdFragment, that sets up a Hilt component
 * context and injects the scanning screen's dependencies on attach. Both onAttach overloads build
 * the wrapper first and then inject. injectIfNeeded, guarded by injected6, fills in the network,
 * preference, interstitial and native-ad services. It also inflates the binding and builds a media
 * adapter and a dialog holder. The wrapper is kept in componentContext2, and getContext returns
 * it, or null when the host context is gone and contextInjected is false.
 */
package app.cleaner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.core.FragmentComponent;
import app.nativead.NativeAdFragment;
import app.nativead.NativeAdManager;
import app.results.list.DiffCallbacks;
import app.results.list.ItemDiffCallback;
import app.results.list.MediaAdapter;

import ads.core.TaggedHolder;

import R5.TelvoLixScanningBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import ads.AdState;

public abstract class TelvoLixScanningBase extends NativeAdFragment {
    public boolean injected6 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check reads componentContext2, so it passes on the first attach and fails only if a
        // later attach is to a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a Hilt wrapper around this fragment, so views it inflates get
        // that wrapper as their context.
        LayoutInflater cloneInContext = inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
        return cloneInContext;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected6) {
            injected6 = true;
            Object hiltEntryPoint =
                    generatedComponent();
            // The cast requires the concrete subclass to be TelvoLixScanningFragment; any other
            // subclass throws ClassCastException here.
            TelvoLixScanningFragment uiEntryPoint = (TelvoLixScanningFragment) this;
            FragmentComponent fragmentComponentImpl = (FragmentComponent)hiltEntryPoint;
            uiEntryPoint.internetController = (NetworkInfo2) fragmentComponentImpl.appComponent.networkInfoProvider.get();
            uiEntryPoint.preferences = fragmentComponentImpl.appComponent.createPreferences();
            uiEntryPoint.interstitialController = (InterstitialAdManager) fragmentComponentImpl.appComponent.interstitialAdManagerProvider.get();
            // This screen alone, of the three bases, also receives the native ad manager from the
            // app component.
            uiEntryPoint.adController = (NativeAdManager) fragmentComponentImpl.appComponent.nativeAdManagerProvider.get();
            // Inflated during attach from the activity's inflater, so requireActivity must succeed
            // at this point.
            uiEntryPoint.binding = TelvoLixScanningBinding.inflate(LayoutInflater.from(uiEntryPoint.requireActivity()));
            com.bumptech.glide.RequestManager glide = (com.bumptech.glide.RequestManager) fragmentComponentImpl.appComponent.glideProvider.get();
            ItemDiffCallback diffCallback = DiffCallbacks.drawableDiff;
            // The adapter gets the drawable diff callback and 0 from its constructor; its request
            // manager and selected position are then set directly, before the fragment receives
            // it.
            MediaAdapter mediaAdapter = new MediaAdapter(diffCallback, 0);
            mediaAdapter.requestManager = glide;
            mediaAdapter.selectedPosition = -1;
            uiEntryPoint.filesMainAdapters = mediaAdapter;
            // A fresh holder is created on each first injection and is not shared across fragment
            // instances.
            uiEntryPoint.dialogUtils = new TaggedHolder(16, false);
        }
    }

    public final void initComponentContext() {
        if (componentContext2 == null) {
            Context context2 = super.getContext();

            componentContext2 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context2, this);
            // Set once, together with the wrapper; when true, getContext keeps returning the
            // wrapper after the base context becomes null.
            contextInjected = AdState.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null here unless contextInjected was set when the wrapper was
        // built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext2;
    }

    public android.content.ContextWrapper componentContext2;
    public boolean contextInjected;
}
