/*
 * Hands each StateValue from the scan repository's load flow to ResultScreenUpdateCoroutine while
 * ResultScreenActivity is at least STARTED; a newer state cancels an unfinished update.
 */
package app.coroutines

import androidx.lifecycle.flowWithLifecycle
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun ResultScreenActivity.resultFlowObserver() {
    (viewModelLazy.value as scanning.ScanViewModel).repository.loadCoroutine.flowWithLifecycle(lifecycle)
        .collectLatest(ResultScreenUpdateCoroutine(this, null) as suspend (scanstates.StateValue) -> Unit)
}
