package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info;

import app.cleaner.SwitchTask;

import app.cleaner.ClickHandler;

import animation.AnimationUpdateListener;

import databinding.FragmentAnalyzingBatteryInfoBinding;

import utils.CloseableUtils;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import s7.h_2;

import app.batteryinfo.HiltFragmentBase;

/**
 * Shows a 5-second fake analysis progress from 0 to 100. The animation pauses while the fragment
 * is paused.
 */
public final class AnalyzingBatteryInfo extends HiltFragmentBase {
    public FragmentAnalyzingBatteryInfoBinding binding;
    public ValueAnimator valueAnimator;
    public boolean pausedByUser;
    public float progress;

    public AnalyzingBatteryInfo() {
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container) {
        h_2.e("inflater", inflater);
        FragmentAnalyzingBatteryInfoBinding binding = this.binding;
        if (binding == null) {
            h_2.h("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding.root;
        h_2.d("getRoot(...)", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final void T() {
        ValueAnimator valueAnimator = this.valueAnimator;
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.pause();
        }
        this.Z = true;
    }

    @Override
    public final void U() {
        this.Z = true;
        // The animator resumes only when the user did not pause it. This keeps a user's pause in
        // place across onResume.
        if (!this.pausedByUser) {
            ValueAnimator valueAnimator = this.valueAnimator;
            if (valueAnimator != null && valueAnimator.isPaused()) {
                valueAnimator.resume();
            }
        }
    }

    @Override
    public final void Y(View view) {
        h_2.e("view", view);
        FragmentAnalyzingBatteryInfoBinding binding = this.binding;
        if (binding == null) {
            h_2.h("binding");
            throw null;
        }
        binding.backButton.setOnClickListener(new ClickHandler(
                this,
                19
        ));
        CloseableUtils.handleBackPress(
                this,
                new SwitchTask(
                        this,
                        14
                )
        );
        // Progress goes from 0 to 100 over 5000 ms, so each second adds about 20. A new animator
        // is made each time the view is created and replaces the old reference.
        ValueAnimator animator = ValueAnimator.ofFloat(
                0.0f,
                100.0f
        );
        this.valueAnimator = animator;
        if (animator == null) {
            h_2.h("valueAnimator");
            throw null;
        } else {
            animator.setDuration(5_000L);
            animator.addUpdateListener(
                    new AnimationUpdateListener(
                            this,
                            6
                    )
            );
            animator.start();
            return;
        }
    }
}
