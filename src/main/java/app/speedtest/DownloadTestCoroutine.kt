/*
 * Runs one download worker. It requests test images from the test server, trying the large file
 * first and smaller ones as fallbacks, and streams the first one that answers 200 into a 10 KiB
 * buffer. Every chunk is added to the byte total shared by all workers, and after each read the
 * worker sets currentSpeed from that total and its own start time. Reading continues until the
 * poller's elapsedSeconds passes testDuration or the shared error flag is set.
 */
package app.speedtest

import app.listeners.DownloadTestListener
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import com.google.firebase.perf.network.FirebasePerfUrlConnection

class DownloadTestCoroutine(private val test: SpeedTestState) {
    suspend fun run() {
        val startResponseTime = System.currentTimeMillis()
        val servers = arrayOf<String>(test.url + "random4000x4000.jpg",
            test.url + "random4000x4000.jpg",
            test.url + "random4000x4000.jpg",
            test.url + "random4000x4000.jpg",
            test.url + "random3000x3000.jpg",
            test.url + "random2000x2000.jpg",
            test.url + "random1000x1000.jpg")
        var inputStream: InputStream? = null
        var httpConn: HttpURLConnection? = null
        // Each non-200 response moves on to the next URL, and errorOccurred is set only when the
        // last URL fails as well. Only the last
        // connection and stream are closed afterwards.
        for (server in servers.toList()) {
            val dUrl = URL(server)
            val connection = FirebasePerfUrlConnection.instrument(dUrl.openConnection()) as HttpURLConnection
            httpConn = connection
            connection.connect()
            if (connection.responseCode == 200) {
                val buffer = ByteArray(10 * 1024)
                inputStream = connection.inputStream
                var length = 0
                do {
                    if (inputStream != null) {
                        length = inputStream.read(buffer)
                    }
                    // read() returns -1 once the stream is exhausted
                    if (length > 0) {
                        // All workers add to the same counter, so the increment is done under a
                        // lock on the class.
                        synchronized(SpeedTestState::class.java) {
                            SpeedTestState.retryCount += length
                        }
                    }
                    val currentTime = System.currentTimeMillis()
                    // Speed uses the total from all workers over this worker's own time; for
                    // example, 5,000,000 bytes after 2 s give 5e6 × 8 / 1e6 / 2 = 20.0 Mbit/s.
                    val duration = (currentTime - startResponseTime).toDouble() / 1000.0
                    val fileSizeInBytes = SpeedTestState.retryCount
                    val speedInMbps = if (fileSizeInBytes >= 0) {
                        SpeedTestState.roundTwoDecimals(fileSizeInBytes * 8 / 1000000.0 / duration)
                    } else {
                        0.0
                    }
                    test.currentSpeed = speedInMbps
                } while (!(test.elapsedSeconds > test.testDuration) && !SpeedTestState.errorOccurred)
                break
            }
            if (server === servers.last()) {
                SpeedTestState.errorOccurred = true
            }
            // Reached only for non-200 responses, because a successful read breaks out of the loop
            // first; each failed URL reports its response message.
            connection.responseMessage?.let { message ->
                (test.listener as DownloadTestListener?)?.onError(message)
            }
        }
        inputStream?.close()
        httpConn?.disconnect()
    }
}
