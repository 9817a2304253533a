package scanner

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * Finds WhatsApp's media files for the WhatsApp clean: walks the media folders of WhatsApp under
 * the shared external storage (the old place, WhatsApp/Media, and the one of Android 11 and
 * later, Android/media/com.whatsapp/WhatsApp/Media), sends each file's path through [filePaths]
 * as it is found, and at the end hands the files found with their total size, and the time the
 * search took, to the caller.
 */
class FetchHelper @Inject constructor(private val context: Context?) {

    /** The dispatcher that load runs on: file I/O. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The unbounded replay keeps every path, so a late collector still gets them all. Memory grows
     * with the file count until the next load resets it.
     */
    private val paths = MutableSharedFlow<String>(replay = Int.MAX_VALUE)

    /** Every media path found by the running (or last) load, in the order found. */
    val filePaths: SharedFlow<String> = paths.asSharedFlow()

    /** The roots of WhatsApp's media under the external storage. */
    fun mediaRoots(storage: File = Environment.getExternalStorageDirectory()): List<File> = listOf(
        File(storage, "WhatsApp/Media"),
        File(storage, "Android/media/com.whatsapp/WhatsApp/Media")
    )

    /** WhatsApp's media files: all files below the media folders listed in [MEDIA_FOLDERS]. */
    fun findMedia(storage: File = Environment.getExternalStorageDirectory()): List<File> {
        val found = mutableListOf<File>()
        // Both roots are searched. When the old folder and the newer one hold the same files, each
        // copy is listed.
        for (root in mediaRoots(storage)) {
            for (folder in MEDIA_FOLDERS) {
                collectFiles(File(root, folder), found)
            }
        }
        return found
    }

    private fun collectFiles(dir: File, out: MutableList<File>) {
        // Null for a missing, unreadable or non-folder path, which is simply skipped.
        val children = dir.listFiles() ?: return
        // Sorted by name so the order of paths stays stable between runs.
        for (child in children.sortedBy { it.name }) {
            if (child.isDirectory) {
                collectFiles(child, out)
            } else if (child.isFile && child.name != ".nomedia") {
                out += child
            }
        }
    }

    /**
     * Searches the media folders, emitting each path, then calls onDone with
     * (files found, their total size in bytes) and (time taken in ms, time taken as text) on the
     * main thread, since the caller shows the result and moves to the next screen.
     */
    suspend fun load(onDone: (Pair<List<File>, Long>, Pair<Long, String>) -> Any?) {
        // Cleared first so collectors of this run do not get the last run's paths.
        paths.resetReplayCache()
        val start = System.currentTimeMillis()
        // load does not change dispatcher for the search; the caller must run it off the main
        // thread, for example on dispatcher.
        val files = findMedia()
        var total = 0L
        for (file in files) {
            // length() is 0 for a file deleted since it was listed.
            total += file.length()
            // With unbounded replay, emit never suspends.
            paths.emit(file.path)
        }
        val elapsed = System.currentTimeMillis() - start
        withContext(Dispatchers.Main) {
            onDone(Pair(files, total), Pair(elapsed, formatElapsed(elapsed)))
        }
    }

    companion object {
        /** WhatsApp's media folders, each holding one kind of media. */
        @JvmField
        val MEDIA_FOLDERS = listOf(
            "WhatsApp Images",
            "WhatsApp Video",
            "WhatsApp Documents",
            "WhatsApp Voice Notes",
            "WhatsApp Audio",
            "WhatsApp Animated Gifs",
            "WhatsApp Stickers"
        )

        /** e.g. 2300 ms -> "2s", 65000 ms -> "1m 5s". */
        @JvmStatic
        fun formatElapsed(ms: Long): String {
            val seconds = ms / 1000
            val minutes = seconds / 60
            // No hours unit: 3,600,000 ms gives "60m 0s". Anything under a second gives "0s".
            return if (minutes > 0) "${minutes}m ${seconds % 60}s" else "${seconds}s"
        }
    }
}
