/*
 * Waits one second, then returns the speed test screen to its start state by rebuilding the views
 * and switching visible groups, and leaves the screen when the large apps scan is active.
 */
package app.speedtest.coroutines

import app.util.CloseableUtils
import app.common.UiUtils
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test.SpeedTestActivity
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment
import kotlinx.coroutines.delay

suspend fun SpeedTestFragment.speedTestDelayedResetJob() {
    delay(1000L)
    prepareViews()
    getBinding().container.removeAllViews()
    prepareViews()
    val defaultIndex = SpeedTestActivity.DEFAULT_INDEX
    val b = this@speedTestDelayedResetJob.getBinding().progressGroup
    // Progress and result groups are hidden and the start group is shown, so only the start
    // controls remain visible.
    UiUtils.setGoneIf(b, true)
    val b2 = this@speedTestDelayedResetJob.getBinding().resultGroup
    UiUtils.setGoneIf(b2, true)
    val b3 = this@speedTestDelayedResetJob.getBinding().startGroup
    UiUtils.setVisibleIf(b3, true)
    // When opened from the large apps scan, leave this screen and move on to the next destination.
    if (TelvoLixScanningFragment.isActive) {
        // Navigation is skipped when no controller is found.
        val navController = CloseableUtils.findNavControllerSafely(this)
        if (navController != null) {
            // The current entry is popped before navigating, so going back does not return to this
            // screen.
            navController.popBackStack()
            val id = 2131362671
            navController.navigate(id, null)
        }
    }
}
