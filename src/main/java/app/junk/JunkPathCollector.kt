/*
 * Feeds each scan result from the view model's items flow to a new JunkCleanLauncher; a newer
 * emission cancels the unfinished launch.
 */
package app.junk

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity
import kotlinx.coroutines.flow.collectLatest

class JunkPathCollector(
    private val activity: JunkCleanActivity
) {
    suspend fun collect() {
        activity.viewModel.items.collectLatest { model ->
            JunkCleanLauncher(activity).launch(model)
        }
    }
}
