package app.cleaner

import ads.core.TaggedHolder
import android.content.Context
import app.cleaner2.FileCleaner
import app.cleaner2.StartScanTask
import app.model.ScanCache
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Runs the junk scan of FileCleaner (junk files, residual empty folders, empty files under the
 * roots of buildScanCache) and hands back what it found.
 */
class JunkCleaner(context: Context) {
    /**
     * The application context is kept so the cleaner never holds a screen. The given context is
     * used only when there is none.
     */
    private val context: Context = context.applicationContext ?: context

    @Volatile
    var isScanning: Boolean = false
        private set

    @Volatile
    private var scanJob: Job? = null

    /** The last snapshot the scan sent. */
    @Volatile
    var lastCache: ScanCache = ScanCache()
        private set

    suspend fun scan(): ScanResult = coroutineScope {
        // Kind 20 of the holder only carries the dispatcher that builds the list of scan roots.
        val cleaner = FileCleaner(context, this, TaggedHolder(Dispatchers.IO, 20))
        isScanning = true
        try {
            // UNDISPATCHED starts the collection right here, up to its first suspension, before
            // the wait loop looks for the job.
            val collector = launch(start = CoroutineStart.UNDISPATCHED) {
                callbackFlow<ScanCache> { StartScanTask(cleaner).invoke(this) }
                    .collect { lastCache = it }
            }
            // StartScanTask starts the walk as the cleaner's job once the flow is collected.
            while (cleaner.job == null && collector.isActive) delay(10)
            scanJob = cleaner.job
            cleaner.job?.join()
            // Cancelling the collector also closes the callbackFlow.
            collector.cancel()
            // The collector may still be taking older snapshots; once it has stopped, the last one
            // is kept below.
            collector.join()
            val cache = cleaner.cache
            lastCache = cache
            ScanResult(
                junks = cleaner.junkList.toList().map { Junk(it) },
                residual = cleaner.residualList.toList().map { Junk(it) },
                emptyFiles = cleaner.emptyFilesList.toList().map { Junk(it) },
                progress = if (cache.done || cache.total == 0) 100 else cache.percent
            )
        } finally {
            // Reset on every exit, including a failure or the caller's cancellation.
            isScanning = false
            scanJob = null
        }
    }

    /** Stops a running scan; what was found so far is returned by scan(). */
    fun stopScanning() {
        // Cancels only the walk. scan() then goes on and builds its result from what was found so
        // far.
        scanJob?.cancel()
    }

    /** Stops the scan behind a running clean, e.g. when the user leaves the screen. */
    fun stopJunkCleaning() {
        stopScanning()
    }
}
