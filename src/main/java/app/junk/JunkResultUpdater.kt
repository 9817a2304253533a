/*
 * After a one-second pause, switches the screen to its finished state. It plays the done
 * animation, sets the end texts, and shows the total stored in activity.startTime along with the
 * three category totals passed in as shared Ref holders. The caller must fill those holders and
 * startTime before update runs, because they are only read here.
 */
package app.junk

import androidx.core.content.ContextCompat
import app.common.UiUtils
import app.manager.SizeFormatter
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity
import databinding.JunkCleanBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class JunkResultUpdater(
    private val binding: JunkCleanBinding,
    private val activity: JunkCleanActivity,
    private val cacheSize: Ref.LongRef,
    private val logSize: Ref.LongRef,
    private val tempSize: Ref.LongRef
) {
    suspend fun update() {
        delay(1000)
        binding.animationView.cancelAnimation()
        binding.animationView.setAnimation(R.raw.clean_done_lottie)
        binding.animationView.playAnimation()
        binding.statusText.text = activity.getString(R.string.clean_end)
        binding.hintText.text = activity.getString(R.string.complete)
        UiUtils.setVisible(binding.sizeText, true)
        // A total of zero or less selects the muted chip background and the tertiary unit color;
        // any positive total changes only the unit color, to the junk color.
        if (activity.startTime <= 0L) {
            binding.sizeText.setBackgroundResource(R.drawable.chip_multi_selector_unused)
            binding.unitText.setTextColor(ContextCompat.getColor(activity, R.color.text_tertiary))
        } else {
            binding.unitText.setTextColor(ContextCompat.getColor(activity, R.color.text_junk))
        }
        val size = SizeFormatter.format(activity.context, activity.startTime)
        binding.sizeText.text = activity.getString(R.string.junk_cleaned) + " " + size
        binding.unitText.text = "$size "
        binding.cacheSizeText.text = SizeFormatter.format(activity.context, cacheSize.element)
        binding.logSizeText.text = SizeFormatter.format(activity.context, logSize.element)
        binding.tempSizeText.text = SizeFormatter.format(activity.context, tempSize.element)
    }
}
