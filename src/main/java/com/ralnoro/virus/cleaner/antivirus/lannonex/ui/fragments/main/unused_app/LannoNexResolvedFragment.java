/*
 * Shows the screen for the resolved unused-apps step, filling its views from navigation arguments
 * read through a lazy holder. The timeTaken argument becomes the title, and the telvoLix argument
 * is parsed as a count to decide whether the action button is shown. ResolvedClickListener handles
 * the local back button, the host activity's toolbar back button and the action button, each with
 * its own index. The binding field must be set before onCreateView, since every view access goes
 * through getBinding, which throws while it is null.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app;

import ads.AdState;

import databinding.UnusedAppsBinding;
import databinding.UnusedAppsResolvedBinding;

import utils.CloseableUtils;

import ads.core.TaggedHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleaner.SwitchFunction;
import app.cleaner.SwitchTask;

import app.common.UiUtils;

import androidx.navigation.NavArgsLazy;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lannonex.fragment.HiltResolvedAppsFragment;
import lannonex.fragment.ResolvedAppsFragmentArgs;
import lannonex.fragment.ResolvedClickListener;

public final class LannoNexResolvedFragment extends HiltResolvedAppsFragment {
    public UnusedAppsResolvedBinding binding;
    /**
     * Arguments are built on the first getValue call, from the bundle that the SwitchFunction
     * supplies as NavArgsLazy's argument producer.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ResolvedAppsFragmentArgs.class), new SwitchFunction(this, 2));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, android.os.Bundle savedInstanceState) {
        // Returns the root of the existing binding without inflating anything, so the inflater and
        // parent are ignored.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        getBinding().titleView.setText(((ResolvedAppsFragmentArgs) this.viewModel.getValue()).timeTaken);
        // A count that is not a number leaves the button as it is
        try {
            // "3" passes true and "0" or "-2" passes false; a value such as "" or "abc" throws
            // NumberFormatException, which the catch swallows.
            UiUtils.setVisibleIf(getBinding().actionButton, Integer.parseInt(((ResolvedAppsFragmentArgs) this.viewModel.getValue()).telvoLix) > 0);
        } catch (Exception unused) {
        }
        // One listener class serves all three buttons, and the index (0, 1 or 2) selects which
        // action a click runs.
        getBinding().backButton.setOnClickListener(new ResolvedClickListener(this, 0));
        CloseableUtils.observe(this, new SwitchTask(this, 2));
        // Casting the host fails unless this fragment lives inside LannoNexActivity, because the
        // toolbar back button belongs to that activity.
        UnusedAppsBinding binding = ((LannoNexActivity) getHostActivity()).getBinding();
        binding.toolbarBackButton.setOnClickListener(new ResolvedClickListener(this, 1));
        getBinding().actionButton.setOnClickListener(new ResolvedClickListener(this, 2));
    }

    public final UnusedAppsResolvedBinding getBinding() {
        UnusedAppsResolvedBinding lannoNexResolvedBinding = this.binding;
        if (lannoNexResolvedBinding != null) {
            return lannoNexResolvedBinding;
        }
        // This call always throws, so the throw null below only ends the method without a return
        // value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void showBackInterstitial() {
        // Shows an interstitial for the back action under its own key, with a TaggedHolder passed
        // along with the request.
        getInterstitialController().show(getHostActivity(), AdState.PLACEMENT_INTERSTITIAL, "KEY_FOR_UNUSED_APPS_BACK_INTER", new TaggedHolder(this, 6), AdState.PLACEMENT_BACK);
    }
}
