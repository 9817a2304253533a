package app.core;

import android.app.Activity;

import adapters.SuccessListenerAdapter;

import api.ApiClient;

import apicall.ApiCallBuilder;

import appcompat.AlertParams;

import app.dialog.EdgeToEdgeDialog;

import executors.HandlerExecutor;

import locationcalls.LocationRequestCall;

import locationsettings.LocationSettingsRequest;

import queues.ListenerQueue;

import tasks.LifecycleListenerFragment;
import tasks.ListenerEntry;
import tasks.Task;
import tasks.TaskExecutors;

import java.util.ArrayList;

/**
 * Library copies (never compiled): Play services and AppCompat bodies that R8 inlined into
 * LocationFragment; each block below is cut verbatim from there.
 */
final class LocationFragment {
    /**
     * Library copy (never compiled): Play services' LocationSettingsRequest.Builder.build(),
     * SettingsClient.checkLocationSettings() and Task.addOnSuccessListener(Activity, ...) /
     * addOnFailureListener(Activity, ...) (the app calls new LocationSettingsRequest.Builder()
     * .addAllLocationRequests(arrayList).setAlwaysShow(true).build(),
     * settingsClient2.checkLocationSettings(locationSettingsRequest),
     * checkLocationSettings.addOnSuccessListener(hostActivity, listenerAdapter) and
     * checkLocationSettings.addOnFailureListener(hostActivity2, settingsCallback)), as R8 inlined
     * it into LocationFragment.checkLocationSettings2; cut verbatim from there.
     */
    void checkLocationSettingsInlined(ArrayList arrayList, ApiClient settingsClient2,
            Activity hostActivity, SuccessListenerAdapter listenerAdapter, Activity hostActivity2,
            SettingsCallback settingsCallback) {
                        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(arrayList, true, false);
                        ApiCallBuilder builder = new ApiCallBuilder();
                        // Lets the call resolve missing features before the settings check is
                        // sent.
                        builder.autoResolveMissingFeatures = true;
                        builder.remoteCall = new LocationRequestCall(locationSettingsRequest, 4);
                        builder.methodKey = 2426;
                        Task checkLocationSettings = settingsClient2.doRead(0, builder.build());

                        // Both listeners run on the main thread, so they may touch views.
                        HandlerExecutor executor = TaskExecutors.MAIN_THREAD;
                        ListenerEntry successEntry = new ListenerEntry(executor, listenerAdapter);
                        ListenerQueue listenerQueue = checkLocationSettings.listenerQueue;
                        listenerQueue.add(successEntry);
                        // Binding to the host activity's lifecycle removes the listener when the
                        // activity stops, so no result reaches a stopped screen.
                        LifecycleListenerFragment.of(hostActivity).add(successEntry);
                        // A flush follows each listener added, so an already finished task still
                        // delivers to it at once.
                        checkLocationSettings.flushIfComplete();

                        ListenerEntry failureEntry = new ListenerEntry(executor, settingsCallback);
                        listenerQueue.add(failureEntry);
                        // The failure listener is bound to hostActivity2 on its own, separately
                        // from the success listener.
                        LifecycleListenerFragment.of(hostActivity2).add(failureEntry);
                        checkLocationSettings.flushIfComplete();
    }

    /**
     * Library copy (never compiled): AppCompat's AlertDialog.Builder setTitle / setMessage /
     * setCancelable / setPositiveButton / setNegativeButton, writing the AlertController params
     * (the app calls dialogBuilder.setTitle(string), setMessage(...), setCancelable(false),
     * setPositiveButton(string2, settingsDialogClickListener) and setNegativeButton(string3,
     * dismissListener)), as R8 inlined it into LocationFragment.showPermissionDialog; cut verbatim
     * from there.
     */
    void alertDialogBuilderInlined(EdgeToEdgeDialog dialogBuilder, boolean z, String string,
            String string2, SettingsDialogClickListener settingsDialogClickListener, String string3,
            DialogDismissListener dismissListener) {
            AlertParams builder = (AlertParams) dialogBuilder.builder;
            // The title comes in as given; only the message is chosen here.
            builder.title = string;
            // The message depends on z, so the same dialog shows one of two texts.
            builder.message = getString(z ? R.string.arl_enable_location_per_message : R.string.msg_enable_location);
            // Not cancelable, so only a button can close it.
            builder.cancelable = false;

            builder.positiveButtonText = string2;
            // Pressing either button runs its listener; the positive one is
            // settingsDialogClickListener.
            builder.positiveButtonListener = settingsDialogClickListener;

            builder.negativeButtonText = string3;
            builder.negativeButtonListener = dismissListener;
    }
}
