/*
 * Runs one ValueAnimator update listener whose behaviour is picked by the qualifier code given at
 * construction, with kind holding the object it acts on, cast to whatever type that code expects.
 * Each progress code reads the animated Float, truncates it to an Int and writes "N%" into a
 * fragment's text view. When that reaches 100, it stops and moves on by navigating, popping the
 * back stack or requesting an interstitial. Other codes fade a View's alpha or invalidate a
 * LottieDrawable. A qualifier paired with a kind of the wrong type throws ClassCastException on
 * the first frame.
 */
package animation

import ads.AdState as AdIds

import config.FetchConfigCallback

import app.whatsapp.scan.ActionInProgressToWhatsappNoJunkDirections as CleanCompleteDirections
import app.whatsapp.scan.WaCleanInProgressFragmentArgs as CleanInProgressArgs

import utils.CloseableUtils as NavigationUtils

import android.animation.ValueAnimator

import com.airbnb.lottie.LottieDrawable
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.AnalyzingBatteryInfo
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanCleaningFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WACleanInProgressFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment

class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch of onAnimationUpdate; any value outside 0 to 6 falls through to the
     * file-scan branch.
     */
    val qualifier: Int
    /**
     * Target of the update, untyped; each branch casts it to its own type, so it must match the
     * qualifier.
     */
    val kind: Any

    constructor(kind: Any, qualifier: Int) {
        this.qualifier = qualifier
        this.kind = kind
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val kind = kind
        when (qualifier) {
            0 -> {
                // A library drawable's fade (R8 merged its update lambda here); no screen of the
                // app uses this kind.
            }
            1 -> {
                // toInt truncates, so 99.9f shows 99% and completion fires for any frame from
                // 100.0f up to just below 101.0f.
                val intValue = (animation.animatedValue as Float).toInt()
                val wACleanInProgressFragment = kind as WACleanInProgressFragment
                if (intValue == 100) {
                    // Pausing stops further frames from reaching this branch again; takeIf skips
                    // the pause when the animator is null or already stopped.
                    wACleanInProgressFragment.valueAnimator?.takeIf { it.isRunning }?.pause()
                    // The elapsed-time value from the fragment's arguments is carried into the
                    // completion screen's directions.
                    val type = (wACleanInProgressFragment.viewModel.value as CleanInProgressArgs).timeTaken
                    NavigationUtils.navigateTo(
                        wACleanInProgressFragment,
                        CleanCompleteDirections(type),
                    )
                    return
                }
                val binding = wACleanInProgressFragment.binding
                val progressText = binding.progressText
                val sb = StringBuilder()
                sb.append(intValue)
                sb.append('%')
                progressText.setText(sb.toString())
            }
            2 -> {
                val whatsappScanningFragment = kind as WhatsappScanningFragment
                // Once set at 100, every later frame returns here, so navigation is attempted at
                // most once per fragment instance.
                if (whatsappScanningFragment.animationLocked) {
                    return
                }
                val intValue2 = (animation.animatedValue as Float).toInt()
                if (intValue2 == 100) {
                    whatsappScanningFragment.animationLocked = true
                    // Navigation happens only when this static flag is true and scanHelper is
                    // non-null; otherwise the frame at 100 just locks the fragment and the text
                    // stays at its last value below 100.
                    if (TelvoLixScanningFragment.isWhatsAppCleanOpen) {
                        whatsappScanningFragment.scanHelper?.let {
                            NavigationUtils.navigateTo(
                                whatsappScanningFragment,
                                it
                            )
                        }
                        return
                    }
                    return
                }
                val binding = whatsappScanningFragment.binding
                val progressText = binding.progressText
                val sb2 = StringBuilder()
                sb2.append(intValue2)
                sb2.append('%')
                progressText.setText(sb2.toString())
            }
            // The animator must produce Float values, because the cast happens on every frame.
            3 -> (kind as android.view.View).setAlpha((animation.animatedValue as Float))
            4 -> Unit
            5 -> (kind as LottieDrawable).invalidateSelf()
            6 -> {
                val analyzingBatteryInfo = kind as AnalyzingBatteryInfo
                // After completion, later frames are ignored, so the interstitial request below
                // runs only once.
                if (analyzingBatteryInfo.isCompleted) {
                    return
                }
                val floatValue2 = (animation.animatedValue as Float)
                // The full Float is kept while the text shows it truncated, so 99.6f stores 99.6f
                // but displays "99%".
                analyzingBatteryInfo.progress = floatValue2
                val binding = analyzingBatteryInfo.binding
                val percentText = binding.percentText
                val sb3 = StringBuilder()
                sb3.append(analyzingBatteryInfo.progress.toInt())
                sb3.append('%')
                percentText.setText(sb3.toString())
                // Unlike the other branches, this one writes "100%" before completing, and
                // completes only on a frame whose value equals exactly 100.0f.
                if (analyzingBatteryInfo.progress == 100.0f) {
                    analyzingBatteryInfo.isCompleted = true
                    // Passes the host activity, an ad unit, a key string and a callback built from
                    // this fragment with code 18.
                    analyzingBatteryInfo.getInterstitialController().showInterstitialIfReady(
                        analyzingBatteryInfo.getHostActivity(),
                        AdIds.interstitialUnit,
                        "KEY_FOR_BATTERY_PROCESSING_INTER",
                        FetchConfigCallback(
                            analyzingBatteryInfo,
                            18
                        )
                    )
                    return
                }
            }
            else -> {
                // Handles every qualifier not matched above, so its kind must be a
                // FileScanCleaningFragment.
                val intValue3 = (animation.animatedValue as Float).toInt()
                val fileScanCleaningFragment = kind as FileScanCleaningFragment
                if (intValue3 == 100) {
                    fileScanCleaningFragment.valueAnimator?.takeIf { it.isRunning }?.pause()
                    val binding = fileScanCleaningFragment.binding
                    // The current entry is popped before the navigation to files_saved_amount is
                    // issued.
                    NavigationUtils.popBackStack(fileScanCleaningFragment)
                    NavigationUtils.navigateToId(
                        R.id.files_saved_amount,
                        fileScanCleaningFragment
                    )
                    // The binding captured before navigating is updated to show the final value.
                    binding.progressText.setText("100%")
                    return
                }

                val binding = fileScanCleaningFragment.binding
                val progressText = binding.progressText
                val sb4 = StringBuilder()
                sb4.append(intValue3)
                sb4.append('%')
                progressText.setText(sb4.toString())
            }
        }
    }
}
