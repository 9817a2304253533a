package batteryinfo

import app.battery.BatteryInfo
import app.battery.BatteryReceiverRegistrar
import app.batteryinfo.BatteryInfoUpdate
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.BatteryInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Runs in the battery-info view's lifecycle scope: listens to the battery broadcasts through the
 * fragment's battery-info manager and writes every value into the views (BatteryInfoUpdate).
 */
class BatteryInfoLoadTask(
    private val fragment: BatteryInfoFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val manager = fragment.batteryInfoManager
        @Suppress("UNCHECKED_CAST")
        val update = BatteryInfoUpdate(fragment, null) as suspend (BatteryInfo) -> Unit
        // The registrar gets the flow's producer scope to send values into; collectLatest cancels
        // an update still writing views when a newer value arrives.
        callbackFlow<BatteryInfo> { BatteryReceiverRegistrar.register(manager, this) }
            .collectLatest(update)
    }
}
