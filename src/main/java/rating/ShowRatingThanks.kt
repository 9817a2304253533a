package rating

import android.app.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Launched on the settings view's lifecycle scope after a low rating (three stars or fewer) is
 * sent: the thank-you text is already shown; after a moment the rating dialog closes.
 */
class ShowRatingThanks(val dialog: Dialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is cancellable, so if the lifecycle scope ends first the dialog is never
        // dismissed here.
        delay(1500L)
        // The user may already have closed the dialog during the wait.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
