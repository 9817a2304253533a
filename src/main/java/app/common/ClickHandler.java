/*
 * Click listener that closes one of two dialogs, chosen by type. Type 0 reads first as an
 * Activity, second as a Dialog, action as an optional callback and third as a TaggedHolder. Any
 * other type reads first as a mode name string, second as a BatteryModeItem, action as a
 * WriteSettingsDialogAction and third as a BottomSheetDialog.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import ads.core.TaggedHolder;
import app.batteryinfo.WriteSettingsDialogAction;
import battery.BatteryModeItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Function0 action;
    public final Object third;

    public ClickHandler(Object obj, Object obj2, Function0 function0, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.action = function0;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Activity activity = (Activity) this.first;
                // Nothing happens once the activity is finishing or destroyed, so the dialog is
                // left alone.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                Dialog dialog = (Dialog) this.second;
                // The callback runs before dismiss, and the holder's payload is cleared last; a
                // dialog that is already hidden skips all three steps.
                if (dialog.isShowing()) {
                    Function0 callback = this.action;
                    if (callback != null) {
                        callback.invoke();
                    }
                    dialog.dismiss();
                    ((TaggedHolder) this.third).payload = null;
                    return;
                }
                return;
            default:
                String name = ((BatteryModeItem) this.second).mode.name();
                // The write-settings action runs only when the chosen mode name differs from the
                // item's current mode; the sheet is cancelled either way.
                if (!((String) this.first).equals(name)) {
                    ((WriteSettingsDialogAction) this.action).invoke();
                }
                ((BottomSheetDialog) this.third).cancel();
                return;
        }
    }
}
