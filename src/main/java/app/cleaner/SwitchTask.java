/*
 * Runs, when invoked, one of many deferred actions against a single captured target, casting that
 * target to the class that goes with caseId. Most branches return Unit after one of these actions:
 * showing a back interstitial, finishing the host activity, exiting to main, loading an app-open
 * ad, cancelling a cleaner job or setting a refresh flag. Cases 11 and 12 instead return a newly
 * inflated view binding. Whoever builds the task must pair each caseId with a target of the
 * matching class, because a mismatch throws ClassCastException only when invoke runs.
 */
package app.cleaner;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ads.appopen.AppOpenAdManager;

import bindings.LoadingListBinding;

import cache.ScanCache;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.AnalyzingBatteryInfo;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.BatteryInfoFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanResultsFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResolvedFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResolvedFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappNoJunkFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.SpeedTestResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui.WeatherActivity;

import dialogs.LoadingListDialog;

import app.cleaner2.FileCleaner;

import java.util.ArrayList;
import java.util.List;

import utils.CloseableUtils;

import app.util.ScreenAction;

import ads.AdState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

// Deferred action: caseId selects what is done with the captured target.
public final class SwitchTask implements Function0 {
    /**
     * Selects the branch in invoke. The value 13, and anything above 16 or below 0, falls to the
     * default branch, which treats target as a FileScanResultsFragment.
     */
    public final int caseId;
    /**
     * Typed as Object so that one class serves every case; its runtime class must match what the
     * chosen case casts to.
     */
    public final Object target;

    public SwitchTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Shared return value for every branch that does not produce a binding.
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                TelvoLixResolvedFragment f = (TelvoLixResolvedFragment) target;
                f.showBackInterstitial();
                return unit;
            }
            case 1: {
                ArrayList list = TelvoLixResultFragment.telvoLix;
                TelvoLixResultFragment f = (TelvoLixResultFragment) target;
                // The interstitial is requested only when the fragment can find a NavController;
                // otherwise nothing happens and Unit is still returned.
                if (CloseableUtils.findNavController(f) != null) {
                    f.getInterstitialController().showInterstitial(f.requireActivity(), AdState.telvoLixBackAd, "KEY_FOR_APPS_SCAN_BACK_INTER", new ScreenAction(f, 3), AdState.backAdConfig);
                }
                return unit;
            }
            case 2: {
                LannoNexResolvedFragment f = (LannoNexResolvedFragment) target;
                // Same guard as case 1: without a NavController the back interstitial is skipped.
                if (CloseableUtils.findNavController(f) != null) {
                    f.showBackInterstitial();
                }
                return unit;
            }
            case 3: {
                LannoNexResultFragment f = (LannoNexResultFragment) target;
                if (CloseableUtils.findNavController(f) != null) {
                    // Same pattern as case 1, but with the LannoNex ad slot, its own key and
                    // ScanCache(f, 7) as the follow-up.
                    f.getInterstitialController().showInterstitial(f.requireActivity(), AdState.lannoNexBackAd, "KEY_FOR_UNUSED_APPS_BACK_INTER", new ScanCache(f, 7), AdState.backAdConfig);
                }
                return unit;
            }
            case 4: {
                WhatsappNoJunkFragment f = (WhatsappNoJunkFragment) target;
                f.showBackInterstitial();
                return unit;
            }
            case 5: {
                WhatsappResultFragment f = (WhatsappResultFragment) target;
                // Unlike cases 1 and 3, no NavController check guards this call.
                f.getInterstitialController().showInterstitial(f.requireActivity(), AdState.whatsappBackAd, "KEY_FOR_WA_CLEAN_BACK_INTER", new ScanCache(f, 9), AdState.backAdConfig);
                return unit;
            }
            case 6: {
                List list = WhatsappScanningFragment.scanResults;
                // Clears the static scanInProgress flag held on TelvoLixScanningFragment before
                // the WhatsApp scanning screen finishes its activity.
                TelvoLixScanningFragment.scanInProgress = false;
                WhatsappScanningFragment f = (WhatsappScanningFragment) target;
                f.requireActivity().finish();
                return unit;
            }
            case 7: {
                SpeedTestResultFragment f = (SpeedTestResultFragment) target;
                f.requireActivity().finish();
                return unit;
            }
            case 8: {
                SpeedTestFragment f = (SpeedTestFragment) target;
                f.exitToMain();
                return unit;
            }
            case 9: {
                AppOpenAdManager f = (AppOpenAdManager) target;
                f.loadAd();
                return unit;
            }
            case 10: {
                FileCleaner f = (FileCleaner) target;
                Job job = f.getJob();
                if (job != null) {
                    // A null job is skipped; otherwise the job is cancelled with no cause.
                    job.cancel(null);
                }
                return unit;
            }
            case 11: {
                LoadingListDialog f = (LoadingListDialog) target;
                // Returns the inflated LoadingListBinding itself rather than Unit, so a caller
                // using this case receives the binding as the result.
                return LoadingListBinding.inflate(f.getLayoutInflater());
            }
            case 12: {
                int requestCode = WeatherActivity.requestCode;
                WeatherActivity weatherActivity = (WeatherActivity) target;
                // Like case 11, this case yields a binding inflated with the activity's own
                // inflater instead of Unit.
                return R5.u_2.inflate(weatherActivity.getLayoutInflater());
            }
            case 14: {
                AnalyzingBatteryInfo f = (AnalyzingBatteryInfo) target;
                f.requireActivity().finish();
                return unit;
            }
            case 15: {
                BatteryInfoFragment f = (BatteryInfoFragment) target;
                f.requireActivity().finish();
                return unit;
            }
            case 16: {
                PowerSwitchModeFragment f = (PowerSwitchModeFragment) target;
                // Only sets the flag; no other work is done in this branch.
                f.needsRefresh = true;
                return unit;
            }
            default: {
                FileScanResultsFragment f = (FileScanResultsFragment) target;
                f.requireActivity().finish();
                return unit;
            }
        }
    }
}
