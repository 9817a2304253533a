package animation

import transition.FadeTransition

import widget.AnimatedWidget

import android.animation.ValueAnimator

import com.airbnb.lottie.LottieDrawable

/**
 * Library copies (never compiled): update lambdas of library classes that R8 merged into the
 * app's AnimationUpdateListener; each block below is cut verbatim from there. No app code builds
 * an AnimationUpdateListener with qualifier 0, 3, 4 or 5 (the app's qualifiers are 1, 2, 6 and 7).
 */
class AnimationUpdateListener {
    /**
     * Library copy (never compiled): a library drawable's fade animator update lambda (FadingDrawable;
     * the drawable's own animator drives it, the app never does), as R8 merged it into
     * AnimationUpdateListener.onAnimationUpdate (qualifier 0); cut verbatim from there.
     */
    private fun fadingDrawableUpdateInlined(kind: Any, animation: ValueAnimator) {
                val drawable = kind as FadingDrawable
                // The cast fails unless the animator produces Float values.
                val floatValue = (animation.animatedValue as Float)
                // An animated fraction of 0..1 maps to paint alpha 0..255, so 0.5 gives 127 after
                // truncation.
                drawable.paint.setAlpha((255.0f * floatValue).toInt())
                // The untruncated fraction is kept alongside the truncated paint alpha.
                drawable.alphaFraction = floatValue
    }

    /**
     * Library copy (never compiled): the update lambdas of a library fade transition, a library
     * animated widget and Lottie's LottieDrawable progress listener (the libraries register these
     * on their own animators; the app now keeps stand-ins for qualifiers 3, 4 and 5), as R8 merged
     * them into AnimationUpdateListener.onAnimationUpdate; cut verbatim from there.
     */
    private fun libraryUpdateListenersInlined(qualifier: Int, kind: Any, animation: ValueAnimator) {
        // Qualifiers other than 3, 4 and 5 do nothing.
        when (qualifier) {
            // The animated value is applied as the view's alpha directly, with no scaling.
            3 -> (kind as FadeTransition).targetView.setAlpha((animation.animatedValue as Float))
            4 -> AnimatedWidget.applyAnimatedValue(kind as AnimatedWidget, animation)
            5 -> LottieDrawable.h(kind as LottieDrawable, animation)
        }
    }
}
