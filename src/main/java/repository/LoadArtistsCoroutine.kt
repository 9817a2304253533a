package repository

import android.app.Activity
import android.provider.MediaStore
import android.util.Log
import ext.readPaths
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** The paths of the APK files in MediaStore's file table. */
class LoadArtistsCoroutine(private val activity: Activity) : suspend (CoroutineScope) -> List<String> {
    /**
     * SQLite LIKE ignores ASCII case, so ".APK" names match too.
     */
    override suspend fun invoke(p1: CoroutineScope): List<String> =
        queryFiles(activity, MediaStore.MediaColumns.DATA + " LIKE ?", arrayOf("%.apk"))
}

/** Paths of the regular files in MediaStore's external file table that match [selection]. */
fun queryFiles(activity: Activity, selection: String, args: Array<String>): List<String> = try {
    // A null cursor gives an empty list. Rows whose path is no longer a regular file on disk are
    // dropped.
    activity.contentResolver.query(
        MediaStore.Files.getContentUri("external"),
        arrayOf(MediaStore.MediaColumns.DATA),
        selection,
        args,
        null
    )?.use { it.readPaths(MediaStore.MediaColumns.DATA) }?.filter { File(it).isFile } ?: emptyList()
} catch (e: SecurityException) {
    // Without storage permission the result is an empty list, the same as when no file matches.
    Log.d("cvv", "queryFiles: SecurityException ${e.message}")
    emptyList()
}
