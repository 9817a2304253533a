/*
 * Runs the result screen's public-IP lookup. invoke starts run() on the caller's continuation, and
 * run() switches to the internet controller's dispatcher and calls IpAddressFetcher.fetch with a
 * callback that hands the address to the fragment.
 */
package app.speedtest.result

import app.common.IpAddressFetcher
import kotlinx.coroutines.withContext
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.SpeedTestResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SpeedTestResultCoroutine(private val fragment: SpeedTestResultFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The public-IP lookup of the result screen, as the launch block SpeedTestResultFragment starts. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        // Returns COROUTINE_SUSPENDED if run() suspends, otherwise its result, and later resumes
        // completion.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun run() {
        val m = fragment.getInternetController()
        val j = { ip: String -> fragment.showIpAddress(ip) }
        withContext(m.dispatcher) {
            IpAddressFetcher.fetch(m, j)
        }
    }
}
