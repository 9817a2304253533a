package app.coroutines

import app.items.SectionItem
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity
import data.AppInfo
import kotlinx.coroutines.CoroutineScope
import scanning.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * Deletes the files of the given threats (AppInfo or SectionItem) through [resultFileDeleter],
 * which then opens the resolve-issues screen.
 */
class ResultFileDeleter(
    private val threats: ArrayList<*>,
    private val activity: ResultScreenActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val items = ArrayList<SectionItem>()
        // Entries that are neither SectionItem nor AppInfo are skipped.
        for (t in threats) {
            when (t) {
                is SectionItem -> items.add(t)
                is AppInfo -> items.add(SectionItem(t))
            }
        }
        // Runs even when no entry matched, with an empty list.
        resultFileDeleter(items, activity)
    }
}
