/*
 * Hands each upload state that the view model emits to a SpeedTestStateCollector bound to this
 * fragment with argument 0.
 */
package app.speedtest.coroutines

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment

// Collecting a state flow never completes.
suspend fun SpeedTestFragment.speedTestObserveStateJob(): Nothing {
    val flow = this.getViewModel().getUploadState()
    val collector = SpeedTestStateCollector(this, 0)
    flow.collect(collector)
}
