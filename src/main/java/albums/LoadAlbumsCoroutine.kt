package albums

import android.app.Activity
import android.net.Uri
import folders.loadMediaPaths
import kotlinx.coroutines.CoroutineScope
import mediamodel.MediaFolder
import kotlin.coroutines.Continuation

/**
 * Loads the entries of the album source (the video table, ScanHost2.MediaSources.albumSource):
 * one MediaFolder per row with a file path.
 */
class LoadAlbumsCoroutine(
    private val source: Uri,
    private val activity: Activity,
    private val sortOrder: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<MediaFolder> {
    /**
     * Each path becomes its own MediaFolder. sortOrder is passed on unchanged, and completion is
     * not kept.
     */
    override suspend fun invoke(p1: CoroutineScope): List<MediaFolder> = loadMediaPaths(activity, source, sortOrder).map { MediaFolder(it) }
}
