/*
 * Runs one storage scan and streams ScanCache snapshots into a producer channel. It clears the
 * cleaner's result lists and checks storage access. It then builds the list of roots on the
 * settings context and scans each root through scanDirectory with the step callbacks. A new
 * snapshot is stored in cleaner.cache and sent after each root.
 */
package app.cleaner2

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import app.common.UiUtils
import app.model.ScanCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class ScanFilesTask(
    private val cleaner: FileCleaner,
    private val scope: ProducerScope<ScanCache>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Clears results from any earlier run so the lists hold only this scan's findings.
        cleaner.junkList.clear()
        cleaner.residualList.clear()
        cleaner.emptyFilesList.clear()
        cleaner.visitedFiles.clear()
        val context = cleaner.context

        // On Android 11 (R) and later, all-files access is required; earlier versions check the
        // write-storage permission instead.
        val permissionDenied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            !Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
        }

        // Without access, the current cache is sent unchanged and no scan runs.
        if (permissionDenied) {
            scope.send(cleaner.cache)
            return
        }

        val startTime = UiUtils.currentTimeMillis()
        scope.send(cleaner.cache)

        // buildScanCache runs under the CoroutineContext held in settings.payload; the cast throws
        // if payload is not one.
        val files = withContext(cleaner.settings.payload as CoroutineContext) {
            buildScanCache(context)
        }

        val cache0 = cleaner.cache
        // Only total changes here, so receivers learn the root count before any scanning starts.
        cleaner.cache = ScanCache(
            message = cache0.message,
            junkFiles = cache0.junkFiles,
            residualFiles = cache0.residualFiles,
            emptyFiles = cache0.emptyFiles,
            index = cache0.index,
            total = files.size,
            percent = cache0.percent,
            elapsed = cache0.elapsed,
            done = cache0.done
        )
        scope.send(cleaner.cache)

        var index = 0
        files.forEach { file ->
            val progress = Ref.ObjectRef<String>()
            progress.element = file.path
            cleaner.scanDirectory(
                dir = file,
                onJunkFound = JunkScanStep(cleaner),
                onEmptyFound = ResidualScanStep(cleaner),
                onEmptyFile = EmptyScanStep(cleaner),
                onProgress = ProgressReporter(progress)
            )
            index += 1
            // This is integer division, so 3 of 8 roots gives 300 / 8 = 37. With no roots the loop
            // never runs, so there is no division by zero.
            val percent = (index * 100) / files.size
            val elapsed = UiUtils.currentTimeMillis() - startTime
            val done = index == files.size || percent >= 100
            cleaner.cache = ScanCache(
                message = progress.element,
                junkFiles = cleaner.junkList,
                residualFiles = cleaner.residualList,
                emptyFiles = cleaner.emptyFilesList,
                index = index,
                total = files.size,
                percent = percent,
                elapsed = elapsed,
                done = done
            )
            scope.send(cleaner.cache)
        }
    }
}
