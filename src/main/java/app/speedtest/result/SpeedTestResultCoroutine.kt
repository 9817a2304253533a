package app.speedtest.result

import app.speedtest.ScanErrorHandler
import kotlinx.coroutines.withContext

class SpeedTestResultCoroutine(private val fragment: SpeedTestResultFragment) {
    suspend fun run() {
        val m = fragment.getInternetController()
        // Case 2 selects how the handler reacts for this fragment.
        val j = ScanErrorHandler(fragment, 2)
        withContext(m.dispatcher) {
            m.fetch(j)
        }
    }
}
