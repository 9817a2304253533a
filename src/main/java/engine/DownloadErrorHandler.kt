package engine

import app.speedtest.SpeedTestState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches a failure of the whole download run (kind 0, over a SpeedTestTask; the workers have
 * app.speedtest.TestErrorHandler): the measurement is marked failed, so the running loops stop
 * and report what was measured.
 */
class DownloadErrorHandler(private val test: Any?, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only this shared flag is set; the exception itself is dropped, and DownloadRunner clears
        // the flag before each run.
        SpeedTestState.errorOccurred = true
    }
}
