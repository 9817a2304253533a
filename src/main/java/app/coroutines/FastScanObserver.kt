/*
 * Collects the scan repository's load flow while FastScanActivity is at least STARTED and hands
 * each StateValue to FastScanProgressCoroutine, which updates the fast-scan binding.
 */
package app.coroutines

import androidx.lifecycle.flowWithLifecycle
import databinding.FastScanBinding
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun FastScanActivity.fastScanObserver(binding: FastScanBinding) {
    (scanViewModel.value as scanning.ScanViewModel).repository.loadCoroutine.flowWithLifecycle(lifecycle)
        .collectLatest(FastScanProgressCoroutine(binding, this, null) as suspend (scanstates.StateValue) -> Unit)
}
