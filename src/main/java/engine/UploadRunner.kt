package engine

import app.speedtest.SpeedTestState
import app.speedtest.UploadSpeedCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The upload measurement UploadJob launches for a SpeedTestTask: one run of UploadSpeedCoroutine
 * with the task's URL, its parallel streams as workers, its thread setting as the run length in
 * seconds, and its callback (the view model's upload listener) as the listener.
 */
class UploadRunner(
    private val task: SpeedTestTask,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Runs in the caller's coroutine through startCoroutineUninterceptedOrReturn, so it returns
     * COROUTINE_SUSPENDED when the run suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // callback goes to the listener as it is, with no cast. testFailed is cleared before the
        // run so an earlier failure does not stop this one at once.
        val block: suspend () -> Unit = {
            val test = SpeedTestState()
            test.url = task.url
            test.threadCount = task.parallelism
            test.testDuration = task.threadCount.toDouble()
            test.listener = task.callback
            SpeedTestState.testFailed = false
            UploadSpeedCoroutine(test).run()
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
