package app.speedtest.coroutines

import ads.core.TaggedHolder
import app.speedtest.PingRunner
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ping.PingRequest
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched by SpeedTestFragment when its view is created: pings the host of the server the start
 * screen picked (SpeedStartFragment.selectedServer) with the system ping command (PingRunner); the average
 * goes to the view model's ping state and the jitter to its jitter state. The ping runs in its own
 * IO scope and a failure (no ping binary, unreachable host, too few replies) is dropped, as
 * StateErrorHandler does for ping requests, so the test goes on without a ping figure.
 */
class HomeAdRequestCoroutine(
    private val viewModel: SpeedTestViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val host = pingHost(SpeedStartFragment.selectedServer?.url)
            if (host != null) {
                val request = PingRequest(host, PING_COUNT, TaggedHolder(viewModel, PING_LISTENER_KIND))
                val ignoreFailure = CoroutineExceptionHandler { _, error -> error.message }
                @Suppress("UNCHECKED_CAST")
                val runner = PingRunner(request, null) as suspend CoroutineScope.() -> Unit
                CoroutineScope(Dispatchers.IO + ignoreFailure).launch(block = runner)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        /** Echo requests per measurement. */
        const val PING_COUNT = 5

        /** TaggedHolder kind that only carries the view model for PingRunner. */
        const val PING_LISTENER_KIND = 18

        /** The host name of a server URL such as "http://host:8080/speedtest/upload.php", or null. */
        fun pingHost(url: String?): String? {
            if (url.isNullOrBlank()) return null
            return try {
                URL(url).host.takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                null
            }
        }
    }
}
