/*
 * Deletes the file behind each selected result item and asks the media system to rescan that path;
 * once the whole list is done, it reloads the result screen on the activity's main dispatcher.
 */
package app.coroutines

import android.content.Intent
import android.media.MediaScannerConnection
import androidx.core.content.FileProvider
import app.common.MediaScanListener
import app.items.SectionItem
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun resultFileDeleter(
    selectedFiles: ArrayList<SectionItem>,
    activity: ResultScreenActivity,
) {
    for (item in selectedFiles) {
        val file = File(item.appItem.path)

        // Paths that no longer exist are skipped, so no broadcast or scan is sent for them.
        if (file.exists()) {
            // The boolean that delete() returns is not checked, so the rescan below runs either
            // way.
            file.delete()

            val context = activity.getHostActivity()

            // Each notification path catches its own exceptions, so a failure in the broadcast
            // does not stop the scan or the loop.
            try {
                val packageName = context.applicationContext.packageName
                val intent = Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    FileProvider.getUriForFile(context, "$packageName.provider", file)
                )
                intent.setPackage(packageName)
                context.sendBroadcast(intent)
            } catch (e: Exception) {
            }

            try {
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.path),
                    null,
                    MediaScanListener()
                )
            } catch (e: Exception) {
            }
        }
    }

    // The reload runs once, after every selected item has been handled.
    withContext(activity.mainCoroutineDispatcher) {
        app.coroutines.ResultScreenLoadCoroutine(activity, null).invokeSuspend(Unit)
    }
}
