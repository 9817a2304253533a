/*
 * Drives the speed test start screen. It returns the root of a binding that must already be set,
 * wires the start, server and provider buttons to one click listener class told apart by a case
 * number, and launches coroutines that gather network and server state. A NetworkInfoViewModel
 * scoped to this fragment's own store is made on first use. Its SSID LiveData is observed for the
 * view's lifetime after a Wi-Fi name fetch is launched in the view model's scope. Provider, server
 * and URL choices sit in static fields, so every instance reads and writes the same values, and
 * those values outlive any one fragment.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments;

import kotlinx.coroutines.BuildersKt;

import databinding.SpeedStartBinding;

import kotlin.LazyKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import app.cleaner.ResultUpdateAction;

import speedtest.NetworkInfoRefreshJob;
import app.speedtest.coroutines.NetworkInfoViewModel;
import app.speedtest.coroutines.SpeedStartClickListener;
import app.speedtest.coroutines.SpeedStartCollectJob;
import app.speedtest.coroutines.SpeedStartFragmentBase;
import app.speedtest.coroutines.SpeedStartLifecycleCollectJob;
import app.speedtest.coroutines.SpeedStartRepeatOnLifecycleJob;
import app.speedtest.coroutines.SpeedStartSupplier;
import app.speedtest.coroutines.WifiSsidFetchJob;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.speedtest2.ServerListAdapter;

public final class SpeedStartFragment extends SpeedStartFragmentBase {

    /**
     * Must be assigned before onCreateView runs: getBinding throws an uninitialized-property
     * exception on null, and onCreateView returns its root without inflating anything.
     */
    public SpeedStartBinding binding;
    /**
     * One-shot flag read by onResume; setting it asks for a single view model refresh on the next
     * resume.
     */
    public boolean needsRefresh;

    public final Lazy viewModelLazy;

    /**
     * Static, so this list and the selections below are shared by every SpeedStartFragment and
     * live past any one instance.
     */
    public static List serverList = new ArrayList<>();
    public static STProvider selectedProvider;
    public static STServer selectedServer;
    public static String serverUrl = "";

    public final Lazy connectionHandler;
    public final Lazy retryHandler;

    public SpeedStartFragment() {
        // by viewModels(): this fragment's store, creation extras and (Hilt) factory. The library
        // lambdas the decompiler inlined here are kept in library-copies.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
        // Both lazies use Kotlin's default synchronized mode and pass this fragment to the
        // supplier. Case 0 yields the NavController returned by getNavController, and case 1 the
        // ServerListAdapter returned by getServerAdapter.
        this.connectionHandler = LazyKt.lazy(new SpeedStartSupplier(this, 0));
        this.retryHandler = LazyKt.lazy(new SpeedStartSupplier(this, 1));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // No inflation happens here, so a null binding at this point throws instead of returning a
        // view.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }


    @Override
    public final void onResume() {
        // Fragment.onResume only marks the call as made (mCalled); no other base-class resume
        // work runs here.
        super.onResume();
        // The flag is cleared before the connectivity check. Resuming while offline therefore
        // drops the request, and a later resume will not refresh unless the flag is set again.
        if (needsRefresh) {
            needsRefresh = false;
            if (getNetworkState().isConnected()) {
                getViewModel().refresh();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Runs in the view lifecycle scope, so this collector is cancelled with the view and
        // launched anew for the next one.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SpeedStartCollectJob(this, null)
        );

        // One listener class serves all three buttons; its second argument selects the branch: 0
        // for start, 1 for server, 2 for provider.
        getBinding().startButton.setOnClickListener(
                new SpeedStartClickListener(this, 0)
        );
        getBinding().serverButton.setOnClickListener(
                new SpeedStartClickListener(this, 1)
        );
        getBinding().providerButton.setOnClickListener(
                new SpeedStartClickListener(this, 2)
        );

        NetworkInfoViewModel vm = getViewModel();
        // The view model's scope outlives the view, so this fetch keeps going across a view
        // rebuild; its context adds speedTestCallbacks to the view model's dispatcher.
        BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                vm.coroutineDispatcher.plus(vm.speedTestCallbacks),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new WifiSsidFetchJob(vm, null)
        );

        // ssidLive is itself a Lazy holding the LiveData. Observing with the view lifecycle owner
        // removes the observer when the view is destroyed, so a second onViewCreated does not
        // stack observers.
        LiveData liveData = (LiveData) getViewModel().ssidLive.getValue();
        LifecycleOwner fragment = getViewLifecycleOwner();
        ResultUpdateAction action = new ResultUpdateAction(this, 4);
        liveData.observe(fragment, action::invoke);

        NetworkInfoViewModel vm2 = getViewModel();
        BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(vm2),
                vm2.coroutineDispatcher.plus(vm2.speedTestCallbacks),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new NetworkInfoRefreshJob(vm2, null)
        );

        // These two use the fragment's own lifecycle scope, not the view's, so they keep running
        // until the fragment is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SpeedStartRepeatOnLifecycleJob(this, null)
        );

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SpeedStartLifecycleCollectJob(this, null)
        );

    }

    public final SpeedStartBinding getBinding() {
        SpeedStartBinding b = binding;
        if (b != null) {
            return b;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final NetworkInfoViewModel getViewModel() {
        return (NetworkInfoViewModel) viewModelLazy.getValue();
    }

    // Injected by SpeedStartFragmentBase.inject() from the app component.
    public settings.AppSettings appPreferences;
    public app.common.NetworkInfo2 networkChecker;
    public ads.AdManager adManager;

    /** Throws instead of returning null when injection has not run. */
    public final app.common.NetworkInfo2 getNetworkChecker() {
        app.common.NetworkInfo2 checker = networkChecker;
        if (checker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkChecker");
            throw null;
        }
        return checker;
    }

    /** The connection state read on resume: the same injected NetworkInfo2. */
    public final app.common.NetworkInfo2 getNetworkState() {
        // onResume's connectivity check goes through here, so it throws too when networkChecker is
        // unset.
        return getNetworkChecker();
    }

    public final ads.AdManager getAdManager() {
        ads.AdManager manager = adManager;
        // Same unset check as getNetworkChecker: an exception instead of a null manager.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
        return manager;
    }

    /**
     * The server list of the start screen (rows of server_speed_item; a tapped row becomes the
     * view model's selected server, ClickListener type 3): retryHandler's value, made on first use.
     */
    public final ServerListAdapter getServerAdapter() {
        // The cast must match what SpeedStartSupplier case 1 builds, or a ClassCastException
        // follows.
        ServerListAdapter adapter = (ServerListAdapter) retryHandler.getValue();
        // The list view shows this adapter from the first use on.
        SpeedStartBinding b = binding;
        // The identity check makes repeat calls cheap. A rebuilt view has a list with no adapter,
        // so the same adapter is attached again. With a null binding the adapter is returned
        // without being attached.
        if (b != null && b.serverList.getAdapter() != adapter) {
            b.serverList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(b.serverList.getContext()));
            b.serverList.setAdapter(adapter);
        }
        return adapter;
    }

    /** The NavController of this screen: connectionHandler's value. */
    public final androidx.navigation.NavController getNavController() {
        return (androidx.navigation.NavController) connectionHandler.getValue();
    }
}
