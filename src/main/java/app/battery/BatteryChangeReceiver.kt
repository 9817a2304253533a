/*
 * Turns each battery-changed broadcast into a BatteryInfo and pushes it into a producer channel.
 * Level, voltage, temperature, health and technology come straight from the intent extras. Design
 * capacity is read through reflection on the platform PowerProfile class and kept in a LongRef
 * shared with the registrar. While charging with a known capacity, the previous level and its
 * timestamp, held in the SpannedTextSerializer fields index and position, give a charge rate for
 * estimating time to full; otherwise those fields are reset.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class BatteryChangeReceiver(
    private val batteryState: Ref.LongRef,
    private val lastSample: SpannedTextSerializer,
    private val scope: ProducerScope<BatteryInfo>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        intent?.let {
            // Percent of scale: level 45 of scale 50 gives 4500 / 50 = 90; multiplying before
            // dividing keeps integer division from rounding to 0.
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / it.getIntExtra(
                BatteryManager.EXTRA_SCALE, 100
            )
            // The extra is in millivolts, so 4200 becomes 4.2 volts.
            val voltage = it.getIntExtra(
                BatteryManager.EXTRA_VOLTAGE, 0
            ).toFloat() / 1000
            // The extra is in tenths of a degree Celsius; integer division drops the fraction, so
            // 325 gives 32.
            val temprature = it.getIntExtra(
                BatteryManager.EXTRA_TEMPERATURE, 0
            ) / 10
            val isCharging =
                it.getIntExtra(
                    BatteryManager.EXTRA_STATUS,
                    -1
                ) == BatteryManager.BATTERY_STATUS_CHARGING

            // Capacity is looked up while the holder is still 0, so a failed lookup that stored 0
            // is tried again on the next broadcast.
            if (context != null && batteryState.element == 0L) {
                val cap: Double = try {
                    val mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                        .getConstructor(Context::class.java)
                        .newInstance(context)
                    Class.forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity")
                        .invoke(mPowerProfile) as Double
                } catch (e: Exception) {
                    0.0
                }

                batteryState.element = cap.toLong()
            }

            val technology = it.getStringExtra(
                BatteryManager.EXTRA_TECHNOLOGY
            ) ?: "Unknown"

            val health = when (
                it.getIntExtra(
                    BatteryManager.EXTRA_HEALTH,
                    BatteryManager.BATTERY_HEALTH_UNKNOWN
                )
            ) {

                BatteryManager.BATTERY_HEALTH_COLD -> "Cold"

                BatteryManager.BATTERY_HEALTH_GOOD -> "Good"

                BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"

                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over Voltage"

                BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"

                BatteryManager.BATTERY_HEALTH_UNKNOWN -> "Unknown"

                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failure"

                else -> "Unknown"
            }

            //calculate charging time
            var chargingTimeLeftString = ""
            val currentTime = System.currentTimeMillis()

            // An estimate needs both charging and a known capacity; otherwise the else branch
            // clears the stored sample.
            if (isCharging && batteryState.element > 0) {
                if (lastSample.index == -1)
                    chargingTimeLeftString = "Calculating Time..."
                else {
                    if (lastSample.position == 0L)
                        chargingTimeLeftString = "Calculating Time..."
                    else {
                        // Example: previous sample 50% ten minutes ago, now 52%, gives 0.2 percent
                        // per minute and 48 / 0.2 = 240 minutes, shown as 4 hours and 0 minutes.
                        val minutesElapsed =
                            (currentTime - lastSample.position) / 1000.0 / 60.0
                        val levelChange = level - lastSample.index

                        // A level that hasn't risen, or no elapsed time, would give a zero,
                        // negative or infinite rate, so the text stays Calculating Time....
                        if (levelChange > 0 && minutesElapsed > 0) {

                            val chargePercentagePerMinute =
                                levelChange / minutesElapsed
                            val minutesRemainingToBatteryFull =
                                (100 - level) / chargePercentagePerMinute
                            val hours = minutesRemainingToBatteryFull / 60
                            val minutes = minutesRemainingToBatteryFull % 60

                            chargingTimeLeftString =
                                "${hours.toInt()} hours and ${minutes.toInt()} minutes"
                        } else {
                            chargingTimeLeftString = "Calculating Time..."
                        }
                    }
                }

                //store last safed value
                if (level != lastSample.index || lastSample.position == 0L) {
                    lastSample.index = level
                    // The sample is replaced only when the level changes, so the rate covers the
                    // span since the previous one.
                    lastSample.position = currentTime
                }
            } else {
                // Index -1 and position 0 mark that no sample exists, so the next charging
                // broadcast starts over with Calculating Time....
                lastSample.index = -1
                lastSample.position = 0L
            }

            val battery = BatteryInfo(
                level,
                voltage,
                temprature,
                isCharging,
                batteryState.element,
                technology,
                health,
                chargingTimeLeftString
            )

            // trySend is used because onReceive can't suspend; its result isn't checked, so a
            // value the channel refuses is lost.
            scope.trySend(battery)
        }
    }
}
