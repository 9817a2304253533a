package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments;

// Library code the decompiler inlined into SpeedStartFragment, moved here verbatim (never compiled):
// the body of androidx.fragment.app.viewModels() (FragmentViewModelLazy.kt) - the owner producer
// (SwitchFunction 7/8), and the store / factory / extras lambdas (StateHandleSupplier,
// DataStoreFileSupplier) handed to ViewModelLazy. SpeedStartFragment now calls
// FragmentViewModelLazyKt.createViewModelLazy(...).

import app.cleaner.SwitchFunction;
import app.speedtest.coroutines.DataStoreFileSupplier;
import app.speedtest.coroutines.StateHandleSupplier;

public final class SpeedStartFragment {
    public SpeedStartFragment() {
        SwitchFunction outer = new SwitchFunction(this, 7);
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new SwitchFunction(outer, 8));
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class),
                new StateHandleSupplier(lazyValue, 0),
                new DataStoreFileSupplier(this, 0, lazyValue),
                new StateHandleSupplier(lazyValue, 1)
        );
    }
}
