/*
 * Shows a simulated battery analysis: a ValueAnimator runs from 0 to 100 over five seconds and
 * reports each frame to an AnimationUpdateListener. The animator is paused in onPause and resumed
 * in onResume unless pausedByUser is set, so leaving the screen freezes the progress instead of
 * letting it finish unseen. The back button and the system back press each get their own handler
 * object. onCreateView and onViewCreated both need binding to be assigned already and throw
 * otherwise.
 */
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

import kotlin.jvm.internal.Intrinsics;

import app.batteryinfo.HiltFragmentBase;

public final class AnalyzingBatteryInfo extends HiltFragmentBase {
    public FragmentAnalyzingBatteryInfoBinding binding;
    public ValueAnimator valueAnimator;
    /**
     * When true, onResume leaves a paused animator paused.
     */
    public boolean pausedByUser;
    public float progress;
    /** Set by the progress listener once 100% is reached, so the interstitial is asked for once. */
    public boolean isCompleted;

    public common.AppHelper appHelper;
    public services.AppService appService;

    public AnalyzingBatteryInfo() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentAnalyzingBatteryInfoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onPause() {
        ValueAnimator valueAnimator = this.valueAnimator;
        // Pausing keeps the current fraction, so a later resume continues from where it stopped.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.pausedByUser) {
            ValueAnimator valueAnimator = this.valueAnimator;
            // isPaused is false for an animator that has already ended, so a finished run is not
            // restarted here.
            if (valueAnimator != null && valueAnimator.isPaused()) {
                valueAnimator.resume();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentAnalyzingBatteryInfoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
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
        // A fresh animator is created each time the view is created, and it replaces the reference
        // that onPause and onResume use.
        ValueAnimator animator = ValueAnimator.ofFloat(
                0.0f,
                100.0f
        );
        this.valueAnimator = animator;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueAnimator");
            throw null;
        } else {
            // 5,000 ms covers the whole 0 to 100 range. The default interpolator eases in and out,
            // so the value is not linear in time.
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
