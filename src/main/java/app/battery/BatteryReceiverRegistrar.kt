/*
 * Listens for ACTION_BATTERY_CHANGED through a BatteryChangeReceiver for as long as a producer
 * channel stays open. register suspends in awaitClose, then runs a WhatsappDeferredAction built
 * from the owner, 2 and the receiver.
 */
package app.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.whatsapp.scan.WhatsappDeferredAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object BatteryReceiverRegistrar {
    suspend fun register(owner: SpannedTextSerializer, scope: ProducerScope<BatteryInfo>) {
        // Starts at 0, which makes the receiver look up capacity on its first broadcast.
        val batteryState = Ref.LongRef()
        val batteryInfoReceiver = BatteryChangeReceiver(batteryState, owner, scope)
        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

        (owner.payload as Context).registerReceiver(batteryInfoReceiver, batteryFilter)

        scope.awaitClose(
            { WhatsappDeferredAction(owner, 2, batteryInfoReceiver).invoke() }
        )
    }
}
