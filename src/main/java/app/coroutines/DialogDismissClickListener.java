/*
 * Closes a given dialog when a view is clicked, catching any exception from dismiss so a failing
 * dismiss cannot escape the click handler.
 */
package app.coroutines;

import android.view.View;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 falls to the default branch, which
     * dismisses the dialog exactly as mode 0 does.
     */
    public final int mode;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissClickListener(androidx.appcompat.app.AlertDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatDialog alertDialog = this.dialog;
        switch (this.mode) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                try {
                    alertDialog.dismiss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                int i2 = MainActivity.DEFAULT_VALUE;
                try {
                    alertDialog.dismiss();
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
