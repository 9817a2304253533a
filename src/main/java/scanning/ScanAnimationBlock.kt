/*
 * Spins the scanning screen's animation view one full turn every 1.5 seconds, without end, and
 * stops it only when the coroutine that runs this block is cancelled.
 */
package scanning

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity
import databinding.ActivityScanningBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/** Turns the scan animation while the screen's scope lives. */
class ScanAnimationBlock(
    private val binding: ActivityScanningBinding,
    @Suppress("UNUSED_PARAMETER") activity: ScanningActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val animator = ObjectAnimator.ofFloat(binding.scanAnimation, "rotation", 0f, 360f)
        animator.duration = 1500L
        animator.repeatCount = ValueAnimator.INFINITE
        // A linear interpolator keeps the turning speed even, so the jump from 360 back to 0
        // degrees shows no pause.
        animator.interpolator = LinearInterpolator()
        animator.start()
        try {
            // Suspends until cancelled; the finally block then cancels the animator, so it does
            // not keep turning the view after the scope ends.
            awaitCancellation()
        } finally {
            animator.cancel()
        }
    }
}
