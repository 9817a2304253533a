/*
 * One DialogInterface button listener for three hosts, chosen by kind: 0 treats host as a
 * LocationActivity, 1 as a LocationFragment, and any other value as the SplashActivity. For the
 * location hosts it dismisses the dialog and clears the host's dialogShowing flag. For the splash
 * it finishes an app update and dismisses only while the splash is still alive.
 */
package app.core;

import android.content.DialogInterface;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;

    public DialogDismissListener(Object obj, int kind) {
        this.kind = kind;
        this.host = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                dialogInterface.dismiss();
                ((LocationActivity) this.host).dialogShowing = false;
                return;
            case 1:
                dialogInterface.dismiss();
                ((LocationFragment) this.host).dialogShowing = false;
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.host;
                int defaultIndex = SplashActivity.DEFAULT_INDEX;
                try {
                    // Failures of completeUpdate are ignored, so the dialog handling below still
                    // runs.
                    splashActivity.getAppUpdateManager().completeUpdate();
                } catch (Exception unused) {
                }
                // A finishing or destroyed splash leaves the dialog untouched.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
