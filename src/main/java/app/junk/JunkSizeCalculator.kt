/*
 * Sums the sizes of the activity's three shared junk lists into cache, log and temp totals. It
 * stores their sum in activity.startTime along with the scan's elapsed value, and marks the scan
 * done. On the main dispatcher it then picks one of three screens: nothing found; junk found and
 * waiting for a tap; or already cleaned, when UiUtils reports a retained scan. The dialog from
 * activity.dialogUtils is dismissed after the screen update finishes.
 */
package app.junk

import android.view.View
import androidx.core.content.ContextCompat
import app.common.UiUtils
import app.manager.SizeFormatter
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity
import databinding.JunkCleanBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ScanCache

class JunkSizeCalculator(
    private val activity: JunkCleanActivity,
    private val model: ScanCache,
    private val binding: JunkCleanBinding
) {
    suspend fun calculate() {
        // The Ref.LongRef holders give mutable long totals, and each is reset to zero before its
        // loop.
        val cacheSize = Ref.LongRef()
        val logSize = Ref.LongRef()
        val tempSize = Ref.LongRef()
        // An exception outside the per-file catches ends the summing early, leaving each total at
        // whatever had been added so far.
        try {
            cacheSize.element = 0L
            for (junkBean in JunkCleanActivity.junkList) {
                // A file whose size cannot be read counts as zero.
                cacheSize.element += try {
                    UiUtils.getFileSize(junkBean)
                } catch (e: Exception) {
                    0L
                }
            }
            logSize.element = 0L
            for (junkBean in JunkCleanActivity.residualList) {
                logSize.element += try {
                    UiUtils.getFileSize(junkBean)
                } catch (e: Exception) {
                    0L
                }
            }
            tempSize.element = 0L
            for (junkBean in JunkCleanActivity.emptyFileList) {
                tempSize.element += try {
                    UiUtils.getFileSize(junkBean)
                } catch (e: Exception) {
                    0L
                }
            }
        } catch (e: Exception) {
        }
        // For example, totals of 3000, 500 and 0 give a startTime of 3500, which is positive and
        // so skips the nothing-found branch below.
        activity.startTime = cacheSize.element + logSize.element + tempSize.element
        activity.elapsedTime = model.elapsed
        activity.isScanDone = true
        // View changes must run on the main thread. The three branches below are tried in order,
        // and each one ends the block with return@withContext.
        withContext(Dispatchers.Main) {
            binding.circularView.cancelAnimation()
            UiUtils.setVisible(binding.sizeText, true)
            // Nothing found: hides the progress views, shows the done icon and the clean button,
            // and shows the zero-junk chip with an empty unit text.
            if (activity.startTime <= 0L) {
                UiUtils.setVisible(binding.circularView, false)
                UiUtils.setVisible(binding.progressText, false)
                UiUtils.setVisible(binding.doneIcon, true)
                UiUtils.setVisible(binding.doneGradientCircle, true)
                // Checking visibility first skips the setVisible call when the button is already
                // shown.
                if (binding.cleanButton.visibility != View.VISIBLE) {
                    UiUtils.setVisible(binding.cleanButton, true)
                }
                binding.statusText.text = activity.getString(R.string.phone_is_safe)
                binding.hintText.text = activity.getString(R.string.optimized)
                binding.sizeText.setBackgroundResource(R.drawable.chip_multi_selector_unused)
                binding.unitText.setTextColor(ContextCompat.getColor(activity, R.color.text_tertiary))
                binding.sizeText.text = activity.getString(R.string.zero_junk)
                binding.unitText.text = ""
                return@withContext
            }
            // Junk found with no retained scan: shows the found totals and asks for a tap to
            // clean, leaving the retain flag unset.
            if (!UiUtils.isRetainScan()) {
                binding.unitText.setTextColor(ContextCompat.getColor(activity, R.color.text_junk))
                binding.statusText.text = activity.getString(R.string.junk_found)
                binding.hintText.text = activity.getString(R.string.tap_to_clean)
                binding.sizeText.text = activity.getString(R.string.junk_cleaned) +
                        " " + SizeFormatter.format(activity.context, activity.startTime)
                binding.unitText.text = " " + activity.getString(R.string.to_clean)
                binding.cacheSizeText.text = SizeFormatter.format(activity.context, cacheSize.element)
                binding.logSizeText.text = SizeFormatter.format(activity.context, logSize.element)
                binding.tempSizeText.text = SizeFormatter.format(activity.context, tempSize.element)
                return@withContext
            }
            // Retained scan: shows a finished state like JunkResultUpdater's and sets the retain
            // flag again.
            binding.animationView.cancelAnimation()
            binding.animationView.setAnimation(R.raw.clean_done_lottie)
            binding.animationView.playAnimation()
            binding.statusText.text = activity.getString(R.string.clean_end)
            binding.hintText.text = activity.getString(R.string.complete)
            UiUtils.setRetainScan(true)
            binding.sizeText.text = activity.getString(R.string.junk_cleaned) +
                    " " + SizeFormatter.format(activity.context, activity.startTime)
            binding.unitText.text = " " + SizeFormatter.format(activity.context, activity.startTime)
            binding.cacheSizeText.text = SizeFormatter.format(activity.context, cacheSize.element)
            binding.logSizeText.text = SizeFormatter.format(activity.context, logSize.element)
            binding.tempSizeText.text = SizeFormatter.format(activity.context, tempSize.element)
        }
        // This runs after the main-dispatcher block returns, whichever branch was taken.
        activity.dialogUtils.dismiss()
    }
}
