package speedtest

import app.speedtest.coroutines.NetworkInfoViewModel
import app.speedtest.coroutines.viewModelStateCollectJob
import kotlinx.coroutines.CoroutineScope
import scanning.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * The block SpeedStartFragment launches in the start screen's view-model scope: it follows the
 * server-list addresses of the view model's ServerRepository (viewModelStateCollectJob in
 * app.speedtest.coroutines.ViewModelStateCollectJob), and each
 * one it gets becomes the view model's input and is loaded (WhatsappScanCollector mode 2).
 */
class NetworkInfoRefreshJob(
    private val viewModel: NetworkInfoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : SuspendBlock() {
    /**
     * Suspends while the collection runs. The block ends only when viewModelStateCollectJob
     * returns or the scope is cancelled.
     */
    override suspend fun run(scope: CoroutineScope) = viewModel.viewModelStateCollectJob()
}
