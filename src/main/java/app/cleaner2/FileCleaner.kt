/*
 * Finds cleanup candidates by walking a directory up to two levels down and reporting files and
 * empty folders through suspend callbacks supplied by the caller. scanDirectory handles a start
 * point with no children, and otherwise scanChildren walks the children and grandchildren. Every
 * visited path goes into visitedFiles, so no path is reported twice. classify sends a file to the
 * junk callback by extension or to the empty-file callback by size. The record functions let
 * callbacks append results under a mutex, and reset cancels the running job and renews the cache.
 */
package app.cleaner2

import android.content.Context
import app.model.ScanCache
import ads.core.TaggedHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.common.UiUtils.fileSize
import java.io.File
import java.util.Collections

/**
 * Walks a directory and the entries below it, two levels deep, and sorts files for cleanup.
 */
class FileCleaner(
    val context: Context,
    val scope: CoroutineScope,
    val settings: TaggedHolder
) {

  var cache = ScanCache()
  var job: Job? = null

  val junkList: MutableList<File> = Collections.synchronizedList(mutableListOf())
  val emptyFilesList: MutableList<File> = Collections.synchronizedList(mutableListOf())
  val residualList: MutableList<File> = Collections.synchronizedList(mutableListOf())

  // Guards additions to the result lists
  private val mutex: Mutex = Mutex()

  // Each adds a file to its list while holding the mutex
  suspend fun recordMatch(file: File) = mutex.withLock { junkList += file }
  suspend fun recordSkipped(file: File) = mutex.withLock { emptyFilesList += file }
  suspend fun recordJunk(file: File) = mutex.withLock { residualList += file }

  private suspend fun classify(file: File,
    onJunkFound: suspend (File) -> Unit,
    onEmptyFile: suspend (File) -> Unit
  ) {
    when {
      // Junk is checked first, so an empty .log file goes to onJunkFound, not onEmptyFile, and a
      // file that matches neither case is ignored.
      isJunkFile(file) -> onJunkFound(file)
      fileSize(file).toInt() == 0 -> onEmptyFile(file)
    }
  }

  private fun isJunkFile(file: File): Boolean {
    return when {
      // Matching is case-sensitive: "trace.log" is junk, but "trace.LOG" is not.
      file.name.endsWith(".tmp", false) -> true
      file.name.endsWith(".hprof", false) -> true
      file.name.endsWith(".log", false) -> true
      file.name.endsWith(".xlog", false) -> true
      file.name.endsWith(".chck", false) -> true
      file.name.endsWith(".nomedia", false) -> true
      else -> false
    }
  }

  /**
   * This set is never cleared, not even by reset, so a path seen once is skipped by later scans on
   * this instance.
   */
  val visitedFiles: MutableSet<File> = Collections.synchronizedSet(mutableSetOf())

  suspend fun scanDirectory(dir: File,
    onJunkFound: suspend (File) -> Unit,
    onEmptyFound: suspend (File) -> Unit,
    onEmptyFile: suspend (File) -> Unit,
    onProgress: suspend (File) -> Unit
  ) {
    if (!visitedFiles.add(dir)) return

    (dir.listFiles() ?: emptyArray()).let { children ->
      if (children.isEmpty()) {
        if (dir.isFile) {
          onProgress(dir)
          classify(dir, onJunkFound, onEmptyFile)
        } else {
          onEmptyFound(dir)
        }
      } else {
        scanChildren(children,
          onJunkFound,
          onEmptyFound,
          onEmptyFile,
          onProgress
        )
      }
    }
  }

  // Files directly inside the directory are reported and classified; files one level
  // further down are only classified, and deeper levels are not visited.
  private suspend fun scanChildren(
    children: Array<File>,
    onJunkFound: suspend (File) -> Unit,
    onEmptyFound: suspend (File) -> Unit,
    onEmptyFile: suspend (File) -> Unit,
    onProgress: suspend (File) -> Unit
  ) {
    for (child in children) {
      if (!visitedFiles.add(child)) continue
      if (child.isFile) {
        onProgress(child)
        classify(child, onJunkFound, onEmptyFile)
      } else {
        (child.listFiles() ?: emptyArray()).let { grandChildren ->
          if (grandChildren.isEmpty()) {
            onEmptyFound(child)
          } else {
            for (grandChild in grandChildren) {
              // Grandchild directories are neither listed nor reported.
              if (!visitedFiles.add(grandChild)) continue
              if (grandChild.isFile) {
                classify(grandChild, onJunkFound, onEmptyFile)
              }
            }
          }
        }
      }
    }
  }

  /**
   * The result lists and visitedFiles are kept, and only the cache and the job are renewed.
   */
  fun reset() = try {
    cache = ScanCache()
    job?.cancel()
    job = null
  } catch (ex:Exception) {

  }

}
