package app.speedtest.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * First job of SpeedTestViewModel: keeps the view model's network type (IntStateCollector kind 0)
 * and worker-thread count (kind 1) in step with the repository's settings flows.
 */
class InitialLoadJob(
    private val viewModel: SpeedTestViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            coroutineScope {
                launch { viewModel.repository.networkType.collect(IntStateCollector(viewModel, 0)) }
                launch { viewModel.repository.uploadThreads.collect(IntStateCollector(viewModel, 1)) }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
