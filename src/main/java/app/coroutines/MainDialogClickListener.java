/*
 * Handles button clicks in dialogs shown over the main screen, keyed by mode. Mode 0 dismisses the
 * dialog and finishes the main activity; modes 1, 2, 3 and any other value each start a different
 * activity from the main screen and then dismiss the dialog.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FastScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.scanning.ScanningActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp.WhatsAppCleanActivity;

public final class MainDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, androidx.appcompat.app.AlertDialog alertDialog, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }

    /**
     * This two-argument constructor always builds mode 0, the dismiss-and-finish action; its
     * parameter order differs from the three-argument form.
     */
    public MainDialogClickListener(androidx.appcompat.app.AlertDialog alertDialog, MainActivity mainActivity) {
        this.mode = 0;
        this.dialog = alertDialog;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatDialog alertDialog = this.dialog;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                // Only mode 0 wraps dismiss in a try; a failure there is ignored so finish still
                // runs.
                try {
                    alertDialog.dismiss();
                } catch (Exception unused) {
                }
                mainActivity.finish();
                return;
            case 1:
                int i2 = MainActivity.DEFAULT_VALUE;
                // The next activity is requested before the dialog is dismissed; unlike mode 0, a
                // dismiss failure here propagates out of onClick after the new screen has already
                // been requested.
                mainActivity.startActivity(new Intent(mainActivity.getHostActivity(), (Class<?>) ScanningActivity.class));
                alertDialog.dismiss();
                return;
            case 2:
                int i3 = MainActivity.DEFAULT_VALUE;
                mainActivity.startActivity(new Intent(mainActivity.getHostActivity(), (Class<?>) JunkCleanActivity.class));
                alertDialog.dismiss();
                return;
            case 3:
                int i4 = MainActivity.DEFAULT_VALUE;
                mainActivity.startActivity(new Intent(mainActivity.getHostActivity(), (Class<?>) WhatsAppCleanActivity.class));
                alertDialog.dismiss();
                return;
            default:
                int i5 = MainActivity.DEFAULT_VALUE;
                mainActivity.startActivity(new Intent(mainActivity.getHostActivity(), (Class<?>) FastScanActivity.class));
                alertDialog.dismiss();
                return;
        }
    }
}
