package engine

import kotlinx.coroutines.CoroutineScope
import network.UrlLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch block NetworkRequestJob starts on the IO dispatcher: runs the server check of
 * [loader]. An exception ends the job and reaches UrlLoaderErrorHandler.
 */
class UrlLoaderJob(
    private val loader: UrlLoader,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { loader.load() }
        // Runs the block on the caller's thread with completion as its continuation; it returns
        // COROUTINE_SUSPENDED when load suspends.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
