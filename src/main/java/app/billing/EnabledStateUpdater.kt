package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine block launched on the billing manager's scope once the purchase is recorded. */
class EnabledStateUpdater(val config: BillingManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * Sends true to the billing manager's event channel
     */
    override suspend fun invoke(scope: CoroutineScope) {

        // Suspends while the channel is full.
        config.eventChannel.send(true)
    }
}
