package folders

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import ext.readPaths
import kotlinx.coroutines.CoroutineScope
import mediamodel.MediaFolder
import kotlin.coroutines.Continuation

/**
 * Loads the entries of the folder source (the image table, ScanHost2.MediaSources.folderSource):
 * one MediaFolder per row with a file path, in [sortOrder] (null = the provider's order).
 */
class LoadFoldersCoroutine(
    private val source: Uri,
    private val activity: Activity,
    private val sortOrder: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<MediaFolder> {
    override suspend fun invoke(p1: CoroutineScope): List<MediaFolder> = loadMediaPaths(activity, source, sortOrder).map { MediaFolder(it) }
}

/** The DATA paths of every row of [source]; an unreadable source gives an empty list. */
fun loadMediaPaths(activity: Activity, source: Uri, sortOrder: String?): List<String> = try {
    // Only the DATA column is requested; a null cursor gives an empty list, and use closes the
    // cursor even if reading throws.
    activity.contentResolver.query(source, arrayOf(MediaStore.MediaColumns.DATA), null, null, sortOrder)
        ?.use { it.readPaths(MediaStore.MediaColumns.DATA) } ?: emptyList()
} catch (e: SecurityException) {
    // Without read permission the query throws SecurityException; it is logged and treated as no
    // entries.
    Log.d("cvv", "loadMediaPaths: SecurityException ${e.message}")
    emptyList()
}
