package app.coroutines

import androidx.lifecycle.flowWithLifecycle
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun PremiumActivity.premiumSecondCollector() {
    // Collection stops while the activity is below STARTED, so events sent then are not acted on
    // here.
    // A purchase sends true: the screen closes with RESULT_OK (PremiumCloseFlow).
    @Suppress("UNCHECKED_CAST")
    productsPurchaseHelper.eventFlow.flowWithLifecycle(lifecycle).collectLatest(
        PremiumCloseFlow(this, null) as suspend (Any?) -> Unit
    )
}

/** The purchase-event collector PremiumSetupCoroutine launches. */
class PremiumSecondCollector(
    private val activity: PremiumActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.premiumSecondCollector()
    }
}
