/*
 * Feeds the scanning fragment's view model events into a collector that is bound to that fragment.
 */
package app.cleaner

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.telvolix.scanning.TelvoLixScanningViewModel

suspend fun CoroutineScope.startScanning(fragment: TelvoLixScanningFragment) {
    val viewModel: TelvoLixScanningViewModel = fragment.getViewModel()
    // collectLatest cancels an unfinished collector call when a newer event arrives, and it
    // suspends until the flow ends.
    viewModel.events.collectLatest(TelvoLixIconCollector(fragment, null) as suspend (Long) -> Unit)
}
