package app.telvolix.scanning

import android.app.Activity
import com.ralnoro.virus.cleaner.antivirus.lannonex.model.AppGroup
import kotlinx.coroutines.launch

/**
 * Receives the groups found by the unused-apps scan task and starts the size pass
 * ([AppSizeLoader]) in the view model's background scope.
 */
class ScanProgressListener(
    @JvmField val viewModel: ScopedViewModel,
    @JvmField val activity: Activity,
    @JvmField val startTime: Long
) {
    fun onScanFinished(groups: ArrayList<AppGroup>) {
        viewModel.scope.launch { AppSizeLoader(groups, viewModel, activity, startTime).load() }
    }
}
