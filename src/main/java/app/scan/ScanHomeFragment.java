/*
 * Runs the scan home screen: it takes its view from an injected binding, wires each button to a
 * ScanClickListener and places a native ad in the binding's container. The chosen scan is held in
 * scanType, which startSelectedScan maps to a screen. The listeners call it when access is already
 * granted, and PermissionCallback and onResume call it later. Two flags, set before the user
 * leaves for a dialog or settings, tell onResume which access to recheck on return.
 */
package app.scan;

import ads.AdState;

import databinding.ScanHomeBinding;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan.FileScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp.WhatsAppCleanActivity;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import app.common.UiUtils;

public final class ScanHomeFragment extends HiltFragment {
    // Injected by HiltFragment along with the binding.
    public utils.AppManager appManager;
    public settings.AppSettings appDependency;
    public app.ads.InterstitialAdManager interstitialAdManager;
    public app.nativead.NativeAdManager nativeAdManager;
    public AppOpsManager appOpsManager;
    public ScanHomeBinding binding;
    /**
     * Defaults to FULL_SCAN until a button is pressed; it must not be null, since
     * startSelectedScan switches on it.
     */
    public ScanType scanType = ScanType.FULL_SCAN;
    /**
     * Set by PermissionCallback kind 0 and cleared by onResume after one check.
     */
    public boolean needsUsageAccessCheck;
    /**
     * Set when a storage dialog answer is not SIMPLE; cleared by onResume after one check, whether
     * or not access was granted.
     */
    public boolean needsStoragePermissionCheck;
    public final ActivityResultLauncher<String> permissionLauncher;

    public ScanHomeFragment() {
        super();
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        UpdateSuccessListener callback = new UpdateSuccessListener(this, 0);
        // Registered in the constructor because the AndroidX activity result API requires
        // registration before the fragment is created; UpdateSuccessListener receives the grant
        // result.
        this.permissionLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater is not used; the view is the root of the binding supplied by injection, so
        // this throws if injection has not run.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Continues a storage or usage-access flow that was left waiting while the fragment was away.
    @Override
    public final void onResume() {
        super.onResume();
        // The storage branch returns early, so if both flags are set the usage check waits for the
        // next resume, its flag still true.
        if (this.needsStoragePermissionCheck) {
            this.needsStoragePermissionCheck = false;
            Activity activity = getHostActivity();
            boolean hasStorageAccess = true;
            if (Build.VERSION.SDK_INT >= 30) {
                hasStorageAccess = Environment.isExternalStorageManager();
            } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                hasStorageAccess = false;
            }
            // If access is still missing nothing happens; the flag is already cleared, so the user
            // must press the button again.
            if (hasStorageAccess) {
                startSelectedScan();
                return;
            }
            return;
        }
        if (this.needsUsageAccessCheck) {
            this.needsUsageAccessCheck = false;
            AppOpsManager appOpsManager = this.appOpsManager;
            boolean hasUsageAccess = false;
            if (appOpsManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("opsManager");
                throw null;
            }
            Context context = getHostActivity();
            int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
            // Mode 0 is AppOpsManager.MODE_ALLOWED.
            if (mode == 0) {
                hasUsageAccess = true;
            }
            if (hasUsageAccess) {
                Activity activity = getHostActivity();
                startActivity(new Intent(activity, (Class<?>) LannoNexActivity.class));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setAdConfig("KEY_FOR_HOME_NATIVE", AdState.homeNativeAd, getBinding().nativeAdContainer);
        ScanHomeBinding binding = getBinding();
        // Action numbers 0 to 6 must match the cases in ScanClickListener; the unused apps button
        // uses 6 to reach its default branch.
        ScanClickListener fullClicked = new ScanClickListener(this, 0);
        binding.fullScanButton.setOnClickListener(fullClicked);
        ScanHomeBinding binding2 = getBinding();
        ScanClickListener junkClicked = new ScanClickListener(this, 1);
        binding2.junkCleanButton.setOnClickListener(junkClicked);
        ScanHomeBinding binding3 = getBinding();
        ScanClickListener fastClicked = new ScanClickListener(this, 2);
        binding3.fastScanButton.setOnClickListener(fastClicked);
        ScanHomeBinding binding4 = getBinding();
        ScanClickListener waClicked = new ScanClickListener(this, 3);
        binding4.whatsAppCleanButton.setOnClickListener(waClicked);
        ScanHomeBinding binding5 = getBinding();
        ScanClickListener fileClicked = new ScanClickListener(this, 4);
        binding5.fileScanButton.setOnClickListener(fileClicked);
        ScanHomeBinding binding6 = getBinding();
        ScanClickListener appsClicked = new ScanClickListener(this, 5);
        binding6.telvoLixButton.setOnClickListener(appsClicked);
        ScanHomeBinding binding7 = getBinding();
        ScanClickListener unusedClicked = new ScanClickListener(this, 6);
        binding7.lannoNexButton.setOnClickListener(unusedClicked);
        // Alignment 3 is View.TEXT_ALIGNMENT_TEXT_END and 2 is TEXT_ALIGNMENT_TEXT_START, so for
        // Arabic both texts align to the end of the text direction instead of its start.
        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ar")) {
            getBinding().titleText.setTextAlignment(3);
            getBinding().subtitleText.setTextAlignment(3);
        } else {
            getBinding().titleText.setTextAlignment(2);
            getBinding().subtitleText.setTextAlignment(2);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when injection has
     * not set the binding.
     */
    public final ScanHomeBinding getBinding() {
        ScanHomeBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void startSelectedScan() {
        switch (this.scanType) {
            case FAST_SCAN:
                Activity activity = getHostActivity();
                startActivity(new Intent(activity, (Class<?>) FastScanActivity.class));
                break;
            case FULL_SCAN:
                Activity activity2 = getHostActivity();
                startActivity(new Intent(activity2, (Class<?>) ScanningActivity.class));
                break;
            case JUNK_CLEAN:
                Activity activity3 = getHostActivity();
                startActivity(new Intent(activity3, (Class<?>) JunkCleanActivity.class));
                break;
            case WA_CLEAN:
                // WhatsApp clean is opened through UiUtils.openActivity on the host activity
                // rather than through this fragment's startActivity.
                UiUtils.openActivity(getHostActivity(), WhatsAppCleanActivity.class);
                break;
            case FILE_SCAN:
                Activity activity4 = getHostActivity();
                startActivity(new Intent(activity4, (Class<?>) FileScanActivity.class));
                break;
            // All five ScanType values have a case above, so none of them reaches this branch.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
