package scanning

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity

/**
 * The exit dialog's buttons on the scanning screen: kind 0 stops the scan and leaves, kind 1
 * stays (the screen counts as visible again and opens the results if the scan ended meanwhile).
 */
class ExitDialogAction(private val activity: ScanningActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (activity.viewModelLazy.value as ScanViewModel).stopScan()
                activity.finish()
            }
            else -> {
                // Set before navigateToResults, so the screen counts as visible when that call
                // runs.
                activity.isScreenVisible = true
                activity.navigateToResults()
            }
        }
    }
}
