package app.model

import java.io.File

/**
 * One snapshot of the junk scan that FileCleaner sends to its collector: the path being scanned
 * (message), the three result lists, how many of the scan roots are done (index of total), the
 * percentage, the time since the scan started and whether the last root is done.
 */
data class ScanCache(
    val message: String? = null,
    val junkFiles: List<File> = emptyList(),
    val residualFiles: List<File> = emptyList(),
    val emptyFiles: List<File> = emptyList(),
    val index: Int = 0,
    val total: Int = 0,
    val percent: Int = 0,
    val elapsed: Long = 0L,
    val done: Boolean = false
)
