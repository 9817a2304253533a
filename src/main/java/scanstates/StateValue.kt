package scanstates

import data.AppInfo

/** State of the scan screens, emitted by the scan repository. */
sealed class StateValue

/** The scan is being prepared (nothing counted yet). */
object LoadingState : StateValue()

/** Real progress of the full scan: [current] of [total] apps/files scanned. */
class ProgressCounterState(@JvmField val current: Int, @JvmField val total: Int) : StateValue()

/** Progress of the fast scan's run: [current] of [total] steps. */
class ProgressState(@JvmField val current: Int, @JvmField val total: Int) : StateValue()

/**
 * The scan ended: the threats found ([items], score 6 or more), their count, the number of
 * apps/files scanned, a summary line, and the error code when the scan failed (null if not).
 */
class ResultState(
    @JvmField val items: List<AppInfo>,
    @JvmField val threatCount: Int,
    @JvmField val scannedCount: Int,
    @JvmField val scanSummary: String,
    @JvmField val errorCode: Int?
) : StateValue()
