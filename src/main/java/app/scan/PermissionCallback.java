/*
 * Answers the permission dialogs opened from the scan home screen, acting on the fragment it was
 * built with according to a kind number chosen by the caller. Kind 0 follows the usage access
 * dialog: it marks the fragment to recheck usage access on resume and opens the system usage
 * access settings. Every other kind follows the storage dialog. It clears the shared dialog flag,
 * then either requests the storage permission through the fragment's launcher or marks the
 * fragment to recheck storage on resume, depending on the answered PermissionType. Each branch
 * returns Unit.INSTANCE.
 */
package app.scan;

import ads.AdState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import model.PermissionType;

import kotlin.Unit;

import androidx.core.content.PermissionChecker;

// kind 0 opens the usage access settings; the other kinds continue the storage permission flow.
public final class PermissionCallback implements Function1<Object, Object> {
    /**
     * Chosen by ScanClickListener: 0 for the unused apps button, 1 full scan, 2 junk clean, 3
     * WhatsApp clean, 4 file scan, and 5 fast scan, which falls to the default branch.
     */
    public final int kind;
    public final ScanHomeFragment activity;

    public PermissionCallback(ScanHomeFragment fragment, int kind) {
        this.kind = kind;
        this.activity = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ((Integer) obj).intValue();
                ScanHomeFragment fragment = this.activity;
                // Set before leaving for settings, so ScanHomeFragment.onResume checks usage
                // access when the user comes back and opens LannoNexActivity if access is now
                // allowed.
                fragment.needsUsageAccessCheck = true;
                Context context = fragment.getHostActivity();
                try {
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The package URI points the settings screen at this app; if that launch
                    // throws, the catch retries without it.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    // Without resolveActivity the fallback launch could throw again; if no
                    // activity handles the intent, nothing is opened.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PermissionType type = (PermissionType) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                // Cleared here because the dialog has been answered.
                AdState.showingPermissionDialog = false;
                PermissionType permissionType = PermissionType.SIMPLE;
                ScanHomeFragment fragment = this.activity;
                // SIMPLE asks for the runtime permission directly; any other type defers to
                // onResume, which starts the scan if storage access is granted by then.
                if (type == permissionType) {
                    fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    fragment.needsStoragePermissionCheck = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PermissionType type = (PermissionType) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                AdState.showingPermissionDialog = false;
                PermissionType permissionType = PermissionType.SIMPLE;
                ScanHomeFragment fragment = this.activity;
                if (type == permissionType) {
                    fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    fragment.needsStoragePermissionCheck = true;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PermissionType type = (PermissionType) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                AdState.showingPermissionDialog = false;
                PermissionType permissionType = PermissionType.SIMPLE;
                ScanHomeFragment fragment = this.activity;
                if (type == permissionType) {
                    // Unlike kinds 1, 2 and the default, kinds 3 and 4 start the scan at once when
                    // the permission is already granted (0 is PERMISSION_GRANTED) instead of
                    // requesting it again.
                    if (PermissionChecker.checkSelfPermission(fragment.getHostActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        fragment.startSelectedScan();
                    } else {
                        fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else {
                    fragment.needsStoragePermissionCheck = true;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PermissionType type = (PermissionType) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                AdState.showingPermissionDialog = false;
                PermissionType permissionType = PermissionType.SIMPLE;
                ScanHomeFragment fragment = this.activity;
                if (type == permissionType) {
                    if (PermissionChecker.checkSelfPermission(fragment.getHostActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        fragment.startSelectedScan();
                    } else {
                        fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else {
                    fragment.needsStoragePermissionCheck = true;
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 5, the fast scan, and by any other unlisted kind; it behaves exactly
            // as kinds 1 and 2.
            default: {
                PermissionType type = (PermissionType) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                AdState.showingPermissionDialog = false;
                PermissionType permissionType = PermissionType.SIMPLE;
                ScanHomeFragment fragment = this.activity;
                if (type == permissionType) {
                    fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    fragment.needsStoragePermissionCheck = true;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
