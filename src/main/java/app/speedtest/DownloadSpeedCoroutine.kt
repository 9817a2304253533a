/*
 * Measures download speed over a fixed duration. It posts a testing event to the view model and
 * launches threadCount DownloadTestCoroutine workers on the IO dispatcher. It then polls every 100
 * ms, updating elapsedSeconds and publishing the latest currentSpeed. The workers add received
 * bytes to the shared SpeedTestState.retryCount and stop once elapsedSeconds passes testDuration
 * or errorOccurred is set, so this poller is what advances their clock. When time is up or an
 * error occurs, it turns the byte total into an average Mbit/s, stores it in downloadSpeed and
 * posts a finished event.
 */
package app.speedtest

import app.listeners.DownloadTestListener
import app.speedtest.coroutines.SpeedTestViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class DownloadSpeedCoroutine(private val test: SpeedTestState) {

    suspend fun run() {
        (test.listener as DownloadTestListener?)?.let {
            val l = TestingEvent(true, "download")
            (it.viewModel as SpeedTestViewModel).testStatus.value = l
        }
        // The final average divides this shared total by the elapsed time, so bytes left from an
        // earlier run must be cleared first.
        SpeedTestState.retryCount = 0
        test.elapsedSeconds = 0.0
        test.startTime = System.currentTimeMillis()
        val cores = test.threadCount
        if (cores >= 1) {
            var workerId = 1
            // Launches exactly cores workers, counting workerId from 1; each gets its own scope,
            // so run() continues without waiting for them.
            while (true) {
                CoroutineScope(Dispatchers.IO + TestErrorHandler(test, 1)).launch {
                    val task = DownloadTestCoroutine(test)
                    task.run()
                }
                if (workerId == cores) break
                workerId++
            }
        }
        delay(100L)
        while (true) {
            SpeedTestState.cancelled = true
            val currentTime = System.currentTimeMillis()
            test.elapsedSeconds = (currentTime - test.startTime) / 1000.0
            (test.listener as DownloadTestListener?)?.let {
                val c = test.currentSpeed
                (it.viewModel as SpeedTestViewModel).speed.value = c
            }
            if (test.elapsedSeconds >= test.testDuration || SpeedTestState.errorOccurred) {
                SpeedTestState.cancelled = false
                test.elapsedSeconds = (System.currentTimeMillis() - test.startTime) / 1000.0
                // For example, 25,000,000 bytes over 10 s give 200 megabits and so 20.0 Mbit/s.
                val durationInSeconds = test.elapsedSeconds
                val fileSizeInMB = SpeedTestState.retryCount * 8 / 1000000.0 // Convert bytes to megabits
                val speedInMbps = fileSizeInMB / durationInSeconds // Speed in Mbit/s
                test.downloadSpeed = SpeedTestState.roundTwoDecimals(speedInMbps)
                (test.listener as DownloadTestListener?)?.let {
                    (it.viewModel as SpeedTestViewModel).testStatus.value = FinishedEvent("download")
                }
                SpeedTestState.cancelled = false
                return
            }
            delay(100L)
        }

    }
}
