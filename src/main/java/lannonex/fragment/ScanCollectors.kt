package lannonex.fragment

import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.telvolix.scanning.ScopedViewModel
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexScanningFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import utils.CloseableUtils

/**
 * Taken from the activity, so this fragment shares the view model instance with the activity's
 * other users.
 */
private fun LannoNexScanningFragment.scanViewModel(): ScopedViewModel =
    ViewModelProvider(requireActivity())[ScopedViewModel::class.java]

/** Shows the unused-apps scan's progress (percentage, apps looked at) while it runs. */
class ScanProgressCollector(private val fragment: LannoNexScanningFragment, unused: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scanViewModel().uiState.collectLatest { state ->
            fragment.binding?.let {
                it.percentage?.text = state.percentage
                it.scanned?.text = state.appsScanned + "/" + state.numberOfApps
            }
        }
    }
}

/**
 * Waits for the finished state: opens the result screen at once when the fragment is resumed,
 * otherwise marks the result as pending for onResume.
 */
class ScanResultCollector(private val fragment: LannoNexScanningFragment, unused: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scanViewModel().uiState.collectLatest { state ->
            if (state.scanFinished && !fragment.resultPending) {
                // Navigation happens only while resumed; otherwise onResume acts on the pending
                // mark.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    CloseableUtils.navigate(fragment, ShowResultDirections())
                } else {
                    fragment.resultPending = true
                }
            }
        }
    }
}

/** On each scan step, adds the current app's icon to the strip and moves the highlight to it. */
class ScanEventCollector(private val fragment: LannoNexScanningFragment, unused: Any? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.scanViewModel()
        viewModel.events.collectLatest {
            // Without an icon or an adapter the step is skipped and the highlight stays where it
            // is.
            val icon: Drawable = viewModel.uiState.value.appIcon ?: return@collectLatest
            val adapter = fragment.filesMainAdapters ?: return@collectLatest
            val previous = adapter.selectedPosition
            adapter.selectedPosition = previous + 1
            // Both the old and the new position are redrawn so the highlight visibly moves.
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(previous + 1)
            // A new list is submitted because submitting the same list instance is ignored by the
            // adapter.
            adapter.submitList(ArrayList<Any?>(adapter.currentList).apply { add(icon) })
            fragment.binding?.scanFilesRecycler?.smoothScrollToPosition(adapter.selectedPosition)
        }
    }
}
