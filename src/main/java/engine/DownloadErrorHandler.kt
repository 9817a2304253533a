package engine

import app.speedtest.SpeedTestState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches a failure of a download worker (kind 1, over a SpeedTestState) or of the whole download
 * run (kind 0, over a SpeedTestTask): the measurement is marked failed, so the running loops stop
 * and report what was measured.
 */
class DownloadErrorHandler(private val test: Any?, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SpeedTestState.errorOccurred = true
    }
}
