/*
 * Waits 14 seconds in the given scope, then switches to the main dispatcher to call stopFetch on
 * the host.
 */
package app.delayed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedCallback(val host: RemoteConfigFetcher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(14000L)
        withContext(Dispatchers.Main) { host.stopFetch() }
    }
}
