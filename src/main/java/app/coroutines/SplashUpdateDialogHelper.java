/*
 * Listens for app update install states on the splash screen and, at status 11, offers a
 * non-cancelable dialog whose single button uses a DialogDismissListener in mode 2. onStateUpdate
 * passes every state to showUpdateDialog, which ignores all other statuses. The dialog is shown
 * only while the activity is neither finishing nor destroyed. If building or showing it throws,
 * the update manager's completeUpdate is called directly, and any failure there is swallowed.
 */
package app.coroutines;

import android.app.AlertDialog;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import app.core.DialogDismissListener;

public final class SplashUpdateDialogHelper implements InstallStateUpdatedListener {
    public final SplashActivity activity;

    public SplashUpdateDialogHelper(SplashActivity activity) {
        this.activity = activity;
    }

    /** Play Core's install-state listener: each state goes to showUpdateDialog. */
    @Override
    public final void onStateUpdate(InstallState installState) {
        showUpdateDialog(installState);
    }

    public final void showUpdateDialog(InstallState installState) {
        int defaultIndex = SplashActivity.DEFAULT_INDEX;
        // 11: the update has been downloaded and is ready to install
        if (installState.installStatus() == 11) {
            SplashActivity splashActivity = this.activity;
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity);
                builder.setMessage(splashActivity.getString(R.string.toast_msg_update_downloaded));
                // Non-cancelable, so back presses and outside taps cannot dismiss it; only the
                // button closes it.
                builder.setCancelable(false);
                builder.setPositiveButton(splashActivity.getString(R.string.btn_restart_now), new DialogDismissListener(splashActivity, 2));
                AlertDialog alertDialogCreate = builder.create();
                // Skips showing when the activity is finishing or destroyed, since no window can
                // be attached then, and avoids showing the dialog twice.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed() && !alertDialogCreate.isShowing()) {
                    alertDialogCreate.show();
                }
            } catch (Exception unused) {
                try {
                    // Fallback when the dialog cannot be used: the downloaded update is applied
                    // without asking, and errors here are ignored.
                    splashActivity.getAppUpdateManager().completeUpdate();
                } catch (Exception unused2) {
                }
            }
        }
    }
}
