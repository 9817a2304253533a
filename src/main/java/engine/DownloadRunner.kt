package engine

import app.listeners.DownloadTestListener
import app.speedtest.DownloadSpeedCoroutine
import app.speedtest.SpeedTestState
import kotlinx.coroutines.CoroutineScope
import listeners.TaskListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The download measurement UrlRequestJob launches for a SpeedTestTask: one run of
 * DownloadSpeedCoroutine with the task's URL, its parallel streams as workers, its thread setting as
 * the run length in seconds, and a download listener over the view model of the task's callback
 * (none once the view model detached it). SpeedTestTask.downloadRunning is set for the length of the
 * run, so UrlRequestJob starts no second runner meanwhile.
 */
class DownloadRunner(
    private val task: SpeedTestTask,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Runs in the caller's coroutine through startCoroutineUninterceptedOrReturn, so it
        // returns COROUTINE_SUSPENDED when the run suspends.
        val block: suspend () -> Unit = {
            SpeedTestTask.downloadRunning = true
            try {
                val test = SpeedTestState()
                test.url = task.url
                test.threadCount = task.parallelism
                test.testDuration = task.threadCount.toDouble()
                // callback must be null or a TaskListener, or this cast throws ClassCastException.
                test.listener = (task.callback as TaskListener?)?.let { DownloadTestListener(it.viewModel) }
                // Cleared before the run so a failure flag left by an earlier run does not stop
                // this one at once.
                SpeedTestState.errorOccurred = false
                DownloadSpeedCoroutine(test).run()
            } finally {
                // In finally, so the flag drops even when the run throws or is cancelled.
                SpeedTestTask.downloadRunning = false
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
