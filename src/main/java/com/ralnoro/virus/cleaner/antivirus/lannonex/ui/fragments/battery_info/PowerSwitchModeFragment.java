/*
 * Lists the battery power modes and lets the user pick one, backed by a BatteryViewModel whose
 * state is held in a MutableStateFlow. onViewCreated wires the back button and the RecyclerView
 * adapter, writes a fixed list of four modes into the view model's state with a compare-and-set
 * loop, and then starts PowerModeCollectTask in the view's lifecycle scope. onResume asks the view
 * model to refresh for the currently selected mode only while needsRefresh is set, and clears the
 * flag first. The view model is created lazily on the first getViewModel call and then cached.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.cleaner.ClickHandler;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import lannonex.adapter.AppListAdapter;

import callbacks.FragmentCallback;

import model.BatteryMode;
import battery.BatteryModeItem;

import databinding.FragmentPowerSwitchModeBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.batteryinfo.HiltPowerSwitchFragmentBase;
import batteryinfo.PowerModeCollectTask;
import app.batteryinfo.PowerSwitchTabViewModelProvider;

import app.common.EventLogger;

import viewmodels.BatteryViewModel;

import state.BatteryState;

import androidx.lifecycle.ViewModelLazy;

public final class PowerSwitchModeFragment extends HiltPowerSwitchFragmentBase {

    /**
     * ViewModelLazy takes the store, factory and creation-extras producers in that order, so
     * providers 0, 2 and 1 fill those roles. The instance is built on the first getValue and
     * reused after that.
     */
    public final ViewModelLazy viewModel;
    public common.AppHelper appHelper;
    public services.AppService appService;

    /**
     * One-shot flag: onResume clears it before refreshing, so each time it is set leads to a
     * single refresh.
     */
    public boolean needsRefresh;
    public FragmentPowerSwitchModeBinding binding;
    public AppListAdapter powerModeItemsAdapter;

    public PowerSwitchModeFragment() {
        super();

        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(
                        BatteryViewModel.class
                ),
                new PowerSwitchTabViewModelProvider(
                        this,
                        0
                ),
                new PowerSwitchTabViewModelProvider(
                        this,
                        2
                ),
                new PowerSwitchTabViewModelProvider(
                        this,
                        1
                )
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout constraintLayout;
        if (this.binding != null) {
            constraintLayout = this.binding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            this.needsRefresh = false;
            // The selected mode is read from the state's current value at this moment, not from a
            // stored copy.
            this.getViewModel().refresh(this
                    .requireActivity(), ((BatteryState) ((StateFlow) this
                    .getViewModel()
                    .state
                    )
                    .getValue())
                    .selectedMode
            );
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        EventLogger.logEvent("Battery_info_view_mode_screen");
        FragmentPowerSwitchModeBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            currentBinding.backButton.setOnClickListener(new ClickHandler(
                    this,
                    20
            ));
            // powerModeItemsAdapter must be non-null by this point, because the callback
            // assignment below dereferences it.
            this.binding.modesList.setAdapter(this.powerModeItemsAdapter);
            this.requireContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    this.requireContext()
            );
            this.binding.modesList.setLayoutManager(linearLayoutManager);
            // Item events from the adapter come back to this fragment through this callback.
            this.powerModeItemsAdapter.callback = new FragmentCallback(
                    this,
                    18
            );
            BatteryViewModel viewModel = this.getViewModel();
            Context context = this.requireContext();
            MutableStateFlow s = viewModel.mutableState;
            Object batteryState2;
            BatteryState updatedState;
            // Replace the mode list atomically in the state flow.
            do {
                // If another writer changes the state between getValue and compareAndSet, the loop
                // reads it again and rebuilds the list, so no concurrent update is overwritten.
                batteryState2 = s.getValue();
                BatteryState batteryState = (BatteryState) batteryState2;
                // The array order is the display order: SMART, STAND_BY, SLEEP, DEFAULT, each with
                // an icon and with a title and description string resolved from the context.
                BatteryModeItem[] batteryModeItemArray = new BatteryModeItem[4];
                batteryModeItemArray[0] = new BatteryModeItem(
                        BatteryMode.SMART,
                        2131231042,
                        context.getString(2132017620),
                        context.getString(2132017561)
                );
                batteryModeItemArray[1] = new BatteryModeItem(
                        BatteryMode.STAND_BY,
                        2131231043,
                        context.getString(2132017630),
                        context.getString(2132017656)
                );
                batteryModeItemArray[2] = new BatteryModeItem(
                        BatteryMode.SLEEP,
                        2131231041,
                        context.getString(2132017619),
                        context.getString(2132017186)
                );
                batteryModeItemArray[3] = new BatteryModeItem(
                        BatteryMode.DEFAULT,
                        2131231017,
                        context.getString(2132017289),
                        context.getString(2132017539)
                );
                List list = CollectionsKt.listOf(batteryModeItemArray);
                updatedState = BatteryState.copy(
                        batteryState,
                        list,
                        0,
                        0,
                        0,
                        null,
                        30
                );
            } while (!s.compareAndSet(batteryState2, updatedState));
            // Launched after the state update, on the view lifecycle scope, so it is cancelled
            // when the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PowerModeCollectTask(this, null));
        }
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    public final BatteryViewModel getViewModel() {
        return (BatteryViewModel)this.viewModel.getValue();
    }
}
