package scanner

import config.FetchConfigCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the restart callback of the file scan in the repository's scope. */
class ScanContinuation(
    private val callback: FetchConfigCallback,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The callback runs on the dispatcher of the scope that launched this block.
        callback.invoke()
    }
}
