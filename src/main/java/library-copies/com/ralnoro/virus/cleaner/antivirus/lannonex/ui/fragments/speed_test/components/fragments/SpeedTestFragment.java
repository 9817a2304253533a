package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments;

import app.cleaner.SwitchFunction;

import helpers.CloseableUtils;

import app.speedtest.coroutines.FragmentArgumentsSupplier;
import app.speedtest.coroutines.NetworkInfoViewModel;
import app.speedtest.coroutines.SpeedTestViewModel;
import app.speedtest.coroutines.StateHandleSupplier;
import app.speedtest.coroutines.ViewModelStoreSupplier;

import lazyinit.Lazy;
import lazyinit.LazyMode;

import runtime.Reflection;

import models.AppItemBinding;

final class SpeedTestFragment {
    /**
     * Library copy (never compiled): androidx Fragment's viewModels(ownerProducer) expansion
     * (FragmentViewModelLazy.kt: the lazy(NONE) owner, SwitchFunction 9/10, and the store /
     * factory / extras producer lambdas StateHandleSupplier 2-5 and ViewModelStoreSupplier 0/1
     * handed to ViewModelLazy) (the app builds ViewModelLazy with its own producer lambdas over
     * ViewModelStoreOwner / HasDefaultViewModelProviderFactory), as R8 inlined it into
     * SpeedTestFragment's constructor; cut verbatim from there.
     */
    void viewModelsInlined() {
        // Each view model gets its own lazy owner. The two owners are separate and are never
        // shared.
        Lazy lazyValue = CloseableUtils.lazy(LazyMode.NONE,
                new SwitchFunction(new FragmentArgumentsSupplier(this, 1), 9));
        // The store, factory and extras suppliers all read lazyValue, so they resolve against the
        // same owner and it is created at most once.
        this.speedViewModel = new AppItemBinding(
                Reflection.getOrCreateKotlinClass(SpeedTestViewModel.class),
                new StateHandleSupplier(lazyValue, 2),
                new ViewModelStoreSupplier(this, lazyValue, 1),
                new StateHandleSupplier(lazyValue, 3)
        );
        // The second owner mirrors the first but uses its own producer and supplier variants, so a
        // change to one pair does not reach the other.
        Lazy lazyValue2 = CloseableUtils.lazy(LazyMode.NONE,
                new SwitchFunction(new FragmentArgumentsSupplier(this, 2), 10));
        this.sharedViewModel = new AppItemBinding(
                Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class),
                new StateHandleSupplier(lazyValue2, 4),
                new ViewModelStoreSupplier(this, lazyValue2, 0),
                new StateHandleSupplier(lazyValue2, 5)
        );
    }

    /**
     * Library copy (never compiled): androidx Fragment.onPause()'s body (the app calls
     * super.onPause()), as R8 inlined it into SpeedTestFragment.onPause; cut verbatim from there.
     */
    void onPauseInlined() {
        // androidx Fragment checks mCalled after onPause and throws SuperNotCalledException when
        // it is false.
        mCalled = true;
    }

    /**
     * Library copy (never compiled): androidx Fragment.onDestroy()'s body (the app calls
     * super.onDestroy()), as R8 inlined it into SpeedTestFragment.onDestroy; cut verbatim from there.
     */
    void onDestroyInlined() {
        // The same mCalled check follows onDestroy.
        mCalled = true;
    }
}
