/*
 * Routes button clicks from many screens through one listener class. Each instance holds a screen
 * object and a kind number, and onClick picks the static handler for that kind; the handler then
 * casts the object to the type it expects. Back handlers on the scanning screens clear the shared
 * static TelvoLixScanningFragment.canNavigate flag before leaving, which stops ScanStateObserver
 * from moving to a result afterwards. Several of them hand the closing step to an interstitial
 * controller along with a callback object. The other handlers finish activities, move within a
 * navigation graph, toggle form fields or save a preference.
 */
package app.cleaner;

import ads.AdState;


import app.core.BaseActivity;

import app.common.EventLogger;
import app.common.UiUtils;

import app.features.ObjectAdapter;

import app.results.list.AnimatedThumbnailViewHolder;

import app.prefs.FragmentHolder;

import databinding.FeedbackBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import scanning.ScanViewModel;

import cache.ScanCache;

import utils.CloseableUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FeedbackActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FirstPrivacyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PrivacyPolicyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan.FileScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.AnalyzingBatteryInfo;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.SpeedTestResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/**
 * The target must be of the exact type that the chosen handler casts to. A mismatched pair only
 * fails, with a ClassCastException, when the button is clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 to 5 and 10 to 19 each map to one handler, and any
     * other value goes to the power-mode back handler.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kinds are compared one by one and each match returns at once, so only one handler runs
        // per click.
        if (kind == 0) {
            ClickHandler.onTelvoLixScanBack(target, v);
            return;
        }
        if (kind == 1) {
            ClickHandler.onThumbnailClick(target, v);
            return;
        }
        if (kind == 2) {
            ClickHandler.onLannoNexScanBack(target, v);
            return;
        }
        if (kind == 3) {
            ClickHandler.onWhatsappScanBack(target, v);
            return;
        }
        if (kind == 4) {
            ClickHandler.onSpeedTestAgain(target, v);
            return;
        }
        if (kind == 5) {
            ClickHandler.onBaseActivityBack(target, v);
            return;
        }
        if (kind == 10) {
            ClickHandler.onFastScanBack(target, v);
            return;
        }
        if (kind == 11) {
            ClickHandler.onFeedbackOtherChecked(target, v);
            return;
        }
        if (kind == 12) {
            ClickHandler.onFeedbackClose(target, v);
            return;
        }
        if (kind == 13) {
            ClickHandler.onPrivacyAccept(target, v);
            return;
        }
        if (kind == 14) {
            ClickHandler.onTelvoLixBack(target, v);
            return;
        }
        if (kind == 15) {
            ClickHandler.onPrivacyPolicyClose(target, v);
            return;
        }
        if (kind == 16) {
            ClickHandler.onLannoNexBack(target, v);
            return;
        }
        if (kind == 17) {
            ClickHandler.onFileScanBack(target, v);
            return;
        }
        if (kind == 18) {
            ClickHandler.onFullScanBack(target, v);
            return;
        }
        if (kind == 19) {
            ClickHandler.onBatteryAnalysisClose(target, v);
            return;
        }
        // Reached for every kind not tested above, including 6 to 9 and negative values, so the
        // target must then be a PowerSwitchModeFragment.
        ClickHandler.onPowerModeBack(target, v);
    }

    private static final void onTelvoLixScanBack(Object target, View view) {
        // Cleared before the ad is shown so that a scan finishing in the meantime is not pushed
        // onto the result screen by ScanStateObserver, which checks this flag.
        TelvoLixScanningFragment.canNavigate = false;
        TelvoLixScanningFragment telvoLixScanningFragment = (TelvoLixScanningFragment) target;
        telvoLixScanningFragment.getInterstitialController().showInterstitial(telvoLixScanningFragment.getParentActivity(), AdState.appsScanBackInter, "KEY_FOR_APPS_SCAN_BACK_INTER", new ScanCache(telvoLixScanningFragment, 3), AdState.backInterConfig);
    }

    /**
     * Delegates to the view holder, which flips its own state. The clicked view is not used.
     */
    private static final void onThumbnailClick(Object target, View view) {
        ((AnimatedThumbnailViewHolder) target).toggle();
    }

    private static final void onLannoNexScanBack(Object target, View view) {
        // This LannoNex handler clears the same TelvoLixScanningFragment flag before showing its
        // back interstitial, because the flag is shared static state.
        TelvoLixScanningFragment.canNavigate = false;
        LannoNexScanningFragment lannoNexScanningFragment = (LannoNexScanningFragment) target;
        lannoNexScanningFragment.getInterstitialController().showInterstitial(lannoNexScanningFragment.getParentActivity(), AdState.lannoNexBackInter, "KEY_FOR_UNUSED_APPS_BACK_INTER", new ObjectAdapter(lannoNexScanningFragment, 8), AdState.backInterConfig);
    }

    /**
     * Clears the shared navigation flag and finishes the hosting activity directly, with no
     * interstitial.
     */
    private static final void onWhatsappScanBack(Object target, View view) {
        List scannedFiles = WhatsappScanningFragment.scanResults;
        TelvoLixScanningFragment.canNavigate = false;
        ((WhatsappScanningFragment) target).getParentActivity().finish();
    }

    /**
     * Restarts the speed test only when there is a network connection, passing the stored server
     * address under the "url" key to the start screen. Without a connection it shows a toast
     * asking the user to check the internet.
     */
    private static final void onSpeedTestAgain(Object target, View view) {
        SpeedTestResultFragment speedTestResultFragment = (SpeedTestResultFragment) target;
        if (speedTestResultFragment.getNetworkMonitor().isConnected()) {
            String str = SpeedStartFragment.serverUrl;
            NavController navigator = CloseableUtils.findNavigator(speedTestResultFragment);
            // If no navigation controller is found, the click does nothing.
            if (navigator != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", str);
                navigator.navigate(R.id.action_speedTest_to_speedStart, bundle);
                return;
            }
            return;
        }
        Activity activity = speedTestResultFragment.getParentActivity();
        String string = speedTestResultFragment.getString(R.string.please_check_your_internet_and_try_again);
        UiUtils.showToast(activity, string);
    }

    private static final void onBaseActivityBack(Object target, View view) {
        ((BaseActivity) target).handleBackPress();
    }

    /**
     * Marks the activity as no longer resumed and stops the running scan before the interstitial,
     * so the scan is not still running while the ad is on screen.
     */
    private static final void onFastScanBack(Object target, View view) {
        FastScanActivity fastScanActivity = (FastScanActivity) target;
        fastScanActivity.resumed = false;
        ((ScanViewModel) fastScanActivity.scanViewModel.getValue()).stopScan();
        fastScanActivity.getInterstitialController().showInterstitial(fastScanActivity.getHostActivity(), AdState.fastScanBackInter, "KEY_FOR_FAST_SCAN_BACK_INTER", new FragmentHolder(fastScanActivity, 6), AdState.backInterConfig);
    }

    /**
     * Called with the toggle itself as the view, which must be a CompoundButton. The target here
     * is the feedback binding, not the activity.
     */
    private static final void onFeedbackOtherChecked(Object target, View view) {
        int defaultIndex = FeedbackActivity.DEFAULT_INDEX;
        if (((CompoundButton) view).isChecked()) {
            FeedbackBinding feedbackBinding = (FeedbackBinding) target;
            // 0 is View.VISIBLE, so checking "other" reveals and enables the free-text field.
            feedbackBinding.feedbackInput.setVisibility(0);
            feedbackBinding.feedbackInput.setEnabled(true);
            return;
        }
        // Unchecking clears the typed text before hiding the field (8 is View.GONE) and disabling
        // it, so no text is left behind in the hidden field.
        FeedbackBinding feedbackBinding2 = (FeedbackBinding) target;
        feedbackBinding2.feedbackInput.setText("");
        feedbackBinding2.feedbackInput.setVisibility(8);
        feedbackBinding2.feedbackInput.setEnabled(false);
    }

    private static final void onFeedbackClose(Object target, View view) {
        int defaultIndex = FeedbackActivity.DEFAULT_INDEX;
        ((FeedbackActivity) target).finish();
    }

    /**
     * Does nothing until the policy box is checked. It then records policyShown as true with an
     * asynchronous apply, opens MainActivity and finishes itself so that back does not return
     * here.
     */
    private static final void onPrivacyAccept(Object target, View view) {
        int defaultIndex = FirstPrivacyActivity.DEFAULT_INDEX;
        FirstPrivacyActivity firstPrivacyActivity = (FirstPrivacyActivity) target;
        if (firstPrivacyActivity.getBinding().policyCheckBox.isChecked()) {
            SharedPreferences.Editor edit = ((SharedPreferences) firstPrivacyActivity.getPreferences().prefs).edit();
            edit.putBoolean("policyShown", true);
            edit.apply();
            UiUtils.openActivity(firstPrivacyActivity, MainActivity.class);
            firstPrivacyActivity.finish();
        }
    }

    /**
     * Leaves the activity directly when the current destination is the TelvoLix result screen or
     * the WhatsApp result screen. On any other destination, or none, it asks the scanning fragment
     * to show its exit dialog, and does nothing if that fragment is not set.
     */
    private static final void onTelvoLixBack(Object target, View view) {
        TelvoLixActivity telvoLixActivity = (TelvoLixActivity) target;
        NavController navController = telvoLixActivity.navController;
        // A null navController means the late-initialised property was read before it was set,
        // which is reported as an uninitialised-property exception.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavDestination destination = navController.getCurrentDestination();
        if (destination == null || destination.getId() != R.id.telvoLixResultFragment) {
            NavController navController2 = telvoLixActivity.navController;
            if (navController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination2 = navController2.getCurrentDestination();
            if (destination2 == null || destination2.getId() != R.id.whatsAppsResultFragment) {
                TelvoLixScanningFragment telvoLixScanningFragment = telvoLixActivity.scanningFragment;
                if (telvoLixScanningFragment != null) {
                    telvoLixScanningFragment.showExitDialog();
                }
                return;
            }
        }
        // Reached only from the two result destinations, where leaving needs no confirmation.
        TelvoLixScanningFragment.canNavigate = false;
        telvoLixActivity.getHostActivity().finish();
    }

    private static final void onPrivacyPolicyClose(Object target, View view) {
        int defaultInt = PrivacyPolicyActivity.DEFAULT_VALUE;
        ((PrivacyPolicyActivity) target).handleBackPress();
    }

    /**
     * Follows the same pattern as the TelvoLix handler. On the result or uninstalling destination
     * it runs the activity's own back handling; elsewhere it calls the scanning fragment's
     * handleBack if that fragment is set.
     */
    private static final void onLannoNexBack(Object target, View view) {
        LannoNexActivity lannoNexActivity = (LannoNexActivity) target;
        NavController navController = lannoNexActivity.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavDestination destination = navController.getCurrentDestination();
        if (destination == null || destination.getId() != R.id.lannoNexResultFragment) {
            NavController navController2 = lannoNexActivity.navController;
            if (navController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavDestination destination2 = navController2.getCurrentDestination();
            if (destination2 == null || destination2.getId() != R.id.lannoNexUninstallingFragment) {
                LannoNexScanningFragment lannoNexScanningFragment = lannoNexActivity.scanningFragment;
                if (lannoNexScanningFragment != null) {
                    lannoNexScanningFragment.handleBack();
                }
                return;
            }
        }
        lannoNexActivity.handleBackPress();
    }

    private static final void onFileScanBack(Object target, View view) {
        FileScanActivity fileScanActivity = (FileScanActivity) target;
        // The controller is looked up from the nav_host_fragment view on each click rather than
        // read from a field.
        NavController navController = androidx.navigation.Navigation.findNavController(fileScanActivity, R.id.nav_host_fragment);
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavDestination destination = navController.getCurrentDestination();
        Integer valueOf = destination != null ? Integer.valueOf(destination.getId()) : null;
        // The scan restarts only on the result destination. On any other destination, or with no
        // fileScanFragment, the click has no effect.
        if (valueOf != null && valueOf.intValue() == R.id.fileScanResultFragment) {
            FileScanFragment fileScanFragment = fileScanActivity.fileScanFragment;
            if (fileScanFragment != null) {
                fileScanFragment.restartScan();
            }
        }
    }

    /**
     * Mirrors the fast-scan back handler: it clears the visible flag, stops the scan, then shows
     * the full-scan back interstitial with its own key and callback.
     */
    private static final void onFullScanBack(Object target, View view) {
        ScanningActivity scanningActivity = (ScanningActivity) target;
        scanningActivity.isScreenVisible = false;
        ((ScanViewModel) scanningActivity.viewModelLazy.getValue()).stopScan();
        scanningActivity.getInterstitialController().showInterstitial(scanningActivity.getHostActivity(), AdState.fullScanBackInter, "KEY_FOR_FULL_SCAN_BACK_INTER", new FragmentHolder(scanningActivity, 13), AdState.backInterConfig);
    }

    /**
     * Finishes the hosting activity without any ad or confirmation.
     */
    private static final void onBatteryAnalysisClose(Object target, View view) {
        AnalyzingBatteryInfo analyzingBatteryInfo = (AnalyzingBatteryInfo) target;
        analyzingBatteryInfo.getParentActivity().finish();
    }

    /**
     * Navigates back one step and then logs a named analytics event for the back press.
     */
    private static final void onPowerModeBack(Object target, View view) {
        PowerSwitchModeFragment powerSwitchModeFragment = (PowerSwitchModeFragment) target;
        CloseableUtils.navigateBack(powerSwitchModeFragment);
        EventLogger.logEvent("Battery_info_view_mode_backpress");
    }

}
