package scanning

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body the Java screens hand to `launch` (as its `suspend CoroutineScope.() -> Unit`
 * block): [run] is the body.
 */
abstract class SuspendBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    /**
     * Starts run in the caller's continuation without dispatching. It returns COROUTINE_SUSPENDED
     * if run suspends, otherwise run's result.
     */
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run(scope) }
        return body.startCoroutineUninterceptedOrReturn(cont)
    }
}
