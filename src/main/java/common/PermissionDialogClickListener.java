package common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Buttons of the write-settings permission dialog, picked by kind: 0 (go to settings) closes the
 * dialog and hands 1 to the request listener, which opens the system page; 1 (close) only closes
 * the dialog.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public PermissionDialogClickListener(Function1 listener, Activity activity, Dialog dialog, int kind) {
        this.listener = listener;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                if (!this.activity.isFinishing()) {
                    this.listener.invoke(1);
                }
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
