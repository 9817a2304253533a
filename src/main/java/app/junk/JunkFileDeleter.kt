/*
 * Deletes every entry in the activity's three shared junk lists through UiUtils.deleteFile, then
 * calls refreshModel on the main dispatcher. The deletions run on the caller's dispatcher. An
 * exception stops the remaining deletions, but refreshModel still runs.
 */
package app.junk

import app.common.UiUtils
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity
import kotlinx.coroutines.withContext

class JunkFileDeleter(
    private val activity: JunkCleanActivity,
    private val model: JunkModel
) {
    suspend fun delete() {
        try {
            for (junkBean in JunkCleanActivity.junkList) {
                UiUtils.deleteFile(junkBean)
            }
            for (junkBean in JunkCleanActivity.residualList) {
                UiUtils.deleteFile(junkBean)
            }
            for (junkBean in JunkCleanActivity.emptyFileList) {
                if (junkBean.isDirectory) {
                    // An empty directory is removed itself, otherwise only its direct children are.
                    val listFiles = junkBean.listFiles() ?: emptyArray()
                    if (listFiles.isEmpty()) {
                        UiUtils.deleteFile(junkBean)
                    } else {
                        for (file in listFiles) {
                            UiUtils.deleteFile(file)
                        }
                    }
                } else {
                    UiUtils.deleteFile(junkBean)
                }
            }
        } catch (e: Exception) {
        }
        // This runs even when the deletion loop threw, because that exception is caught before
        // this point.
        withContext(activity.mainCoroutineDispatcher) {
            refreshModel(model)
        }
    }
}
