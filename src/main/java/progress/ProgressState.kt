package progress

/** Scan progress shown on screen: the item being scanned (if any), progress of total. */
data class ProgressState(
    val current: String? = null,
    val progress: Int = 0,
    val total: Int = 0
)
