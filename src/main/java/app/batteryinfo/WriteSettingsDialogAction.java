/*
 * Applies a chosen power mode when the app may write system settings, and otherwise shows a dialog
 * asking for that permission. With permission, the fragment's view model applies mode on the host
 * activity. Without it, a dialog from dialog_write_setting_permission gets
 * PermissionDialogClickListener instances on its go-to-settings text and close icon, and both
 * share one PermissionRequestListener.
 */
package app.batteryinfo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.battery_info.PowerSwitchModeFragment;

import common.PermissionDialogClickListener;
import app.common.PermissionRequestListener;

import app.cleaner.SwitchTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import settings.WriteSettingsPrompt;

public final class WriteSettingsDialogAction implements Function0 {
    public final int mode;
    public final PowerSwitchModeFragment fragment;

    public WriteSettingsDialogAction(PowerSwitchModeFragment powerSwitchModeFragment, int i) {
        this.fragment = powerSwitchModeFragment;
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        PowerSwitchModeFragment fragment = this.fragment;
        Activity activity = fragment.getHostActivity();
        // Passed into WriteSettingsPrompt on the permission path.
        SwitchTask task = new SwitchTask(fragment, 16);
        if (Settings.System.canWrite(activity)) {
            fragment.getViewModel().applyPowerMode(fragment.getHostActivity(), this.mode);
        } else {
            PermissionRequestListener listener = new PermissionRequestListener(new WriteSettingsPrompt(task), activity);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_write_setting_permission);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background, then full width and wrapped height (-1 and -2 are
                // MATCH_PARENT and WRAP_CONTENT).
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setLayout(-1, -2);
            }
            View findViewById = dialog.findViewById(R.id.tv_go_setting);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            TextView textView = (TextView) findViewById;
            View findViewById2 = dialog.findViewById(R.id.iv_close);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            ImageView imageView = (ImageView) findViewById2;
            // The two listeners differ only in the trailing 0 and 1, one for each view.
            textView.setOnClickListener(new PermissionDialogClickListener(listener, activity, dialog, 0));
            imageView.setOnClickListener(new PermissionDialogClickListener(listener, activity, dialog, 1));
            try {
                // The dialog is shown only on a live activity and only if not already showing. An
                // exception from show is swallowed, leaving the dialog unshown while the call
                // still returns Unit.
                if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
