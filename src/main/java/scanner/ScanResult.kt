package scanner

import data.AppInfo

/** Outcome of one scan batch: the results, whether it succeeded, and the error code if not. */
class ScanResult {
    var success: Boolean = false
    var errorCode: Int = 0
    /**
     * null stands for no results; ScanRepository reads it as an empty list.
     */
    var results: MutableList<AppInfo>? = null
}
