package scanning

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs one scan (fast or full) through the view model; launched in the view model's scope. */
class StartScanBlock(
    private val fast: Boolean,
    private val viewModel: ScanViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock() {
    /**
     * The returned result is not used here; this block only drives the scan.
     */
    override suspend fun run(scope: CoroutineScope) {
        viewModel.startScan(fast)
    }
}
