/*
 * Base for screens that need location. It checks permissions and whether the device location
 * providers are on, asks the location settings API to turn them on, and shows a one-at-a-time
 * explanation dialog. The three result launchers registered in onCreate route results to
 * LocationResultHandler kinds 0, 1 and 2, and those handlers report back through the stored
 * LocationListener. dialogShowing is shared with the dialog button listeners, which reset it.
 */
package app.core;

import app.speedtest.coroutines.ServerCallback;
import app.scan.UpdateSuccessListener;
import location.LocationListener;
import location.LocationPermissions;
import app.nativead.NativeAdActivity;
import app.nativead.ScreenRefreshCallback;

import android.app.Activity;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class LocationActivity extends NativeAdActivity {
    public static final int CLASS_INIT = 0;
    /**
     * The listener the result handlers notify. Each requestLocationPermission call replaces it,
     * and fetchLocation replaces it only when given a non-null listener.
     */
    public LocationListener locationCallback;
    public LocationManager locationManager;
    public LocationRequest locationRequest;
    public androidx.activity.result.ActivityResultLauncher locationPermissionLauncher;
    public com.google.android.gms.location.SettingsClient mSettingsClient;
    public androidx.activity.result.ActivityResultLauncher permissionResultLauncher;
    public androidx.activity.result.ActivityResultLauncher settingsLauncher;
    /**
     * Stops a second permission dialog from stacking on one already shown; the dialog's button
     * listeners set it back to false.
     */
    public boolean dialogShowing = false;

    public LocationActivity() {
        addOnContextAvailableListener(new ScreenRefreshCallback(this, 1));
    }

    public final boolean hasLocationPermissions() {
        // All three permissions must be granted (0 is PERMISSION_GRANTED); if any one is missing
        // the result is false.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getMContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(getMContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0 && androidx.core.content.ContextCompat.checkSelfPermission(getMContext(), "android.permission.ACCESS_NETWORK_STATE") == 0) {
            return true;
        }
        return false;
    }

    public final void fetchLocation(LocationListener listener) {
        // Only acts when neither provider is on; with location already enabled the call returns
        // without doing anything.
        if (!isLocationEnabled()) {
            // A null listener keeps the previously stored one, so retries from the handlers can
            // pass null.
            if (listener != null) {
                this.locationCallback = listener;
            }
            ArrayList arrayList = new ArrayList();
            LocationRequest request = this.locationRequest;
            if (request == null) {
                // locationRequest must be set before this runs, or this throws.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
                throw null;
            }
            arrayList.add(request);
            com.google.android.gms.location.SettingsClient settingsClient = this.mSettingsClient;
            if (settingsClient != null) {
                // setAlwaysShow(true) asks the settings API to show its dialog rather than let the
                // user skip it.
                com.google.android.gms.location.LocationSettingsRequest settingsRequest = new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
                com.google.android.gms.tasks.Task task = settingsClient.checkLocationSettings(settingsRequest);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task, "checkLocationSettings(...)");
                Activity activity = getMContext();
                UpdateSuccessListener updateSuccessListener = new UpdateSuccessListener(new ServerCallback(1), 6);
                // Both listeners are bound to the activity, so the Task drops them when the
                // activity stops. Failures go to LocationResultHandler kind 3, which takes its
                // default onFailure branch.
                task.addOnSuccessListener(activity, updateSuccessListener);
                Activity activity2 = getMContext();
                task.addOnFailureListener(activity2, new LocationResultHandler(this, 3));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSettingsClient");
            throw null;
        }
    }

    public final void requestLocationPermission(String title, String message, LocationListener listener) {
        // Stored first so the result handlers can reach it whichever path follows.
        this.locationCallback = listener;
        if (!LocationPermissions.hasPermissions(getMContext())) {
            try {
                // The launch only happens once onCreate has registered the launchers; before that
                // the request is silently skipped.
                if (this.permissionResultLauncher != null) {
                    androidx.activity.result.ActivityResultLauncher launcher = this.locationPermissionLauncher;
                    if (launcher != null) {
                        launcher.launch(LocationPermissions.PERMISSIONS);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locationPermissionLauncher");
                        throw null;
                    }
                }
            } catch (Exception exception) {
                // Exceptions from launching are only logged; the listener is not told.
                Log.d("cvv", "getLocationPermission: " + exception.getMessage());
            }
        } else {
            LocationListener currentListener = this.locationCallback;
            if (currentListener != null) {
                // Permissions already granted: the listener is told at once without a system
                // prompt.
                currentListener.onPermissionGranted();
            }
        }
    }

    /**
     * GPS is checked first; if it is off the network provider decides. Either one on gives true.
     */
    public final boolean isLocationEnabled() {
        LocationManager manager = this.locationManager;
        if (manager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locationManager");
            throw null;
        } else if (!manager.isProviderEnabled("gps")) {
            LocationManager networkManager = this.locationManager;
            if (networkManager != null) {
                return networkManager.isProviderEnabled("network");
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("locationManager");
            throw null;
        } else {
            return true;
        }
    }

    public final void showPermissionDialog(boolean isLocationPrompt) {
        String title;
        String message;
        // While a dialog is showing, further calls do nothing.
        if (!this.dialogShowing) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getMContext(), 0);
            // true builds the location-settings prompt, whose positive button retries
            // fetchLocation. false builds the permission prompt, whose positive button opens the
            // app's details settings.
            if (isLocationPrompt) {
                title = getString(2132017305);
            } else {
                title = getString(2132017394);
            }
            dialogBuilder.setTitle(title);
            if (isLocationPrompt) {
                message = getString(2132017306);
            } else {
                message = getString(2132017396);
            }
            dialogBuilder.setMessage(message);
            // Not cancelable, so only the buttons close it, and both of them reset dialogShowing.
            dialogBuilder.setCancelable(false);
            String positiveText = isLocationPrompt ? getString(2132017658) : getString(2132017647);
            SettingsDialogClickListener positiveListener = new SettingsDialogClickListener(0, this, isLocationPrompt);
            dialogBuilder.setPositiveButton(positiveText, positiveListener);
            String negativeText = getResources().getString(2132017239);
            DialogDismissListener negativeListener = new DialogDismissListener(this, 0);
            dialogBuilder.setNegativeButton(negativeText, negativeListener);
            androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
            // Buttons exist only after show(), so the colors and caps are applied after it;
            // getButton(-1) and getButton(-2) are the positive and negative buttons.
            if (!dialog.isShowing()) {
                dialog.show();
                this.dialogShowing = true;
                TextView positiveButton = dialog.getButton(-1);
                TextView negativeButton = dialog.getButton(-2);
                Window window = dialog.getWindow();
                if (window != null) {
                    // android.R.id.message is the platform id of the dialog's message text view.
                    TextView messageView = (TextView) window.findViewById(android.R.id.message);
                    if (messageView != null) {
                        messageView.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), 2131099771));
                    }
                }
                negativeButton.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), 2131099771));
                positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(getMContext(), 2131099716));
                positiveButton.setAllCaps(false);
                negativeButton.setAllCaps(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Launchers must be registered during onCreate, before the activity is started. Handler
        // kinds 0, 1 and 2 match the settings-resolution, app-details and runtime-permission
        // results.
        super.onCreate(bundle);
        androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult settingsContract = new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult();
        this.settingsLauncher = registerForActivityResult(settingsContract, new LocationResultHandler(this, 0));
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult permissionContract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
        this.permissionResultLauncher = registerForActivityResult(permissionContract, new LocationResultHandler(this, 1));
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions locationContract = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
        this.locationPermissionLauncher = registerForActivityResult(locationContract, new LocationResultHandler(this, 2));
    }
}
