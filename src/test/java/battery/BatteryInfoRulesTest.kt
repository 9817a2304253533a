/*
 * Feeds battery-changed intents into BatteryChangeReceiver and reads the BatteryInfo it sends. The
 * receiver gets a capacity reference, a SpannedTextSerializer used as the charging sample, and a
 * ProducerScope whose sending side is an unlimited Channel. Each onReceive's result can therefore
 * be taken at once with tryReceive. To stand in for elapsed time, the tests move the sample's
 * position back by hand.
 */
package battery

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import app.battery.BatteryChangeReceiver
import app.battery.BatteryInfo
import app.battery.SpannedTextSerializer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import run.Battery

/** What the battery receiver makes of the system's battery broadcast, and its charging-time estimate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryInfoRulesTest {
    /**
     * UNLIMITED lets every send from the receiver complete without suspending, so tryReceive finds
     * it straight away.
     */
    private val sent = Channel<BatteryInfo>(Channel.UNLIMITED)
    /**
     * Kotlin delegation builds the ProducerScope: scope calls go to a CoroutineScope over an empty
     * context, and channel calls go to sent.
     */
    private val scope = object : ProducerScope<BatteryInfo>, CoroutineScope by CoroutineScope(EmptyCoroutineContext),
        SendChannel<BatteryInfo> by sent {
        override val channel: SendChannel<BatteryInfo> get() = sent
    }
    private val sample = SpannedTextSerializer(RuntimeEnvironment.getApplication())
    /**
     * The capacity the receiver reports unchanged as info.capacity.
     */
    private val capacity = Ref.LongRef().apply { element = 4000L }
    private val receiver = BatteryChangeReceiver(capacity, sample, scope)

    private fun receive(intent: Intent): BatteryInfo {
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent)
        // getOrThrow fails the test if this broadcast produced no BatteryInfo.
        return sent.tryReceive().getOrThrow()
    }

    /**
     * Charging over USB at 4000 mV and 30.0 °C; only the level varies between calls.
     */
    private fun charging(level: Int) = Battery.changed(level, 4000, 300, BatteryManager.BATTERY_PLUGGED_USB,
        BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD, "Li-ion")

    @Test
    fun broadcastValuesBecomePercentVoltsAndWholeDegrees() {
        val intent = Battery.changed(45, 4200, 319, 0, BatteryManager.BATTERY_STATUS_FULL,
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE, null)
        intent.putExtra(BatteryManager.EXTRA_SCALE, 50)
        // Level 45 on the scale of 50 set above gives 90 percent. 4200 mV becomes 4.2 V, and 319
        // tenths become 31 degrees, cut off rather than rounded up to 32.
        val info = receive(intent)
        assertEquals(90, info.level)
        assertEquals(4.2f, info.voltage, 0f)
        assertEquals(31, info.temperature)
        assertEquals(false, info.charging)
        // A null technology extra is shown as Unknown.
        assertEquals("Unknown", info.technology)
        assertEquals("Over Voltage", info.health)
        assertEquals(4000L, info.capacity)
        // Not charging, so there is no estimate, only an empty string.
        assertEquals("", info.remainingChargingTime)
        val healths = mapOf(BatteryManager.BATTERY_HEALTH_COLD to "Cold", BatteryManager.BATTERY_HEALTH_DEAD to "Dead",
            BatteryManager.BATTERY_HEALTH_OVERHEAT to "Overheat", BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE to "Failure",
            42 to "Unknown")
        for ((health, name) in healths) {
            intent.putExtra(BatteryManager.EXTRA_HEALTH, health)
            assertEquals(name, receive(intent).health)
        }
    }

    @Test
    fun chargingTimeComesFromTheRiseSinceTheLevelLastChanged() {
        // The first charging broadcast only starts a sample, so there is no rate yet.
        assertEquals("Calculating Time...", receive(charging(78)).remainingChargingTime)
        // A broadcast with the same level (a voltage or temperature change) keeps the sample.
        sample.position -= 5 * 60_000L
        assertEquals("Calculating Time...", receive(charging(78)).remainingChargingTime)
        // 2 percent in the 10 minutes since 78: 0.2 percent a minute, 100 minutes to full from 80.
        sample.position -= 5 * 60_000L
        // 20 percent remain from 80, and at 0.2 percent a minute that takes 100 minutes, which is
        // 1 hour 40.
        assertEquals("1 hours and 40 minutes", receive(charging(80)).remainingChargingTime)
        sample.position -= 10 * 60_000L
        // The change to 80 started a new sample, so 10 minutes with no rise since then still gives
        // no estimate.
        assertEquals("Calculating Time...", receive(charging(80)).remainingChargingTime)
        // Unplugged: no estimate, and the next charge starts a new sample.
        val unplugged = Battery.changed(80, 4000, 300, 0, BatteryManager.BATTERY_STATUS_DISCHARGING,
            BatteryManager.BATTERY_HEALTH_GOOD, "Li-ion")
        assertEquals("", receive(unplugged).remainingChargingTime)
        // An index of -1 marks that no sample is kept after unplugging.
        assertEquals(-1, sample.index)
        assertEquals("Calculating Time...", receive(charging(81)).remainingChargingTime)
    }
}
