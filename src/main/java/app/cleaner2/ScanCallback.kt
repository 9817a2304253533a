/*
 * Bridges the callback-based cloud scan to a suspended coroutine. Progress events first fill in a
 * missing app name, then go to the MalwareScanner. The finished and error events build a scanner
 * ScanResult and resume the waiting continuation. The cancel event cancels that continuation. The
 * isActive checks mean only the first terminal event takes effect.
 */
package app.cleaner2

import android.content.pm.PackageManager
import data.AppInfo
import kotlinx.coroutines.CancellableContinuation
import request.ScanListener
import scanner.ScanResult
import kotlin.coroutines.resume

/**
 * Connects a running cloud scan to the coroutine that waits for it: progress goes to the
 * scanner adapter's state, the end (results, error or cancel) resumes [cont] once.
 */
class ScanCallback(
    private val scanner: MalwareScanner,
    private val cont: CancellableContinuation<ScanResult>,
    private val packageManager: PackageManager
) : ScanListener {
    /**
     * If the waiting coroutine is cancelled, the cloud scanner's cancelled flag is set so the scan
     * side can see it.
     */
    init {
        cont.invokeOnCancellation { scanner.cloudScanner.cancelled = true }
    }

    override fun onScanProgress(current: Int, total: Int, appInfo: AppInfo) {
        // A null package name becomes an empty string for the lookup. That lookup fails, so the
        // name falls back to the package name itself. Any lookup exception leads to the same
        // fallback.
        if (appInfo.appName == null) {
            appInfo.appName = try {
                val ai = packageManager.getApplicationInfo(appInfo.packageName ?: "", 0)
                packageManager.getApplicationLabel(ai).toString()
            } catch (e: Exception) {
                appInfo.packageName
            }
        }
        scanner.onProgress(current, total, appInfo)
    }

    override fun onScanFinished(results: List<AppInfo>) {
        val result = ScanResult()
        result.success = true
        result.results = results.toMutableList()
        // Resuming an already resumed or cancelled continuation throws IllegalStateException, so
        // later terminal events are dropped.
        if (cont.isActive) cont.resume(result)
    }

    override fun onScanError(errorCode: Int, message: String?) {
        val result = ScanResult()
        result.success = false
        result.errorCode = errorCode
        if (cont.isActive) cont.resume(result)
    }

    override fun onScanCanceled() {
        if (cont.isActive) cont.cancel()
    }
}
