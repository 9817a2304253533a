package app.cleaner2

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The roots of the junk scan: every entry at the top of the shared external storage (folders
 * such as Download, DCIM, Android, and loose files), each walked two levels deep by FileCleaner,
 * followed by the app's own external cache folder.
 */
fun buildScanCache(context: Context): List<File> {
    val roots = mutableListOf<File>()
    val storage = Environment.getExternalStorageDirectory()
    // listFiles() is null when the storage cannot be read, and then only the cache folder remains.
    // Sorting by name fixes the walk order.
    storage?.listFiles()?.sortedBy { it.name }?.let { roots += it }
    // The cache folder is skipped when it is null or already among the top-level entries.
    context.externalCacheDir?.let { if (it !in roots) roots += it }
    return roots
}
