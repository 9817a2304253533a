package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info;

import B7.C_2;

import app.battery.SpannedTextSerializer;

import databinding.FragmentBatteryInfoBinding;

import utils.CloseableUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Y_2;

import s7.h_2;

import batteryinfo.BatteryInfoLoadTask;
import app.batteryinfo.FragmentClickListener;
import app.batteryinfo.HiltBatteryInfoFragmentBase;
import app.cleaner.SwitchTask;

/**
 * Battery info screen with mode, back and details buttons. Its data loads in a coroutine tied to
 * the view lifecycle.
 */
public final class BatteryInfoFragment extends HiltBatteryInfoFragmentBase {

    public FragmentBatteryInfoBinding binding;

    public SpannedTextSerializer modeLoader;

    public BatteryInfoFragment() {
        super();
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup viewGroup) {
        h_2.e("inflater", inflater);
        ConstraintLayout constraintLayout = getBinding().root;
        h_2.d("getRoot(...)", constraintLayout);
        return constraintLayout;
    }

    /**
     * Each FragmentClickListener is told apart by its index: 0 for mode, 1 for back, 2 for
     * details.
     */
    @Override
    public final void Y(View view) {
        h_2.e("view", view);
        getBinding().modeButton.setOnClickListener(new FragmentClickListener(
                this,
                0
        ));
        getBinding().backButton.setOnClickListener(new FragmentClickListener(
                this,
                1
        ));
        getBinding().detailsButton.setOnClickListener(new FragmentClickListener(
                this,
                2
        ));
        CloseableUtils.handleBackPress(
                this,
                new SwitchTask(
                        this,
                        15
                )
        );
        // Runs on the view lifecycle owner's scope, so the load is cancelled when the view is
        // destroyed, not only when the fragment is.
        C_2.l(Y_2.g(this.C()), null, 0, new BatteryInfoLoadTask(this, null), 3);
    }

    /**
     * Throws when the binding is not yet set.
     */
    public final FragmentBatteryInfoBinding getBinding() {
        FragmentBatteryInfoBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        h_2.h("binding");
        throw null;
    }
}
