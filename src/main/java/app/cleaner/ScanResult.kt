package app.cleaner

/** What a finished junk scan found, with the scan's percentage (100 once every root is done). */
data class ScanResult(
    val junks: List<Junk>,
    val residual: List<Junk>,
    val emptyFiles: List<Junk>,
    val progress: Int
)
