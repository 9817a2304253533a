/*
 * Collects the purchase helper's price flow while PremiumActivity is at least STARTED and hands
 * each value to PremiumPurchaseCoroutine; PremiumFirstCollector wraps this as a block that can be
 * launched in a scope.
 */
package app.coroutines

import androidx.lifecycle.flowWithLifecycle
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun PremiumActivity.premiumFirstCollector() {
    // collectLatest cancels a handler that is still running when a newer price arrives.
    @Suppress("UNCHECKED_CAST")
    productsPurchaseHelper.priceFlow.flowWithLifecycle(lifecycle).collectLatest(
        PremiumPurchaseCoroutine(this, null) as suspend (Any?) -> Unit
    )
}

/** The price collector PremiumSetupCoroutine launches: shows "<price>/One Time Purchase". */
class PremiumFirstCollector(
    private val activity: PremiumActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.premiumFirstCollector()
    }
}
