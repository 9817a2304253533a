/*
 * Serves as a coroutine body that collects the scanning fragment's view-model UI state, passing
 * each state to a ScanStateObserver; collectLatest cancels an unfinished observer call when a
 * newer state arrives.
 */
package app.cleaner

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TelvoLixScanCoroutine(private val fragment: TelvoLixScanningFragment, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collectLatest(ScanStateObserver(fragment, scope, null) as suspend (app.telvolix.scanning.TelvoLixScanningState) -> Unit)
    }
}
