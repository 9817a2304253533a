package speedtest

import app.common.IpAddressFetcher
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test.SpeedTestActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import scanning.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * Started on SpeedTestActivity's lifecycle scope in onCreate: looks the public IP up once, off the
 * main thread, and caches it on the shared NetworkInfo2, so the result screen can show it without
 * waiting (IpAddressFetcher returns the cached value afterwards). Cancelled with the activity.
 */
class SpeedTestLaunchBlock(
    private val activity: SpeedTestActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // With no controller there is no lookup; the block simply ends.
        val networkInfo = activity.internetController ?: return
        // When offline the lookup is skipped, so nothing is requested and nothing is cached.
        if (!networkInfo.isConnected()) return
        // The fetch runs on the controller's dispatcher, off the main thread. The empty callback
        // ignores the IP here.
        withContext(networkInfo.dispatcher) {
            IpAddressFetcher.fetch(networkInfo) { }
        }
    }
}
