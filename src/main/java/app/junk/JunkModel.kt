package app.junk

import app.cleaner.Junk
import app.common.UiUtils
import app.model.ScanCache
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.JunkResultActivity
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity
import kotlin.jvm.internal.Ref

/**
 * One clean of the junk screen: the entries of its three lists with the sizes they had before
 * JunkFileDeleter removed them.
 */
class JunkModel(val activity: JunkCleanActivity) {
    /**
     * Sizes are read when the model is built, so it has to exist before JunkFileDeleter runs. A
     * file listed twice becomes one key and is counted once.
     */
    val junk: Map<Junk, Long> = JunkCleanActivity.junkList.associateWith { UiUtils.getFileSize(it) }
    val residual: Map<Junk, Long> = JunkCleanActivity.residualList.associateWith { UiUtils.getFileSize(it) }
    val emptyFiles: Map<Junk, Long> = JunkCleanActivity.emptyFileList.associateWith { UiUtils.getFileSize(it) }

    /** Bytes of the entries of one list that are gone now. */
    fun freed(entries: Map<Junk, Long>): Long = entries.filterKeys { !it.exists() }.values.sum()
}

/**
 * After the clean: the bytes actually freed (entries that are gone) become the screen's total, the
 * finished state is shown, then the result screen opens with the size freed.
 */
suspend fun refreshModel(model: JunkModel) {
    val activity = model.activity
    val cacheSize = Ref.LongRef().apply { element = model.freed(model.junk) }
    val logSize = Ref.LongRef().apply { element = model.freed(model.residual) }
    val tempSize = Ref.LongRef().apply { element = model.freed(model.emptyFiles) }
    // startTime carries the freed byte total here. For example, 2000 + 500 + 0 gives 2500.
    activity.startTime = cacheSize.element + logSize.element + tempSize.element
    JunkResultUpdater(activity.binding, activity, cacheSize, logSize, tempSize).update()
    // The result screen opens before finish(), while the activity is still a usable context.
    JunkResultActivity.open(activity, activity.startTime)
    activity.finish()
}

/**
 * Takes one snapshot of the junk scan: once the scan is done (or had no roots to walk) the lists
 * are summed and the screen offers them for cleaning.
 */
suspend fun cleanJunk(model: ScanCache, activity: JunkCleanActivity) {
    // total == 0 means there were no roots, so a scan that will never report done still gets its
    // sums.
    if (model.done || model.total == 0) {
        JunkSizeCalculator(activity, model, activity.binding).calculate()
    }
}
