/*
 * Adds location-settings and permission prompts to fragments built on BaseFragment2, whose
 * injection fills locationManager, locationRequest and settingsClient. onCreate registers three
 * activity-result launchers whose results reach SettingsCallback kinds 0, 1 and 2.
 * checkLocationSettings2 asks Play services to check settings only when both the GPS and network
 * providers are off. A failed check reaches SettingsCallback.onFailure, which can launch the
 * resolution through settingsLauncher. showPermissionDialog shows a styled dialog guarded by
 * dialogShowing.
 */
package app.core;

import android.app.Activity;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import app.speedtest.coroutines.ServerCallback;

import app.scan.UpdateSuccessListener;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;


import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.LocationRequest;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import androidx.activity.result.ActivityResultLauncher;

import locating.LocationCallback;

import com.google.android.gms.location.SettingsClient;


import com.google.android.gms.location.LocationSettingsRequest;


import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

public abstract class LocationFragment extends BaseFragment2 {
    /**
     * Starts an activity for result. The result lands in SettingsCallback kind 1, which rechecks
     * whether location is on.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Launches the IntentSender resolution from a failed settings check. The result lands in
     * SettingsCallback kind 0.
     */
    public ActivityResultLauncher settingsLauncher;
    /**
     * Set by checkLocationSettings2 only when it receives a non-null callback, so a null argument
     * keeps the earlier one. The result handlers notify it.
     */
    public LocationCallback locationCallback;
    public LocationManager locationManager;
    /**
     * Set once a dialog is shown. While it is true, showPermissionDialog returns immediately.
     */
    public boolean dialogShowing;
    public LocationRequest locationRequest;
    public SettingsClient settingsClient;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Launchers must be registered before the fragment is started, which is why this happens
        // in onCreate. Registering later throws IllegalStateException.
        this.settingsLauncher = (ActivityResultLauncher) registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new SettingsCallback(this, 0));
        this.permissionLauncher = (ActivityResultLauncher) registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SettingsCallback(this, 1));
        // A multiple-permission result arrives as a Map from permission name to granted flag. It
        // is handled by SettingsCallback's default branch.
        registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new SettingsCallback(this, 2));
    }

    /**
     * Returns without doing anything when either provider is enabled. Example: with GPS off and
     * network on, the second test fails and neither locationCallback nor the settings client is
     * touched.
     */
    public final void checkLocationSettings2(LocationCallback callback) {
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            if (!locationManager.isProviderEnabled("gps")) {
                LocationManager locationManager2 = this.locationManager;
                if (locationManager2 != null) {
                    if (!locationManager2.isProviderEnabled("network")) {
                        if (callback != null) {
                            this.locationCallback = callback;
                        }
                        ArrayList arrayList = new ArrayList();
                        LocationRequest locationRequest2 = this.locationRequest;
                        if (locationRequest2 == null) {
                            // Throws UninitializedPropertyAccessException if injection never set
                            // locationRequest.
                            Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
                            throw null;
                        }
                        arrayList.add(locationRequest2);
                        SettingsClient settingsClient2 = this.settingsClient;
                        if (settingsClient2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSettingsClient");
                            throw null;
                        }
                        // One request is checked, with setAlwaysShow(true) marking location as
                        // required for the resolution dialog.
                        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
                        Task checkLocationSettings = settingsClient2.checkLocationSettings(locationSettingsRequest);
                        Intrinsics.checkNotNullExpressionValue(checkLocationSettings, "checkLocationSettings(...)");
                        // Success and failure listeners are tied to the host activity's lifecycle.
                        Activity hostActivity = getHostActivity();
                        ServerCallback successAction = new ServerCallback(2);
                        UpdateSuccessListener listenerAdapter = new UpdateSuccessListener(successAction, 6);
                        checkLocationSettings.addOnSuccessListener(hostActivity, listenerAdapter);
                        Activity hostActivity2 = getHostActivity();
                        // onFailure does not read kind, so the 3 here only labels this instance.
                        SettingsCallback settingsCallback = new SettingsCallback(this, 3);
                        checkLocationSettings.addOnFailureListener(hostActivity2, settingsCallback);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("locationManager");
            throw null;
        }
    }

    /**
     * z picks the wording. true gives the location_access_required title and a settings button,
     * used after a declined resolution; false gives the enable-location title and button.
     * SettingsDialogClickListener also receives z.
     */
    public final void showPermissionDialog(boolean z) {
        if (!this.dialogShowing) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getHostActivity(), 0);
            String string = getString(z ? R.string.location_access_required : R.string.ask_enable_location);
            dialogBuilder.setTitle(string);
            dialogBuilder.setMessage(getString(z ? R.string.arl_enable_location_per_message : R.string.msg_enable_location));
            dialogBuilder.setCancelable(false);
            String string2 = getString(z ? R.string.settings : R.string.enable_location);
            SettingsDialogClickListener settingsDialogClickListener = new SettingsDialogClickListener(1, this, z);
            dialogBuilder.setPositiveButton(string2, settingsDialogClickListener);
            String string3 = requireContext().getResources().getString(R.string.btn_lbl_no);
            DialogDismissListener dismissListener = new DialogDismissListener(this, 1);
            dialogBuilder.setNegativeButton(string3, dismissListener);
            AlertDialog dialog = dialogBuilder.create();
            // A newly created dialog is not yet showing, so this branch runs for each new dialog.
            if (!dialog.isShowing()) {
                dialog.show();
                this.dialogShowing = true;
                // getButton returns null until the dialog is shown, so colours are applied after
                // show(). -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE.
                TextView button = dialog.getButton(-1);
                TextView button2 = dialog.getButton(-2);
                Window window = dialog.getWindow();
                if (window != null) {
                    // android.R.id.message is the platform message view. If the window or the view
                    // is missing, the message keeps its default colour.
                    TextView textView = (TextView) window.findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.text_color));
                    }
                }
                button2.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.text_color));
                button.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.theme_green_color));
                button.setAllCaps(false);
                button2.setAllCaps(false);
            }
        }
    }
}
