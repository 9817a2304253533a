/*
 * Click listener that closes a bottom sheet. Type 0 cancels it, which also fires its cancel
 * listener; any other type dismisses it without that listener.
 */
package app.common;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public DialogButtonListener(BottomSheetDialog appDialog, int i) {
        this.type = i;
        this.dialog = appDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.cancel();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
