package filescan

import app.filescan.FileScanEvent
import app.filescan.FileScannerViewModel
import app.filescan.FileScanningState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Runs in the view model's scope while a scan is marked as running: once the state holds the
 * completion result it sends the complete event to the scan screen and clears the running mark.
 */
class FileScanCoroutine(private val viewModel: FileScannerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // A stopped scan (back pressed, FetchConfigCallback kind 24) ends this wait without an event.
            val state = viewModel.state.first {
                (it as FileScanningState).complete.first == true || it.onStopScanning
            } as FileScanningState
            // Only a completed state sends the event; a stopped one just ends the wait.
            if (state.complete.first == true) {
                viewModel.events.send(FileScanEvent.complete)
            }
        } finally {
            // In finally so the running mark clears on completion, stop or cancellation, and a new
            // scan can start.
            viewModel.scanning = false
        }
    }
}
