package animators;

import android.animation.ValueAnimator;

import databinding.SplashBinding;

/**
 * R8-merged animator listener (target, kind, extra). kind 1 over SplashActivity: the splash
 * progress animation drives the bar and its percentage text (extra = the splash binding).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ProgressUpdateListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Every other kind ignores the update.
        if (this.kind != 1) {
            return;
        }
        SplashBinding binding = (SplashBinding) this.extra;
        // Read through Number so int and float animators both work. A float is truncated, so 42.9
        // shows as 42%.
        int progress = ((Number) animator.getAnimatedValue()).intValue();
        binding.progressBar.setProgress(progress);
        // The bar and the text always show the same whole number.
        binding.percentText.setText(progress + "%");
    }
}
