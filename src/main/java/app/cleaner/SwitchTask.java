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
import bindings.WeatherActivityBinding;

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

import navigation.CloseableUtils;

import app.util.ScreenAction;

import state.AdState;

// Deferred action: caseId selects what is done with the captured target.
public final class SwitchTask implements r7.a_2 {
    public final int caseId;
    public final Object target;

    public SwitchTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Runs the action chosen by caseId against target. target must be of the type the case casts
     * to, or a ClassCastException follows. Most cases return the unit value; case 13 returns null
     * and cases 11 and 12 return a view binding.
     */
    @Override
    public Object c() {
        f7.l_2 unit = f7.l_2.a;
        switch (caseId) {
            case 0: {
                TelvoLixResolvedFragment f = (TelvoLixResolvedFragment) target;
                f.showBackInterstitial();
                return unit;
            }
            case 1: {
                // The static list is read but unused here; reading it may still trigger the
                // fragment class's static initialisation.
                ArrayList list = TelvoLixResultFragment.telvoLix;
                TelvoLixResultFragment f = (TelvoLixResultFragment) target;
                // The back interstitial is only shown while a navigation controller can be found,
                // so a detached fragment does nothing.
                if (CloseableUtils.findNavController(f) != null) {
                    f.getInterstitialController().showInterstitial(f.m0(), AdState.telvoLixBackAd, "KEY_FOR_APPS_SCAN_BACK_INTER", new ScreenAction(f, 3), AdState.backAdConfig);
                }
                return unit;
            }
            case 2: {
                LannoNexResolvedFragment f = (LannoNexResolvedFragment) target;
                // Same guard as case 1: without a navigation controller the back interstitial is
                // skipped.
                if (CloseableUtils.findNavController(f) != null) {
                    f.showBackInterstitial();
                }
                return unit;
            }
            case 3: {
                LannoNexResultFragment f = (LannoNexResultFragment) target;
                if (CloseableUtils.findNavController(f) != null) {
                    f.getInterstitialController().showInterstitial(f.m0(), AdState.lannoNexBackAd, "KEY_FOR_UNUSED_APPS_BACK_INTER", new ScanCache(f, 7), AdState.backAdConfig);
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
                // Unlike cases 1 and 3, no navigation controller check is made before the
                // interstitial.
                f.getInterstitialController().showInterstitial(f.m0(), AdState.whatsappBackAd, "KEY_FOR_WA_CLEAN_BACK_INTER", new ScanCache(f, 9), AdState.backAdConfig);
                return unit;
            }
            case 6: {
                List list = WhatsappScanningFragment.scanResults;
                // Leaving the scan clears the shared in-progress flag first, so a later scan does
                // not find it still set.
                TelvoLixScanningFragment.scanInProgress = false;
                WhatsappScanningFragment f = (WhatsappScanningFragment) target;
                f.m0().finish();
                return unit;
            }
            case 7: {
                SpeedTestResultFragment f = (SpeedTestResultFragment) target;
                f.m0().finish();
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
                // Cancels the cleaner's job if one was started; nothing happens when none exists.
                B7.i0_2 job = f.job;
                if (job != null) {
                    job.d(null);
                }
                return unit;
            }
            case 11: {
                LoadingListDialog f = (LoadingListDialog) target;
                // The inflater is cached on the dialog; the first call makes and stores it, later
                // calls reuse it.
                LayoutInflater layoutinflater = f.g0;
                if (layoutinflater == null) {
                    layoutinflater = f.R(null);
                    f.g0 = layoutinflater;
                }
                View view = layoutinflater.inflate(2131558507, null, false);
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                // id always holds the view being looked up, so the exception names the first one
                // not found.
                int i = 2131362364;
                ProgressBar progressBar = (ProgressBar) b8.b_2.g(view, 2131362364);
                if (progressBar != null) {
                    i = 2131362561;
                    RecyclerView recyclerView = (RecyclerView) b8.b_2.g(view, 2131362561);
                    if (recyclerView != null) {
                        // Binding is returned only when both child views are present.
                        return new LoadingListBinding(rootLayout, progressBar, recyclerView);
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                // Reached when a required child view is absent from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 12: {
                int requestCode = WeatherActivity.requestCode;
                WeatherActivity weatherActivity = (WeatherActivity) target;
                View view = weatherActivity.getLayoutInflater().inflate(2131558448, null, false);
                // Each lookup sets id first, so on failure the message names the missing view.
                // Some views are only checked for presence and are not kept in the binding.
                int id = 2131361817;
                ProgressBar progressBar = (ProgressBar) b8.b_2.g(view, 2131361817);
                if (progressBar != null) {
                    id = 2131361970;
                    ImageView simpleIcon = (ImageView) b8.b_2.g(view, 2131361970);
                    if (simpleIcon != null) {
                        id = 2131361995;
                        ImageView complexIcon = (ImageView) b8.b_2.g(view, 2131361995);
                        if (complexIcon != null) {
                            id = 2131362023;
                            if ((MaterialCardView) b8.b_2.g(view, 2131362023) != null) {
                                id = 2131362040;
                                if ((ConstraintLayout) b8.b_2.g(view, 2131362040) != null) {
                                    id = 2131362041;
                                    if ((ConstraintLayout) b8.b_2.g(view, 2131362041) != null) {
                                        id = 2131362042;
                                        if ((ConstraintLayout) b8.b_2.g(view, 2131362042) != null) {
                                            id = 2131362052;
                                            if ((ConstraintLayout) b8.b_2.g(view, 2131362052) != null) {
                                                id = 2131362053;
                                                if ((ConstraintLayout) b8.b_2.g(view, 2131362053) != null) {
                                                    // The root of the inflated layout becomes the
                                                    // binding's root view.
                                                    ConstraintLayout cl = (ConstraintLayout) view;
                                                    id = 2131362300;
                                                    if ((ShapeableImageView) b8.b_2.g(view, 2131362300) != null) {
                                                        id = 2131362313;
                                                        ShapeableImageView gpsIcon = (ShapeableImageView) b8.b_2.g(view, 2131362313);
                                                        if (gpsIcon != null) {
                                                            id = 2131362446;
                                                            LinearLayout iconLayout = (LinearLayout) b8.b_2.g(view, 2131362446);
                                                            if (iconLayout != null) {
                                                                id = 2131362759;
                                                                if ((ConstraintLayout) b8.b_2.g(view, 2131362759) != null) {
                                                                    id = 2131362762;
                                                                    if ((ConstraintLayout) b8.b_2.g(view, 2131362762) != null) {
                                                                        id = 2131362810;
                                                                        AppCompatTextView dewDegreeText = (AppCompatTextView) b8.b_2.g(view, 2131362810);
                                                                        if (dewDegreeText != null) {
                                                                            id = 2131362811;
                                                                            AppCompatTextView airDegreeText = (AppCompatTextView) b8.b_2.g(view, 2131362811);
                                                                            if (airDegreeText != null) {
                                                                                id = 2131362816;
                                                                                if ((AppCompatTextView) b8.b_2.g(view, 2131362816) != null) {
                                                                                    id = 2131362817;
                                                                                    AppCompatTextView airTextView1 = (AppCompatTextView) b8.b_2.g(view, 2131362817);
                                                                                    if (airTextView1 != null) {
                                                                                        id = 2131362826;
                                                                                        if ((AppCompatTextView) b8.b_2.g(view, 2131362826) != null) {
                                                                                            id = 2131362827;
                                                                                            AppCompatTextView detailTv = (AppCompatTextView) b8.b_2.g(view, 2131362827);
                                                                                            if (detailTv != null) {
                                                                                                id = 2131362837;
                                                                                                AppCompatTextView mainTv = (AppCompatTextView) b8.b_2.g(view, 2131362837);
                                                                                                if (mainTv != null) {
                                                                                                    id = 2131362860;
                                                                                                    AppCompatTextView mainTv1 = (AppCompatTextView) b8.b_2.g(view, 2131362860);
                                                                                                    if (mainTv1 != null) {
                                                                                                        id = 2131362868;
                                                                                                        AppCompatTextView mainTv2 = (AppCompatTextView) b8.b_2.g(view, 2131362868);
                                                                                                        if (mainTv2 != null) {
                                                                                                            id = 2131362869;
                                                                                                            if ((AppCompatTextView) b8.b_2.g(view, 2131362869) != null) {
                                                                                                                id = 2131362870;
                                                                                                                AppCompatTextView degreeTv = (AppCompatTextView) b8.b_2.g(view, 2131362870);
                                                                                                                if (degreeTv != null) {
                                                                                                                    id = 2131362873;
                                                                                                                    MaterialButton refreshButton = (MaterialButton) b8.b_2.g(view, 2131362873);
                                                                                                                    if (refreshButton != null) {
                                                                                                                        id = 2131362881;
                                                                                                                        MaterialButton settingsButton = (MaterialButton) b8.b_2.g(view, 2131362881);
                                                                                                                        if (settingsButton != null) {
                                                                                                                            id = 2131362905;
                                                                                                                            View separator1 = b8.b_2.g(view, 2131362905);
                                                                                                                            if (separator1 != null) {
                                                                                                                                id = 2131362906;
                                                                                                                                View separator2 = b8.b_2.g(view, 2131362906);
                                                                                                                                if (separator2 != null) {
                                                                                                                                    id = 2131362907;
                                                                                                                                    View separator3 = b8.b_2.g(view, 2131362907);
                                                                                                                                    if (separator3 != null) {
                                                                                                                                        id = 2131362936;
                                                                                                                                        ViewPager2 viewPager = (ViewPager2) b8.b_2.g(view, 2131362936);
                                                                                                                                        if (viewPager != null) {
                                                                                                                                            return new WeatherActivityBinding(
                                                                                                                                                    cl,
                                                                                                                                                    progressBar,
                                                                                                                                                    simpleIcon,
                                                                                                                                                    complexIcon,
                                                                                                                                                    gpsIcon,
                                                                                                                                                    iconLayout,
                                                                                                                                                    dewDegreeText,
                                                                                                                                                    airDegreeText,
                                                                                                                                                    airTextView1,
                                                                                                                                                    detailTv,
                                                                                                                                                    mainTv,
                                                                                                                                                    mainTv1,
                                                                                                                                                    mainTv2,
                                                                                                                                                    degreeTv,
                                                                                                                                                    refreshButton,
                                                                                                                                                    settingsButton,
                                                                                                                                                    separator1,
                                                                                                                                                    separator2,
                                                                                                                                                    separator3,
                                                                                                                                                    viewPager
                                                                                                                                            );
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any required view is missing; id names the first one not found.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 13: {
                ((c.j_2) target).reportFullyDrawn();
                // The only case that returns null instead of the unit value.
                return null;
            }
            case 14: {
                AnalyzingBatteryInfo f = (AnalyzingBatteryInfo) target;
                f.m0().finish();
                return unit;
            }
            case 15: {
                BatteryInfoFragment f = (BatteryInfoFragment) target;
                f.m0().finish();
                return unit;
            }
            case 16: {
                PowerSwitchModeFragment f = (PowerSwitchModeFragment) target;
                // Only sets the flag; the fragment acts on it later.
                f.needsRefresh = true;
                return unit;
            }
            default: {
                // Any caseId not listed above, including negative ones, ends up here and expects a
                // FileScanResultsFragment.
                FileScanResultsFragment f = (FileScanResultsFragment) target;
                f.m0().finish();
                return unit;
            }
        }
    }
}
