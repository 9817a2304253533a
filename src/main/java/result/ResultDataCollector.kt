/*
 * Takes the result screen's ScanViewModel and passes each value of its state to
 * ResultScreenUpdateCoroutine for as long as the coroutine that runs this block is active.
 */
package result

import app.coroutines.ResultScreenUpdateCoroutine
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import scanning.ScanViewModel
import scanning.SuspendBlock
import scanstates.StateValue
import kotlin.coroutines.Continuation

/** Fills the result screen from the scan state (the last scan's result) while the screen lives. */
class ResultDataCollector(
    private val activity: ResultScreenActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val viewModel = activity.viewModelLazy.value as ScanViewModel
        // collectLatest cancels an update still running when a newer state arrives, so only the
        // newest state's update is run to its end.
        @Suppress("UNCHECKED_CAST")
        viewModel.state.collectLatest(ResultScreenUpdateCoroutine(activity, null) as suspend (StateValue) -> Unit)
    }
}
