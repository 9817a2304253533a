package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info;

import B7.C_2;

import app.cleaner.ClickHandler;

import E7.d0_2;

import lannonex.adapter.AppListAdapter;

import handlers.FragmentHolder;

import powermode.BatteryMode;
import powermode.BatteryModeItem;

import databinding.FragmentPowerSwitchModeBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import g7.j_2;

import java.util.List;

import s7.h_2;
import s7.q_2;

import app.batteryinfo.HiltPowerSwitchFragmentBase;
import batteryinfo.PowerModeCollectTask;
import app.batteryinfo.PowerSwitchTabViewModelProvider;

import app.common.EventLogger;

import viewmodels.BatteryViewModel;

import batterystate.BatteryState;

import y2.o_2;

/**
 * Lists the selectable battery modes and keeps the chosen one in the shared BatteryViewModel
 * state.
 */
public final class PowerSwitchModeFragment extends HiltPowerSwitchFragmentBase {

    public final o_2 viewModel;
    public boolean needsRefresh;
    public FragmentPowerSwitchModeBinding binding;
    public AppListAdapter powerModeItemsAdapter;

    public PowerSwitchModeFragment() {
        super();

        // The view model is created lazily. Each provider's index selects what it supplies to the
        // lazy holder.
        this.viewModel = new o_2(
                q_2.a(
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
    public final View N(LayoutInflater inflater, ViewGroup container) {
        h_2.e("inflater", inflater);
        ConstraintLayout constraintLayout;
        if (this.binding != null) {
            constraintLayout = this.binding.root;
            h_2.d("getRoot(...)", constraintLayout);
            return constraintLayout;
        }
        else {
            h_2.h("binding");
            throw null;
        }
    }

    @Override
    public final void U() {
        this.Z = true;
        // A refresh requested while the fragment was away runs once on resume. The flag is cleared
        // before the refresh, so it is not repeated.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            this.getViewModel().refresh(this
                    .m0(), ((BatteryState) ((d0_2) this
                    .getViewModel()
                    .state
                    .u)
                    .h())
                    .selectedMode
            );
        }
    }

    @Override
    public final void Y(View view) {
        h_2.e("view", view);
        EventLogger.logEvent("Battery_info_view_mode_screen");
        FragmentPowerSwitchModeBinding currentBinding = binding;
        if (currentBinding == null) {
            h_2.h("binding");
            throw null;
        } else {
            currentBinding.backButton.setOnClickListener(new ClickHandler(
                    this,
                    20
            ));
            // The adapter must be set before the diff callback is set later on it. If the adapter
            // field is null when the view is created, this fails.
            this.binding.modesList.setAdapter(this.powerModeItemsAdapter);
            this.m0();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    1
            );
            this.binding.modesList.setLayoutManager(linearLayoutManager);
            this.powerModeItemsAdapter.diffCallback = new FragmentHolder(
                    this,
                    18
            );
            BatteryViewModel viewModel = this.getViewModel();
            Context context = this.m0();
            d0_2 s = viewModel.mutableState;
            Object batteryState2;
            BatteryState updatedState;
            // Replace the mode list atomically in the state flow.
            do {
                batteryState2 = s.h();
                BatteryState batteryState = (BatteryState) batteryState2;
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
                // The order here is the display order: smart, stand-by, sleep, default.
                List list = j_2.M(batteryModeItemArray);
                updatedState = BatteryState.copy(
                        batteryState,
                        list,
                        0,
                        0,
                        0,
                        null,
                        30
                );
            } while (!s.g(batteryState2, updatedState));
            // Collection starts only after the list is in the state, so the first value it gets
            // already holds the four modes.
            C_2.l(Y_2.g(this.C()), null, 0, new PowerModeCollectTask(this, null), 3);
        }
    }

    public final BatteryViewModel getViewModel() {
        return (BatteryViewModel)this.viewModel.getValue();
    }
}
