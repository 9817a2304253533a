package events

import app.coroutines.ResultFileDeleter
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity
import data.AppInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Clicks on the result screen's list (kind 5 = its threats): the clicked threat's file is
 * deleted through the result file deleter.
 */
class ItemClickListener(private val activity: ResultScreenActivity, private val kind: Int) {
    fun onItemClick(info: AppInfo) {
        // The deleter takes a list, so the single clicked item is wrapped in one.
        @Suppress("UNCHECKED_CAST")
        val block = ResultFileDeleter(arrayListOf<Any?>(info), activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        // Launched in the activity's lifecycle scope, so the deletion is cancelled if the screen
        // is destroyed first.
        activity.lifecycleScope.launch(activity.coroutineDispatcher, CoroutineStart.DEFAULT, block)
    }
}
