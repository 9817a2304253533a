package app.dialog;

import android.content.DialogInterface;

/**
 * Dismiss listener of the main screen's dialogs (kind 1: the weather prompt): a dismissed dialog
 * is not kept, so a later tap builds a fresh one.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only kind 1 acts, and a null dialog is ignored.
        if (this.kind == 1 && dialog != null) {
            dialog.cancel();
        }
    }
}
