package config

/**
 * Counters of one scan, shared by the request and the scanner adapter: [totalCount] installed
 * packages and [downloadCount] files of the Download folder to scan, [progress] of [total] done.
 * [scanner] is the engine the request runs on (the CloudVirusScanner).
 */
class ScanConfig(@JvmField var scanner: Any? = null) {
    @JvmField var totalCount: Int = 0
    @JvmField var downloadCount: Int = 0
    @JvmField var progress: Int = 0
    @JvmField var total: Int = 0
}
