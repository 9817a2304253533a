package repository

import android.app.Activity
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope

/** The paths of the other files: no image, video or audio, and no APK. */
class LoadGenresCoroutine(private val activity: Activity) : suspend (CoroutineScope) -> List<String> {
    /**
     * Other media types and APKs are excluded here. Folders are also of type none and are removed
     * by the isFile filter in queryFiles.
     */
    override suspend fun invoke(p1: CoroutineScope): List<String> =
        queryFiles(
            activity,
            MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? AND " + MediaStore.MediaColumns.DATA + " NOT LIKE ?",
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE.toString(), "%.apk")
        )
}
