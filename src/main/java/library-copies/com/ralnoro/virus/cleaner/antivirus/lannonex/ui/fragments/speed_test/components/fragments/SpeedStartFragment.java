package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments;

// Library code the decompiler inlined into SpeedStartFragment, moved here verbatim (never compiled):
// the body of androidx.fragment.app.viewModels() (FragmentViewModelLazy.kt) - the owner producer
// (SwitchFunction 7/8), and the store / factory / extras lambdas (StateHandleSupplier,
// DataStoreFileSupplier) handed to ViewModelLazy. SpeedStartFragment now calls
// FragmentViewModelLazyKt.createViewModelLazy(...).
// Also the androidx Fragment.onResume() body (`mCalled = true`) that R8 inlined into
// SpeedStartFragment.onResume in place of its super call; the app file calls super.onResume().

import helpers.CloseableUtils;

import app.cleaner.SwitchFunction;

import app.speedtest.coroutines.DataStoreFileSupplier;
import app.speedtest.coroutines.NetworkInfoViewModel;
import app.speedtest.coroutines.StateHandleSupplier;

import lazyinit.Lazy;
import lazyinit.LazyMode;

import runtime.Reflection;

import models.AppItemBinding;

public final class SpeedStartFragment {
    /**
     * No view model is made here. Only a lazy owner and the suppliers that will reach it later are
     * set up.
     */
    public SpeedStartFragment() {
        SwitchFunction outer = new SwitchFunction(this, 7);
        // With NONE mode the owner is built on first access without locking, so that first access
        // must not race across threads.
        Lazy lazyValue = CloseableUtils.lazy(LazyMode.NONE,
                new SwitchFunction(outer, 8));
        // All three suppliers share lazyValue, so the store, factory and extras all come from one
        // owner.
        this.viewModel = new AppItemBinding(
                Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class),
                new StateHandleSupplier(lazyValue, 0),
                new DataStoreFileSupplier(this, 0, lazyValue),
                new StateHandleSupplier(lazyValue, 1)
        );
    }

    public final void onResume() {
        // Sets mCalled directly instead of calling super.onResume(), so any base-class resume work
        // is skipped.
        mCalled = true;
    }
}
