/*
 * Collects the ScanViewModel's state on the scanning screen and turns each value into view
 * changes: the scanned count and progress bar while the full scan runs, and, once a scan has
 * started, either the move to the results or an error panel for a ResultState.
 */
package scanning

import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity
import kotlinx.coroutines.CoroutineScope
import scanstates.LoadingState
import scanstates.ProgressCounterState
import scanstates.ProgressState
import scanstates.ResultState
import kotlin.coroutines.Continuation

/**
 * Shows the full scan's state on the scanning screen: the count of scanned items while it runs;
 * at the end it opens the results, or shows the error with a button back.
 */
class ScanStateCollector(
    private val activity: ScanningActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val viewModel = activity.viewModelLazy.value as ScanViewModel
        // A result left from an earlier scan is ignored until this scan has started.
        var started = false
        viewModel.state.collect { state ->
            val binding = activity.binding
            // LoadingState and ProgressState only mark the scan as started; only
            // ProgressCounterState, which ScanRepository publishes for the full scan, changes the
            // counter and bar.
            when (state) {
                is LoadingState -> started = true
                is ProgressCounterState -> {
                    started = true
                    binding.scanStatus.text =
                        activity.getString(R.string.scan_scanning_count, state.current, state.total)
                    // The max is at least 1, so a total of 0 still gives the bar a valid range.
                    binding.scanProgress.max = maxOf(state.total, 1)
                    binding.scanProgress.progress = state.current
                }
                is ProgressState -> started = true
                is ResultState -> if (started) {
                    // ScanRepository leaves errorCode null only when the scan succeeded, so any
                    // code means a failed scan.
                    if (state.errorCode == null) {
                        activity.isScanCompleted = true
                        activity.navigateToResults()
                    } else {
                        binding.scanAnimation.visibility = android.view.View.GONE
                        binding.scanProgress.visibility = android.view.View.GONE
                        binding.scanStatus.visibility = android.view.View.GONE
                        binding.stopButton.visibility = android.view.View.GONE
                        binding.resultIcon.visibility = android.view.View.VISIBLE
                        binding.resultText.visibility = android.view.View.VISIBLE
                        binding.resultButton.visibility = android.view.View.VISIBLE
                        // Code 6 gets the no-network text and any other code the general failure
                        // text; both receive the code as their format argument.
                        binding.resultText.text = activity.getString(
                            if (state.errorCode == 6) R.string.scan_error_no_network else R.string.scan_error_failed,
                            state.errorCode
                        )
                        binding.resultButton.setOnClickListener { activity.finish() }
                    }
                }
            }
        }
    }
}
