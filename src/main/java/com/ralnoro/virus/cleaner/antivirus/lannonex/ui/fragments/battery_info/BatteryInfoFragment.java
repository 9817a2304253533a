/*
 * Shows the battery information screen: onViewCreated attaches click listeners to the mode, back
 * and details buttons and a system back-press handler, then starts BatteryInfoLoadTask in the
 * view's lifecycle scope. Every access goes through getBinding, which throws if binding has not
 * been assigned.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.battery.SpannedTextSerializer;

import databinding.FragmentBatteryInfoBinding;

import utils.CloseableUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import batteryinfo.BatteryInfoLoadTask;
import app.batteryinfo.FragmentClickListener;
import app.batteryinfo.HiltBatteryInfoFragmentBase;
import app.cleaner.SwitchTask;

public final class BatteryInfoFragment extends HiltBatteryInfoFragmentBase {

    public FragmentBatteryInfoBinding binding;

    public SpannedTextSerializer batteryInfoManager;
    public common.AppHelper appHelper;
    public services.AppService appService;


    public BatteryInfoFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // All three buttons use FragmentClickListener; the int passed with this fragment is what
        // tells the three instances apart.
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
        // The system back press gets its own SwitchTask, separate from the back button's listener.
        CloseableUtils.handleBackPress(
                this,
                new SwitchTask(
                        this,
                        15
                )
        );
        // Scoped to the view lifecycle owner, so the load is cancelled when the view is destroyed
        // and starts again on the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatteryInfoLoadTask(this, null));
    }

    public final FragmentBatteryInfoBinding getBinding() {
        FragmentBatteryInfoBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
