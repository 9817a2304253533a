package repository

import adapters.ScannerAdapter
import data.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import scanstates.LoadingState
import scanstates.ProgressCounterState
import scanstates.ProgressState
import scanstates.ResultState
import scanstates.StateValue
import usecases.UseCaseSet

/**
 * The virus scan of installed apps (and the Download folder) as the screens see it: runs the
 * scanner adapter, publishes the state in [loadCoroutine] and keeps the last result for the
 * result screen.
 */
class ScanRepository(
    @JvmField val scope: CoroutineScope,
    @JvmField val mainScope: CoroutineScope,
    @JvmField val adapter: ScannerAdapter,
    @JvmField val useCases: UseCaseSet
) {
    @JvmField
    val loadCoroutine = MutableStateFlow<StateValue>(LoadingState)

    /** The last finished scan, or null before the first one. */
    @Volatile
    var lastResult: ResultState? = null

    /**
     * Runs one scan and returns its result. The fast scan shows the stepped progress run while
     * the scan works; the full scan shows the real count of scanned items.
     */
    suspend fun scan(fast: Boolean): ResultState = coroutineScope {
        // Reset first, so a collector does not take the previous result for this scan's.
        loadCoroutine.value = LoadingState
        // With no context the scan throws IllegalStateException to the caller before anything
        // runs.
        val context = adapter.cloudScanner.context ?: error("scanner has no context")
        // A child of coroutineScope, so scan() cannot return until this job is joined or
        // cancelled.
        val progressJob = launch {
            if (fast) {
                val ticks = launch { adapter.progressState.collect { loadCoroutine.value = ProgressState(it.progress, it.total) } }
                // The stepped run proceeds at its own pace, independent of the real scan.
                adapter.tickProgress()
                // The ticks collector would never end by itself; it is stopped once the run is
                // over.
                ticks.cancel()
            } else {
                // This collect never completes, so only the cancel below ends the job.
                adapter.scanned.collect { list ->
                    if (list.isNotEmpty()) {
                        // Empty lists carry no progress and leave the state as it is.
                        loadCoroutine.value = ProgressCounterState(adapter.notifier.progress, adapter.notifier.total)
                    }
                }
            }
        }
        // Runs while the progress job shows its display.
        val outcome = adapter.fullScan(context.packageManager)
        // The fast scan's progress run is shown to its end; the full scan's counter stops here.
        if (fast) progressJob.join() else progressJob.cancel()
        // A null list counts as zero scanned and zero threats.
        val results: List<AppInfo> = outcome.results ?: emptyList()
        // Scores of 6 and above count as threats. For example, 40 scanned with two such scores
        // give "40 scanned, 2 threats".
        val threats = results.filter { it.score >= THREAT_SCORE }
        val result = ResultState(
            threats,
            threats.size,
            results.size,
            if (outcome.success) "${results.size} scanned, ${threats.size} threats" else "Scan failed (${outcome.errorCode})",
            if (outcome.success) null else outcome.errorCode
        )
        // Stored before it is published, so a collector reacting to the new state reads the same
        // lastResult.
        lastResult = result
        loadCoroutine.value = result
        result
    }

    /** Stops a running scan. */
    fun stop() {
        // Only the adapter is told; scan() still builds and publishes a result from what fullScan
        // returns.
        adapter.cancel()
    }

    /** Drops a threat from the last result (its file was deleted). */
    fun removeThreat(info: AppInfo) {
        val last = lastResult ?: return
        // Compared by identity, so only that exact instance is removed, not an equal copy.
        val items = last.items.filter { it !== info }
        // The scanned count, summary text and error code are kept from the last result.
        val updated = ResultState(items, items.size, last.scannedCount, last.scanSummary, last.errorCode)
        lastResult = updated
        loadCoroutine.value = updated
    }

    companion object {
        /** Scores of 6 (potentially unwanted) and up (8 = malware) count as threats. */
        const val THREAT_SCORE = 6
    }
}
