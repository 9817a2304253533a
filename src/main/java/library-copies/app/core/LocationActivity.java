package app.core;

import app.scan.UpdateSuccessListener;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Library copies (never compiled): Play services and AppCompat bodies that R8 inlined into
 * LocationActivity; each block below is cut verbatim from there.
 */
final class LocationActivity {
    /**
     * Library copy (never compiled): Play services' LocationSettingsRequest.Builder.build(),
     * SettingsClient.checkLocationSettings() and Task.addOnSuccessListener(Activity, ...) /
     * addOnFailureListener(Activity, ...) (the app calls new LocationSettingsRequest.Builder()
     * .addAllLocationRequests(arrayList).setAlwaysShow(true).build(),
     * settingsClient.checkLocationSettings(settingsRequest),
     * task.addOnSuccessListener(activity, ...) and task.addOnFailureListener(activity2, ...)), as
     * R8 inlined it into LocationActivity.fetchLocation; cut verbatim from there.
     */
    void checkLocationSettingsInlined(ArrayList arrayList, T2.e_2 settingsClient, Activity activity,
            UpdateSuccessListener updateSuccessListener, Activity activity2) {
                // The true argument matches setAlwaysShow(true); the last flag stays false.
                n3.d_2 settingsRequest = new n3.d_2(arrayList, true, false);
                D3.g_2 callBuilder = new D3.g_2();
                callBuilder.b = true;
                callBuilder.d = new j3.j_2(settingsRequest, 4);
                // The same method key 2426 is used by the fragment's settings check.
                callBuilder.c = 2426;
                v3.o_2 task = settingsClient.c(0, callBuilder.a());

                U2.l_2 executor = v3.i.a;
                // The success listener runs on executor v3.i.a, the same executor the failure
                // listener gets.
                v3.l_2 successEntry = new v3.l_2((Executor) executor, (v3.e_2) updateSuccessListener);
                R1.p_2 listenerQueue = task.b;
                listenerQueue.n(successEntry);
                // Both listeners are bound to the activity's lifecycle, so they are removed when
                // it stops and do not call back into a dead screen.
                v3.n_2.h(activity).i(successEntry);
                // Called after each listener is added, so a task that already finished still
                // delivers to the new listener.
                task.r();

                // The failure path goes to LocationResultHandler kind 3, not to
                // updateSuccessListener.
                v3.l_2 failureEntry = new v3.l_2(executor, new LocationResultHandler(this, 3));
                listenerQueue.n(failureEntry);
                // The failure listener is bound to activity2's lifecycle, which need not be the
                // same activity as the success listener's.
                v3.n_2.h(activity2).i(failureEntry);
                task.r();
    }

    /**
     * Library copy (never compiled): AppCompat's AlertDialog.Builder setTitle / setMessage /
     * setCancelable / setPositiveButton / setNegativeButton, writing the AlertController params
     * (the app calls dialogBuilder.setTitle(title), setMessage(message), setCancelable(false),
     * setPositiveButton(positiveText, positiveListener) and setNegativeButton(negativeText,
     * negativeListener)), as R8 inlined it into LocationActivity.showPermissionDialog; cut verbatim
     * from there.
     */
    void alertDialogBuilderInlined(K3.b_2 dialogBuilder, String title, String message,
            String positiveText, SettingsDialogClickListener positiveListener, String negativeText,
            DialogDismissListener negativeListener) {
            h.b_2 params = (h.b_2) dialogBuilder.v;
            // Only the params are written here; the dialog is built from them later.
            params.d = title;

            params.f = message;
            // Not cancelable, so the flag is always cleared through one of the buttons.
            params.k = false;

            params.g = positiveText;
            params.h = positiveListener;

            params.i = negativeText;
            params.j = negativeListener;
    }
}
