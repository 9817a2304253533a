package request

import config.ScanConfig
import data.AppInfo

/**
 * One scan request set on the scanner while it runs: its counters ([config]) and the listeners
 * that receive its events ([callback] first, then [observer]).
 */
class ScanRequest(
    @JvmField val tag: Any?,
    @JvmField val config: ScanConfig,
    @JvmField val callback: ScanListener,
    @JvmField val observer: ScanListener?
) : ScanListener {
    override fun onScanStarted() {
        // Reset so a config reused from an earlier run does not start at the old count.
        config.progress = 0
        callback.onScanStarted()
        observer?.onScanStarted()
    }

    override fun onScanProgress(current: Int, total: Int, appInfo: AppInfo) {
        // The counters are updated before the listeners run, so a listener reading config sees
        // this event's values.
        config.progress = current
        config.total = total
        callback.onScanProgress(current, total, appInfo)
        observer?.onScanProgress(current, total, appInfo)
    }

    override fun onScanError(errorCode: Int, message: String?) {
        // An error leaves the counters as they are. The callback always hears each event before
        // the observer.
        callback.onScanError(errorCode, message)
        observer?.onScanError(errorCode, message)
    }

    override fun onScanFinished(results: List<AppInfo>) {
        callback.onScanFinished(results)
        observer?.onScanFinished(results)
    }

    override fun onScanCanceled() {
        callback.onScanCanceled()
        observer?.onScanCanceled()
    }
}
