package app.cleaner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.InterstitialAdManager;
import app.common.NetworkInfo2;
import app.core.FragmentComponent;
import app.nativead.NativeAdBaseFragment;
import app.nativead.NativeAdManager;
import app.results.list.DiffCallbacks;
import app.results.list.ItemDiffCallback;
import app.results.list.MediaAdapter;

import ads.core.TaggedHolder;

import bindings.LargeAppsScanningBinding;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import state.AdState;

/**
 * Base for the scanning screen; extends the native-ad fragment and, like the other bases, injects
 * once and wraps its context.
 */
public abstract class TelvoLixScanningBase extends NativeAdBaseFragment {
    public boolean injected6 = false;

    @Override
    public final void K(Activity activity) {
        super.K(activity);
        // Uses componentContext2 so it does not clash with a field of the same role in the
        // native-ad superclass; a second attach to a different activity is raised here.
        c4.b_2.d(componentContext2 == null || a7.f_2.b(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Injection reads the wrapped context, so it runs after initComponentContext.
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
        // Both attach callbacks reach here; the flag stops a second run from replacing the adapter
        // and holder already handed out.
        if (!injected6) {
            injected6 = true;
            TelvoLixScanningFragmentInjector hiltEntryPoint =
                    ((TelvoLixScanningFragmentInjector) f());
            TelvoLixScanningFragment uiEntryPoint = (TelvoLixScanningFragment) this;
            FragmentComponent fragmentComponentImpl = (FragmentComponent)hiltEntryPoint;
            uiEntryPoint.networkInfo = (NetworkInfo2) fragmentComponentImpl.appComponent.networkInfoProvider.get();
            uiEntryPoint.preferences = fragmentComponentImpl.appComponent.createPreferences();
            uiEntryPoint.interstitialAdManager = (InterstitialAdManager) fragmentComponentImpl.appComponent.interstitialAdManagerProvider.get();
            uiEntryPoint.nativeAdManager = (NativeAdManager) fragmentComponentImpl.appComponent.nativeAdManagerProvider.get();
            uiEntryPoint.scanningBinding = (LargeAppsScanningBinding) fragmentComponentImpl.provider11.get();
            com.bumptech.glide.l_2 glide = (com.bumptech.glide.l_2) fragmentComponentImpl.appComponent.glideProvider.get();
            ItemDiffCallback diffCallback = DiffCallbacks.drawableDiff;
            // Adapter compares items with the shared drawable diff callback; the image loader is
            // set right after construction.
            MediaAdapter mediaAdapter = new MediaAdapter(diffCallback, 0);
            mediaAdapter.glide = glide;
            // -1 means no item is selected when the list first shows.
            mediaAdapter.selectedPosition = -1;
            uiEntryPoint.mediaAdapter = mediaAdapter;
            // A fresh holder per fragment; 16 and false are its constructor arguments.
            uiEntryPoint.taggedHolder = new TaggedHolder(16, false);
        }
    }

    public final void initComponentContext() {
        if (componentContext2 == null) {
            Context context2 = super.y();

            componentContext2 = new a7.h_2(context2, this);
            // The flag is taken from the raw host context at the moment the wrapper is first built
            // and is not read again afterwards.
            contextInjected = AdState.isContextFixDisabled(super.y());
        }
    }

    @Override
    public final Context y() {
        // With no host context and the flag false this returns null; otherwise the wrapper is
        // created on demand.
        if (super.y() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext2;
    }

    public a7.h_2 componentContext2;
    public boolean contextInjected;
}
