package batteryinfo

import app.batteryinfo.PowerModeSelectionUpdate
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Runs in the power-mode view's lifecycle scope: every state of the battery view model goes to
 * the list (PowerModeSelectionUpdate).
 */
class PowerModeCollectTask(
    private val fragment: PowerSwitchModeFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val update = PowerModeSelectionUpdate(fragment, null) as suspend (Any?) -> Unit
        // collectLatest drops an unfinished update when a new state comes, so only the newest
        // state reaches the list.
        fragment.getViewModel().state.collectLatest(update)
    }
}
