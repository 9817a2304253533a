/*
 * Wraps a block that takes a receiver and a continuation as a restricted-suspension continuation,
 * which must run with an empty context. The first resume calls the block with this object as its
 * continuation. If the block suspends, the next resume returns its result, and any further resume
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class RestrictedSuspendLambda(
    completion: Continuation<Any?>,
    private val receiver: Any?,
    private val block: (Any?, Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion) {

    private var label = 0

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    init {
        // The check rejects any completion whose context is not the exact EmptyCoroutineContext
        // instance.
        if (completion.context !== EmptyCoroutineContext) {
            throw IllegalArgumentException(
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            )
        }
    }

    // First resume runs the block, second resume hands back its result.
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
