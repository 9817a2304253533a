package app.delayed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallback(val host: RemoteConfigFetcher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the calling coroutine for 14 seconds before notifying the host; cancelling the
        // scope skips the callback.
        delay(14000L)
        host.stopFetch()
    }
}
