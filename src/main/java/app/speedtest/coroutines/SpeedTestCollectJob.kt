/*
 * Callbacks registered through NetworkCallbackRegistrar become a channel flow that runs on the
 * monitor's dispatcher, is conflated, and is delivered to SpeedTestVisibilityUpdater.
 */
package app.speedtest.coroutines

import app.common.NetworkCallbackRegistrar
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

suspend fun SpeedTestFragment.speedTestCollectJob() {
    val monitor = networkInfo()
    val updates = channelFlow {
        NetworkCallbackRegistrar.register(monitor, this)
    }.flowOn(monitor.dispatcher).conflate()
    val updater = SpeedTestVisibilityUpdater(this, null) as suspend (Boolean?) -> Unit
    // Stale values are dropped, and an older handler run is cancelled when a newer value arrives.
    updates.collectLatest(updater)
}
