/*
 * Switches to the activity's main dispatcher and runs cleanJunk on the given scan result, catching
 * and dropping any exception thrown there.
 */
package app.junk

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity
import kotlinx.coroutines.withContext
import app.model.ScanCache

class JunkCleanLauncher(
    private val activity: JunkCleanActivity
) {
    suspend fun launch(model: ScanCache) {
        try {
            withContext(activity.mainCoroutineDispatcher) {
                cleanJunk(model, activity)
            }
        } catch (e: Exception) {
        }
    }
}
