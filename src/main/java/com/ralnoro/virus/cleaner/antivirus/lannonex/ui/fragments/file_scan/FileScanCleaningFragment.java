/*
 * Shows the cleaning progress screen. A float animator runs from 0 to 100 over three seconds and
 * feeds each frame to an update listener, while the progress text is painted with a two-color
 * gradient. The animator is kept in a field so the pause and resume callbacks can hold and
 * continue it. The back button is routed to a handler registered when the view is created, and the
 * binding must be assigned before then.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan;

import animation.AnimationUpdateListener;

import app.speedtest.coroutines.DefaultValueFactory;

import app.common.UiUtils;

import databinding.FileScanCleaningBinding;

import utils.CloseableUtils;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.filescan.fragments.FileScanCleaningBase;

public final class FileScanCleaningFragment extends FileScanCleaningBase {
    public FileScanCleaningBinding binding;
    public ValueAnimator valueAnimator;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, android.os.Bundle savedInstanceState) {
        FileScanCleaningBinding fileScanCleaningBinding = this.binding;
        if (fileScanCleaningBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = fileScanCleaningBinding.root;
        return root;
    }

    @Override
    public final void onPause() {
        // Only a running animator is paused, so a finished or never-started one is left alone;
        // super.onPause runs after.
        ValueAnimator animator = this.valueAnimator;
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ValueAnimator animator = this.valueAnimator;
        // Resumes only an animator that was paused, so progress continues from where it stopped
        // instead of restarting at 0.
        if (animator != null) {
            if (animator.isPaused()) {
                animator.resume();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        CloseableUtils.registerBackHandler(this, new DefaultValueFactory(13));
        // The animator is stored in the field before start() so onPause can reach it as soon as it
        // runs.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 100.0f);
        this.valueAnimator = valueAnimatorOfFloat;
        valueAnimatorOfFloat.setDuration(3000L);
        valueAnimatorOfFloat.addUpdateListener(new AnimationUpdateListener(this, 7));
        valueAnimatorOfFloat.start();
        FileScanCleaningBinding fileScanCleaningBinding = this.binding;
        if (fileScanCleaningBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The two color resources form the gradient applied to the progress text.
        UiUtils.applyGradientText(fileScanCleaningBinding.progressText, ContextCompat.getColor(getHostActivity(), 2131100475), ContextCompat.getColor(getHostActivity(), 2131100476));
    }
}
