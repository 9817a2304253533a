package adapters

import android.content.pm.PackageManager
import app.cleaner2.ProgressTicker
import app.cleaner2.QuickScanJob
import config.ScanConfig
import data.AppInfo
import kotlinx.coroutines.flow.MutableStateFlow
import progress.ProgressState
import scanner.CloudVirusScanner
import scanner.ScanResult

/**
 * The scan engine as the app uses it: wraps the cloud virus scanner, keeps the counters of the
 * running scan ([notifier]), its progress ([progressState]) and the apps scanned so far
 * ([scanned]).
 */
class ScannerAdapter(@JvmField val cloudScanner: CloudVirusScanner) {
    @JvmField
    val notifier = ScanConfig(cloudScanner)

    @JvmField
    val progressState = MutableStateFlow(ProgressState(null, progress = 0, total = 0))

    @JvmField
    val scanned = MutableStateFlow<List<AppInfo>>(emptyList())

    /** One app was scanned: counters, progress and the scanned list move on. */
    fun onProgress(current: Int, total: Int, appInfo: AppInfo) {
        notifier.progress = current
        notifier.total = total
        progressState.value = ProgressState(null, progress = current, total = total)
        // A new list is built each time so the StateFlow sees a different value and emits;
        // changing the old list in place would not.
        scanned.value = scanned.value + appInfo
    }

    /** Full scan of the installed apps and the Download folder; suspends until it ends. */
    suspend fun fullScan(packageManager: PackageManager): ScanResult {
        // Cleared first so the list holds only this scan's apps.
        scanned.value = emptyList()
        return QuickScanJob(this, packageManager).run()
    }

    /** The fast scan's progress run (about 2 s). */
    suspend fun tickProgress(): Boolean = ProgressTicker(this).tick()

    /** Asks the running scan to stop. */
    fun cancel() {
        // Only sets the flag on the cloud scanner and returns at once.
        cloudScanner.cancelled = true
    }
}
