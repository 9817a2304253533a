package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments;

import coroutines.CoroutineLauncher;

import bindings.ScanCallback;

import helpers.CloseableUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleScopes;

import app.cleaner.ResultUpdateAction;
import app.cleaner.SwitchFunction;

import app.speedtest.coroutines.DataStoreFileSupplier;
import speedtest.NetworkInfoRefreshJob;
import app.speedtest.coroutines.NetworkInfoViewModel;
import app.speedtest.coroutines.ObserverWrapper;
import app.speedtest.coroutines.SpeedStartClickListener;
import app.speedtest.coroutines.SpeedStartCollectJob;
import app.speedtest.coroutines.SpeedStartFragmentBase;
import app.speedtest.coroutines.SpeedStartLifecycleCollectJob;
import app.speedtest.coroutines.SpeedStartRepeatOnLifecycleJob;
import app.speedtest.coroutines.SpeedStartSupplier;
import app.speedtest.coroutines.StateHandleSupplier;
import app.speedtest.coroutines.WifiSsidFetchJob;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;

import lazyinit.Lazy;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import java.util.ArrayList;
import java.util.List;

import host.Fragment;

import runtime.Intrinsics;
import runtime.Reflection;

import models.AppItemBinding;

/**
 * Start screen of the speed test. The static fields hold the selected server, provider and URL at
 * class level, so they outlive any one instance and are shared by every instance.
 */
public final class SpeedStartFragment extends SpeedStartFragmentBase {

    public ScanCallback binding;
    public boolean needsRefresh;

    /**
     * Resolved lazily through getViewModel(); both suppliers share one lazy value, so the store
     * owner is computed at most once.
     */
    public final AppItemBinding viewModel;

    /**
     * Shared mutable state that starts empty, not null, so readers can iterate it before anything
     * is loaded.
     */
    public static List serverList = new ArrayList<>();
    public static STProvider provider;
    public static STServer server;
    /**
     * Starts as an empty string rather than null.
     */
    public static String url = "";

    /**
     * Both handlers are lazy and built by the same supplier class with different selectors, so
     * nothing runs until first use.
     */
    public final LazyValue connectionHandler;
    public final LazyValue retryHandler;

    public SpeedStartFragment() {
        SwitchFunction outer = new SwitchFunction(this, 7);
        Lazy lazyValue = CloseableUtils.lazy(LazyMode.NONE,
                new SwitchFunction(outer, 8));
        this.viewModel = new AppItemBinding(
                Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class),
                new StateHandleSupplier(lazyValue, 0),
                new DataStoreFileSupplier(this, 0, lazyValue),
                new StateHandleSupplier(lazyValue, 1)
        );
        this.connectionHandler = new LazyValue(new SpeedStartSupplier(this, 0));
        this.retryHandler = new LazyValue(new SpeedStartSupplier(this, 1));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // getBinding() throws if binding was never assigned, so this requires binding to be set
        // before the view is created.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }


    @Override
    public final void onResume() {
        // Sets mCalled directly instead of calling super.onResume(), so any base-class resume work
        // is skipped.
        mCalled = true;
        // The flag is one-shot: it is cleared before the check, so a resume while offline drops
        // the pending refresh instead of retrying it.
        if (needsRefresh) {
            needsRefresh = false;
            if (getNetworkState().isConnected()) {
                getViewModel().resetTasks();
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);

        // Scoped to the view lifecycle, so this collector is cancelled when the view is destroyed,
        // not when the fragment is.
        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(getViewLifecycleOwner()),
                null, 0,
                new SpeedStartCollectJob(this, null), 3
        );

        getBinding().startButton.setOnClickListener(
                new SpeedStartClickListener(this, 0)
        );
        getBinding().serverButton.setOnClickListener(
                new SpeedStartClickListener(this, 1)
        );
        getBinding().providerButton.setOnClickListener(
                new SpeedStartClickListener(this, 2)
        );

        // These jobs run in the view-model scope, so they survive view recreation and run again on
        // every onViewCreated.
        NetworkInfoViewModel vm = getViewModel();
        CoroutineLauncher.launch(
                LifecycleScopes.getViewModelScope(vm),
                CloseableUtils.plus(vm.dispatcher, vm.speedTestCallbacks),
                0, new WifiSsidFetchJob(vm, null), 2
        );

        LiveData liveData = (LiveData) getViewModel().ssidLive.getValue();
        Fragment fragment = getViewLifecycleOwner();
        ResultUpdateAction action = new ResultUpdateAction(this, 4);
        // Observing with the view lifecycle owner stops updates after onDestroyView and avoids
        // duplicate observers when the view is recreated.
        liveData.observe(fragment, new ObserverWrapper(0, action));

        NetworkInfoViewModel vm2 = getViewModel();
        CoroutineLauncher.launch(
                LifecycleScopes.getViewModelScope(vm2),
                CloseableUtils.plus(vm2.dispatcher, vm2.speedTestCallbacks),
                0, new NetworkInfoRefreshJob(vm2, null), 2
        );

        // These two use the fragment's own lifecycle scope, so they outlive the view; each new
        // view adds another pair.
        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(this),
                null, 0,
                new SpeedStartRepeatOnLifecycleJob(this, null), 3
        );

        CoroutineLauncher.launch(
                LifecycleScopes.getLifecycleScope(this),
                null, 0,
                new SpeedStartLifecycleCollectJob(this, null), 3
        );

    }

    /**
     * Throws instead of returning null when binding is unset, so callers never need a null check.
     */
    public final ScanCallback getBinding() {
        ScanCallback b = binding;
        if (b != null) {
            return b;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final NetworkInfoViewModel getViewModel() {
        return (NetworkInfoViewModel) viewModel.getValue();
    }
}
