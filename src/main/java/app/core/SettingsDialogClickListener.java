/*
 * Positive-button listener of the location dialogs. kind 0 treats host as a LocationActivity and
 * any other value as a LocationFragment. It dismisses the dialog and clears the host's
 * dialogShowing flag, then either reruns the location settings check or opens the app's details
 * screen in system settings.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final boolean openSettings;
    public final Object host;

    public SettingsDialogClickListener(int kind, Object obj, boolean openSettings) {
        this.kind = kind;
        this.host = obj;
        this.openSettings = openSettings;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                LocationActivity locationActivity = (LocationActivity) this.host;
                locationActivity.dialogShowing = false;
                // true means the location-settings prompt, so the check is rerun with the stored
                // listener kept. false means the permission prompt, so the app details screen is
                // opened.
                if (openSettings) {
                    locationActivity.fetchLocation(null);
                    return;
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Builds a "package:" URI from the app's package name so settings open this
                    // app's page.
                    intent.setData(Uri.fromParts("package", locationActivity.getMContext().getPackageName(), null));
                    // Its result comes back to LocationResultHandler kind 1, which rechecks
                    // permissions; a null launcher means nothing opens.
                    androidx.activity.result.ActivityResultLauncher launcher = locationActivity.permissionResultLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                        return;
                    }
                    return;
                }
            default:
                dialogInterface.dismiss();
                LocationFragment locationFragment = (LocationFragment) this.host;
                locationFragment.dialogShowing = false;
                if (openSettings) {
                    // Null keeps the fragment's current listener for the rerun.
                    locationFragment.checkLocationSettings2(null);
                    return;
                } else {
                    Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent2.setData(Uri.fromParts("package", locationFragment.getMContext().getPackageName(), null));
                    androidx.activity.result.ActivityResultLauncher fragmentLauncher = locationFragment.permissionLauncher;
                    if (fragmentLauncher != null) {
                        fragmentLauncher.launch(intent2);
                        return;
                    }
                    return;
                }
        }
    }
}
