package ui.forecast

import app.databinding.ForecastBinding
import app.weather2.LocationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Block launched on the forecast page's view lifecycle: collects the weather state of the shared
 * LocationViewModel and hands each state to a fresh ForecastRenderer.
 */
class ForecastLoader(
    private val binding: ForecastBinding,
    private val fragment: ForecastFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts the collecting block with the given completion as its continuation; it returns
     * COROUTINE_SUSPENDED while collection waits, or the result if the block ends at once.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { collectStates() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun collectStates() {
        val viewModel = fragment.`viewModel$delegate`.value as LocationViewModel
        // Each state is handed to the renderer with the collector's continuation, so the next
        // state is taken only after the renderer resumes it.
        viewModel.state.collect { state ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                ForecastRenderer(binding, fragment, null).invoke(state, cont)
            }
        }
    }
}
