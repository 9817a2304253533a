package request

import data.AppInfo

/** Receives the events of a cloud scan, on the main thread. */
interface ScanListener {
    /**
     * Every event defaults to a no-op, so a listener overrides only the events it needs.
     */
    fun onScanStarted() {}
    fun onScanProgress(current: Int, total: Int, appInfo: AppInfo) {}
    fun onScanError(errorCode: Int, message: String?) {}
    fun onScanFinished(results: List<AppInfo>) {}
    fun onScanCanceled() {}
}
