package engine

import app.speedtest.SpeedTestState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches a failure of the whole upload run (kind 0, over a SpeedTestTask; the workers have
 * app.speedtest.ScanErrorHandler): the measurement is marked failed, so the loops stop.
 */
class UploadErrorHandler(private val test: Any?, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only this flag is set, not the download's errorOccurred; UploadRunner clears it before
        // each run.
        SpeedTestState.testFailed = true
    }
}
