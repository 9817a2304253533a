/*
 * Measures upload speed over a fixed duration in the same shape as the download measurement. It
 * posts a testing event, starts threadCount UploadTestCoroutine workers on the IO dispatcher, then
 * polls every 100 ms to update elapsedSeconds and publish currentSpeed. The workers add to the
 * shared uploadedKilobytes total and stop on testFailed or when their elapsed time passes
 * testDuration. At the end it converts the total to an average Mbit/s, stores uploadSpeed and
 * posts a finished event.
 */
package app.speedtest

import app.callbacks.UploadTestListener
import app.speedtest.coroutines.SpeedTestViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.net.URL

class UploadSpeedCoroutine(private val test: SpeedTestState) {
    suspend fun run() {
        // Cleared before startTime is set and the workers start, since the closing average is
        // computed from this total.
        SpeedTestState.uploadedKilobytes = 0
        test.startTime = System.currentTimeMillis()
        (test.listener as UploadTestListener?)?.let {
            val l = TestingEvent(true, "upload")
            (it.viewModel as SpeedTestViewModel).testStatus.value = l
        }
        val cores = test.threadCount
        if (cores >= 1) {
            var workerId = 1
            while (true) {
                val url = URL(test.url)
                CoroutineScope(Dispatchers.IO + ScanErrorHandler(test, 1)).launch {
                    val task = UploadTestCoroutine(url, test)
                    task.run()
                }
                if (workerId == cores) break
                workerId++
            }

        }
        delay(100L)
        while (true) {
            val currentTime = System.currentTimeMillis()
            test.elapsedSeconds = (currentTime - test.startTime) / 1000.0
            (test.listener as UploadTestListener?)?.let {
                val c = test.currentSpeed
                (it.viewModel as SpeedTestViewModel).speed.value = c
            }
            if (SpeedTestState.testFailed || test.elapsedSeconds >= test.testDuration) {
                val durationInSeconds = (System.currentTimeMillis() - test.startTime) / 1000.0
                test.elapsedSeconds = durationInSeconds
                // For example, 30,000 kilobytes give 240 megabits, which over 12 s is 20.0 Mbit/s.
                val fileSizeInMB = SpeedTestState.uploadedKilobytes / 1000.0 * 8 // Convert kilobytes to megabits
                val speedInMbps = fileSizeInMB / durationInSeconds // Speed in Mbit/s
                test.uploadSpeed = SpeedTestState.roundTwoDecimalsAlt(speedInMbps)
                (test.listener as UploadTestListener?)?.let {
                    (it.viewModel as SpeedTestViewModel).testStatus.value = FinishedEvent("upload")
                }
                return
            }
            delay(100L)
        }

    }
}
