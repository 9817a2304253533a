/*
 * Starts speed state collection each time this fragment's lifecycle reaches STARTED and cancels it
 * when the lifecycle falls below that state.
 */
package app.speedtest.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment

suspend fun SpeedStartFragment.speedStartRepeatOnLifecycleJob() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // (speedStartObserveStateJob: SpeedStartObserveStateJob.kt)
        speedStartObserveStateJob()
    }
}
