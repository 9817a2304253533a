/*
 * Handles the scan home screen's buttons by the action number the fragment passed in. For a scan,
 * scanType is written on the fragment before the access check, so startSelectedScan knows which
 * screen to open. That call can happen now, or later from PermissionCallback or onResume. Storage
 * access is tested per Android version. When it is missing, the permission dialog is shown with a
 * PermissionCallback whose kind matches the scan. The usage stats branch queries the injected
 * AppOpsManager instead.
 */
package app.scan;

import app.common.PermissionRequestListener;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LannoNexActivity;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionRequester;

import androidx.core.content.PermissionChecker;

// action 0-4 start a scan once storage access is granted, 5 opens large apps, others open unused apps.
public final class ScanClickListener implements View.OnClickListener {
    /**
     * Fixed per button in ScanHomeFragment.onViewCreated; 6 is the value sent to reach the default
     * branch.
     */
    public final int action;
    public final ScanHomeFragment fragment;

    public ScanClickListener(ScanHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Starts as true and is cleared only by a failed check; each click runs just one branch,
        // so nothing carries between scans.
        boolean hasStorageAccess = true;
        switch (this.action) {
            case 0: {
                ScanHomeFragment fragment = this.fragment;
                fragment.scanType = ScanType.FULL_SCAN;
                Activity activity = fragment.getHostActivity();
                // Kind 1 requests the permission again on a SIMPLE answer without first checking
                // whether it is already granted.
                PermissionCallback callback = new PermissionCallback(fragment, 1);
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 30 the check is for all-files access through isExternalStorageManager;
                // older versions check the WRITE_EXTERNAL_STORAGE runtime permission, where a
                // nonzero result means not granted.
                if (sdkInt >= 30) {
                    hasStorageAccess = Environment.isExternalStorageManager();
                } else if (PermissionChecker.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    hasStorageAccess = false;
                }
                if (hasStorageAccess) {
                    fragment.startSelectedScan();
                    break;
                } else {
                    // The callback reaches the dialog wrapped in PermissionRequestListener
                    // together with the activity.
                    PermissionRequester.showPermissionDialog(activity, true, new PermissionRequestListener(activity, callback));
                    break;
                }
            }
            case 1: {
                ScanHomeFragment fragment = this.fragment;
                fragment.scanType = ScanType.JUNK_CLEAN;
                Activity activity = fragment.getHostActivity();
                PermissionCallback callback = new PermissionCallback(fragment, 2);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    hasStorageAccess = Environment.isExternalStorageManager();
                } else if (PermissionChecker.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    hasStorageAccess = false;
                }
                if (hasStorageAccess) {
                    fragment.startSelectedScan();
                    break;
                } else {
                    PermissionRequester.showPermissionDialog(activity, true, new PermissionRequestListener(activity, callback));
                    break;
                }
            }
            case 2: {
                ScanHomeFragment fragment = this.fragment;
                fragment.scanType = ScanType.FAST_SCAN;
                Activity activity = fragment.getHostActivity();
                // Kind 5 has no case of its own in PermissionCallback and is handled by its
                // default branch.
                PermissionCallback callback = new PermissionCallback(fragment, 5);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    hasStorageAccess = Environment.isExternalStorageManager();
                } else if (PermissionChecker.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    hasStorageAccess = false;
                }
                if (hasStorageAccess) {
                    fragment.startSelectedScan();
                    break;
                } else {
                    PermissionRequester.showPermissionDialog(activity, true, new PermissionRequestListener(activity, callback));
                    break;
                }
            }
            case 3: {
                ScanHomeFragment fragment = this.fragment;
                fragment.scanType = ScanType.WA_CLEAN;
                Activity activity = fragment.getHostActivity();
                // Kinds 3 and 4 start the scan directly if the permission turns out to be granted
                // already.
                PermissionCallback callback = new PermissionCallback(fragment, 3);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    hasStorageAccess = Environment.isExternalStorageManager();
                } else if (PermissionChecker.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    hasStorageAccess = false;
                }
                if (hasStorageAccess) {
                    fragment.startSelectedScan();
                    break;
                } else {
                    PermissionRequester.showPermissionDialog(activity, true, new PermissionRequestListener(activity, callback));
                    break;
                }
            }
            case 4: {
                ScanHomeFragment fragment = this.fragment;
                fragment.scanType = ScanType.FILE_SCAN;
                Activity activity = fragment.getHostActivity();
                PermissionCallback callback = new PermissionCallback(fragment, 4);
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    hasStorageAccess = Environment.isExternalStorageManager();
                } else if (PermissionChecker.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    hasStorageAccess = false;
                }
                if (hasStorageAccess) {
                    fragment.startSelectedScan();
                    break;
                } else {
                    PermissionRequester.showPermissionDialog(activity, true, new PermissionRequestListener(activity, callback));
                    break;
                }
            }
            case 5: {
                ScanHomeFragment scanHomeFragment = this.fragment;
                Activity activity = scanHomeFragment.getHostActivity();
                // Opens TelvoLixActivity with no permission check.
                scanHomeFragment.startActivity(new Intent(activity, (Class<?>) TelvoLixActivity.class));
                break;
            }
            default: {
                ScanHomeFragment fragment = this.fragment;
                AppOpsManager appOpsManager = fragment.appOpsManager;
                // appOpsManager is filled by injection; if it is still null this throws
                // UninitializedPropertyAccessException.
                if (appOpsManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("opsManager");
                    throw null;
                }
                Context context = fragment.getHostActivity();
                // Mode 0 is AppOpsManager.MODE_ALLOWED; any other mode, such as ignored or
                // default, leads to the dialog.
                int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
                if (mode == 0) {
                    Activity activity = fragment.getHostActivity();
                    fragment.startActivity(new Intent(activity, (Class<?>) LannoNexActivity.class));
                    break;
                } else {
                    // Here PermissionCallback kind 0 goes straight to the dialog, not wrapped in
                    // PermissionRequestListener, and the second argument is false rather than
                    // true.
                    PermissionRequester.showPermissionDialog(fragment.getHostActivity(), false, new PermissionCallback(fragment, 0));
                    break;
                }
            }
        }
    }
}
