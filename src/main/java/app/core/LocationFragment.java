package app.core;

import android.app.Activity;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import L6.SettingsSuccessAction;

import adapters.SuccessListenerAdapter;

import api.ApiClient;

import apicall.ApiCallBuilder;

import appcompat.AlertDialog;
import appcompat.AlertParams;

import checks.Intrinsics;

import com.google.android.gms.location.LocationRequest;

import compat.ColorCompat;

import contracts.ResultContract;

import app.dialog.EdgeToEdgeDialog;

import executors.HandlerExecutor;

import launchers.ActivityResultLauncher;

import locating.LocationCallback;

import locationapi.LocationSettingsClient;

import locationcalls.LocationRequestCall;

import locationsettings.LocationSettingsRequest;

import queues.ListenerQueue;

import tasks.LifecycleListenerFragment;
import tasks.ListenerEntry;
import tasks.Task;
import tasks.TaskExecutors;

import java.util.ArrayList;

/**
 * Base for screens that need location; it checks device settings and routes outcomes to
 * locationCallback.
 */
public abstract class LocationFragment extends BaseFragment2 {
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher settingsLauncher;
    public LocationCallback locationCallback;
    public LocationManager locationManager;
    public boolean dialogShowing;
    public LocationRequest locationRequest;
    public LocationSettingsClient settingsClient;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All launchers must be registered in onCreate, before the fragment is started, or
        // registration throws.
        this.settingsLauncher = (ActivityResultLauncher) registerForActivityResult(
                new SettingsCallback(this, 0),
                new ResultContract(3));
        this.permissionLauncher = (ActivityResultLauncher) registerForActivityResult(
                new SettingsCallback(this, 1),
                new ResultContract(2));
        // The permission-map launcher is not kept, so no code in this class can launch it.
        registerForActivityResult(
                new SettingsCallback(this, 2),
                new ResultContract(0));
    }

    /**
     * Runs the settings check only when both GPS and network providers are off; if either is on,
     * nothing happens and the callback is not stored.
     */
    public final void checkLocationSettings2(LocationCallback callback) {
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            if (!locationManager.isProviderEnabled("gps")) {
                LocationManager locationManager2 = this.locationManager;
                if (locationManager2 != null) {
                    if (!locationManager2.isProviderEnabled("network")) {
                        // A null callback keeps the earlier callback, which is how the retry from
                        // SettingsCallback keeps its target.
                        if (callback != null) {
                            this.locationCallback = callback;
                        }
                        ArrayList arrayList = new ArrayList();
                        LocationRequest locationRequest2 = this.locationRequest;
                        if (locationRequest2 == null) {
                            // locationRequest and settingsClient are set during injection in
                            // onAttach, so calling this earlier throws.
                            Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
                            throw null;
                        }
                        arrayList.add(locationRequest2);
                        ApiClient settingsClient2 = this.settingsClient;
                        if (settingsClient2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSettingsClient");
                            throw null;
                        }
                        // The settings request carries the single injected LocationRequest and
                        // asks to always show the dialog.
                        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(arrayList, true, false);
                        ApiCallBuilder builder = new ApiCallBuilder();
                        builder.autoResolveMissingFeatures = true;
                        builder.remoteCall = new LocationRequestCall(locationSettingsRequest, 4);
                        builder.methodKey = 2426;
                        Task checkLocationSettings = settingsClient2.doRead(0, builder.build());
                        Intrinsics.checkNotNullExpressionValue("checkLocationSettings(...)", checkLocationSettings);
                        // Success and failure listeners are tied to the host activity's lifecycle.
                        Activity hostActivity = getHostActivity();
                        SettingsSuccessAction successAction = new SettingsSuccessAction(2);
                        SuccessListenerAdapter listenerAdapter = new SuccessListenerAdapter(successAction);
                        HandlerExecutor executor = TaskExecutors.MAIN_THREAD;
                        ListenerEntry successEntry = new ListenerEntry(executor, listenerAdapter);
                        ListenerQueue listenerQueue = checkLocationSettings.listenerQueue;
                        listenerQueue.add(successEntry);
                        LifecycleListenerFragment.of(hostActivity).add(successEntry);
                        // A flush follows each listener added, so an already finished task still
                        // delivers to it at once.
                        checkLocationSettings.flushIfComplete();
                        Activity hostActivity2 = getHostActivity();
                        // Kind 3 sends failures to SettingsCallback.onFailure, which launches the
                        // resolution through settingsLauncher.
                        SettingsCallback settingsCallback = new SettingsCallback(this, 3);
                        ListenerEntry failureEntry = new ListenerEntry(executor, settingsCallback);
                        listenerQueue.add(failureEntry);
                        LifecycleListenerFragment.of(hostActivity2).add(failureEntry);
                        checkLocationSettings.flushIfComplete();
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
     * z true means permission is missing, z false means the location service is off; title,
     * message and positive button all follow it.
     */
    public final void showPermissionDialog(boolean z) {
        // dialogShowing prevents stacked dialogs; it is only reset outside this method, through
        // the click and dismiss listeners.
        if (!this.dialogShowing) {
            EdgeToEdgeDialog dialogBuilder = new EdgeToEdgeDialog(getHostActivity(), 0);
            String string = getString(z ? R.string.location_access_required : R.string.ask_enable_location);
            AlertParams builder = (AlertParams) dialogBuilder.builder;
            builder.title = string;
            builder.message = getString(z ? R.string.arl_enable_location_per_message : R.string.msg_enable_location);
            // Not cancelable, so only a button can close it.
            builder.cancelable = false;
            String string2 = getString(z ? R.string.settings : R.string.enable_location);
            SettingsDialogClickListener settingsDialogClickListener = new SettingsDialogClickListener(1, this, z);
            builder.positiveButtonText = string2;
            builder.positiveButtonListener = settingsDialogClickListener;
            String string3 = requireContext().getResources().getString(R.string.btn_lbl_no);
            DialogDismissListener dismissListener = new DialogDismissListener(this, 1);
            builder.negativeButtonText = string3;
            builder.negativeButtonListener = dismissListener;
            AlertDialog dialog = dialogBuilder.createDialog();
            // Text colours can only be set after show(), because the buttons and message view
            // exist only then.
            if (!dialog.isShowing()) {
                dialog.show();
                this.dialogShowing = true;
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
                TextView button = dialog.getButton(-1);
                TextView button2 = dialog.getButton(-2);
                Window window = dialog.getWindow();
                if (window != null) {
                    TextView textView = (TextView) window.findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setTextColor(ColorCompat.getColor(getHostActivity(), R.color.text_color));
                    }
                }
                button2.setTextColor(ColorCompat.getColor(getHostActivity(), R.color.text_color));
                button.setTextColor(ColorCompat.getColor(getHostActivity(), R.color.theme_green_color));
                button.setAllCaps(false);
                button2.setAllCaps(false);
            }
        }
    }
}
