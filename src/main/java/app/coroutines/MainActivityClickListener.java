/*
 * Dispatches three click actions for the main screen, chosen by the mode given at construction.
 * Mode 1 opens the weather screen, or, when location permission or location services are missing,
 * builds a dialog, stores it in the activity's dialog field and wires its button to a mode-0
 * listener. Mode 0, fired from that button, sets UiUtils.isEnabled, reloads the activity's data
 * and dismisses the stored dialog. Any other mode opens the premium screen through the activity's
 * launcher. Mode 1 and the default first require a connection and otherwise only show a toast.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.UiUtils;
import app.dialog.DismissListener;
import app.layouts.WeatherDialogBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui.WeatherActivity;

public final class MainActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                // Mode 0 is attached to the dialog button built in mode 1 below, so
                // mainActivity.dialog is normally that dialog; a null dialog only skips the
                // dismiss.
                UiUtils.isEnabled = true;
                mainActivity.loadData();
                androidx.appcompat.app.AppCompatDialog alertDialog = mainActivity.dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            case 1:
                int i2 = MainActivity.DEFAULT_VALUE;
                if (!mainActivity.getInternetController().isConnected()) {
                    // Without a connection the string resource is shown as a toast and the method
                    // stops before any location check.
                    String string = mainActivity.getString(2132017511);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    UiUtils.showToast(mainActivity, string);
                    return;
                }
                // Both location permission and enabled location services are needed; if either is
                // missing the dialog is shown instead of opening the weather screen.
                if (mainActivity.hasLocationPermissions() && mainActivity.isLocationEnabled()) {
                    UiUtils.openActivity(mainActivity, WeatherActivity.class);
                    return;
                }
                WeatherDialogBinding inflate = WeatherDialogBinding.inflate(mainActivity.getLayoutInflater());
                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(mainActivity.getHostActivity(), 2132083080);
                dialogBuilder.setView((ConstraintLayout) inflate.root);
                (mainActivity.dialog = dialogBuilder.create()).setCancelable(true);
                // Each mode-1 click that gets this far replaces the activity's dialog field with a
                // newly built dialog, which is cancelable and closes on an outside touch.
                Dialog alertDialog3 = mainActivity.dialog;
                if (alertDialog3 != null) {
                    alertDialog3.setCanceledOnTouchOutside(true);
                }
                Dialog alertDialog4 = mainActivity.dialog;
                if (alertDialog4 != null) {
                    alertDialog4.setOnDismissListener(new DismissListener(1));
                }
                ((MaterialButton) inflate.button).setOnClickListener(new MainActivityClickListener(mainActivity, 0));
                Dialog alertDialog5 = mainActivity.dialog;
                if (alertDialog5 == null || alertDialog5.isShowing()) {
                    return;
                }
                alertDialog5.show();
                return;
            default:
                int i3 = MainActivity.DEFAULT_VALUE;
                if (!mainActivity.getInternetController().isConnected()) {
                    String string2 = mainActivity.getString(2132017511);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    UiUtils.showToast(mainActivity, string2);
                    return;
                } else {
                    if (mainActivity.getInternetController().isConnected()) {
                        Intent intent = new Intent(mainActivity.getHostActivity(), (Class<?>) PremiumActivity.class);
                        // The premium screen is started through permissionLauncher, so its result
                        // is delivered to that launcher's callback rather than being dropped as
                        // with a plain startActivity.
                        mainActivity.permissionLauncher.launch(intent);
                        return;
                    }
                    return;
                }
        }
    }
}
