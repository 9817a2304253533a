package scanning

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import repository.ScanRepository
import scanstates.ResultState
import scanstates.StateValue

/** View model of the full and fast scan screens and of the result screen. */
open class ScanViewModel(@JvmField val repository: ScanRepository) : ViewModel() {
    /** The running scan, launched by the screen in this view model's scope. */
    @JvmField
    var scanJob: Job? = null

    /** The scan state (loading, progress, result). */
    val state: StateFlow<StateValue>
        get() = repository.loadCoroutine

    /** The last scan's result, or null. */
    val lastResult: ResultState?
        get() = repository.lastResult

    /**
     * Suspends until the repository's scan returns its result; screens run it inside scanJob.
     */
    suspend fun startScan(fast: Boolean): ResultState = repository.scan(fast)

    /** Cancels the running scan. */
    fun stopScan() {
        // The repository is told to stop before the job is cancelled. Clearing scanJob lets a
        // later scan set a fresh job.
        repository.stop()
        scanJob?.cancel()
        scanJob = null
    }

    override fun onCleared() {
        scanJob?.cancel()
    }
}
