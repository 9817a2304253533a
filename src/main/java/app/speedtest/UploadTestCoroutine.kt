/*
 * Runs one upload worker that repeatedly POSTs a block of zero bytes to the test URL. After each
 * 200 response it adds 150 to the shared uploadedKilobytes total and sets currentSpeed from that
 * total and the time since the shared startTime. Any other response sets testFailed and reports
 * the message. The loop stops once that elapsed time passes testDuration or testFailed is set by
 * any worker.
 */
package app.speedtest

import app.callbacks.UploadTestListener
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class UploadTestCoroutine(private val url: URL, private val test: SpeedTestState) {
    suspend fun run() {
        // Each request body is 150 × 1024 = 153,600 bytes.
        val bytesToSend = 150 * 1024
        val data = ByteArray(bytesToSend)
        var conn: HttpURLConnection
        var outputStream: OutputStream?
        var duration: Double
        do {
            // Each loop pass opens a new POST connection; its connection and stream are closed at
            // the end of that pass.
            conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            outputStream = null
            try {
                conn.doOutput = true
                conn.requestMethod =  "POST"
                conn.setRequestProperty("Connection", "Keep-Alive")
                conn.connect()
                outputStream = conn.outputStream
                outputStream?.write(data, 0, bytesToSend)
                outputStream?.flush()
                val responseCode = conn.responseCode
                val currentTime = System.currentTimeMillis()
                // Reset on each pass, so a failed response leaves it at 0 and the loop then ends
                // only through testFailed.
                duration = 0.0
                if(responseCode == HttpURLConnection.HTTP_OK){
                    // The total is shared by all workers, so it is raised under a lock.
                    synchronized(SpeedTestState::class.java) {
                        // each successful request adds 150 kilobytes
                        val uploaded = SpeedTestState.uploadedKilobytes + 150
                        SpeedTestState.uploadedKilobytes = uploaded
                        val elapsed = (currentTime - test.startTime).toDouble() / 1000.0
                        // For example, 3,000 kilobytes after 4 s give 3000 / 1000 × 8 / 4 = 6.0
                        // Mbit/s.
                        val speedInMbps = if (uploaded < 0) 0.0 else SpeedTestState.roundTwoDecimalsAlt(uploaded / 1000.0 * 8 / elapsed)
                        test.currentSpeed = speedInMbps
                        duration = elapsed
                    }
                }
                else {
                    // The flag is shared, so one failing worker also stops the other workers and
                    // the poller.
                    SpeedTestState.testFailed = true
                    (test.listener as UploadTestListener?)?.onError(conn.responseMessage.toString())
                }
            } finally {
                outputStream?.close()
                conn.disconnect()
            }
        } while (!(duration > test.testDuration) && !SpeedTestState.testFailed)
        outputStream?.let {
            it.close()
        }
        conn.disconnect()
    }
}
