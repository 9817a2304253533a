/*
 * Turns connectivity callbacks into a conflated channel flow, produced on the monitor's
 * dispatcher, and hands each latest value to ConnectionStateJob.
 */
package app.speedtest.coroutines

import app.common.NetworkCallbackRegistrar
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

suspend fun SpeedStartFragment.speedStartCollectJob() {
    val monitor = networkChecker
    val updates = channelFlow {
        NetworkCallbackRegistrar.register(monitor, this)
    }.flowOn(monitor.dispatcher).conflate()
    val onUpdate = ConnectionStateJob(this)
    // collectLatest cancels an unfinished handler run whenever a newer value arrives, so only the
    // newest state is applied.
    updates.collectLatest(onUpdate as suspend (Boolean?) -> Unit)
}
