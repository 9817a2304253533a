package app.coroutines

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity
import kotlinx.coroutines.delay

private suspend fun ResultScreenActivity.resultAutoFinisher() {
    // Waits 100 ms before checking, then closes the screen when the adapter's current list is
    // empty.
    delay(100)
    if (malwareAdapter.state.listCurrent.size <= 0) {
        finish()
    }
}

/**
 * The same check as a coroutine block, for Java callers that launch it after a threat is removed
 * (`BuildersKt.launch(scope, ctx, start, ResultAutoFinisher(activity, null))`).
 */
class ResultAutoFinisher(
    private val activity: ResultScreenActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.resultAutoFinisher()
}
