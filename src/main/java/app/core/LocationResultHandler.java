/*
 * Receives location-related results for a LocationActivity and turns them into listener calls or a
 * new dialog. kind picks the source: 0 is the location-settings resolution, 1 the return from the
 * app details screen, 2 the runtime permission map. Settings-check failures arrive through
 * onFailure, which has one branch for every kind. Results are reported through the owner's
 * locationCallback.
 */
package app.core;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;

import location.LocationListener;
import location.LocationPermissions;
import app.common.UiUtils;

import java.util.Map;

public final class LocationResultHandler implements androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.OnFailureListener {
    public final int kind;
    public final LocationActivity owner;

    public LocationResultHandler(LocationActivity locationActivity, int kind) {
        this.kind = kind;
        this.owner = locationActivity;
    }

    @Override
    public void onFailure(Exception exception) {
        // Every kind lands in this branch. Status 6 launches the failure's resolution through
        // settingsLauncher, whose result then comes back as kind 0. Status 8502 shows a toast, and
        // any other status is ignored.
        switch (kind) {
            default:
                // Assumes the failure is an ApiException; any other exception type throws
                // ClassCastException here.
                ApiException apiException = (ApiException) exception;
                int statusCode = apiException.getStatusCode();
                LocationActivity locationActivity = this.owner;
                if (statusCode != 6) {
                    if (statusCode == 8502) {
                        String string = locationActivity.getString(2132017610);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        UiUtils.showToast(locationActivity, string);
                        break;
                    }
                } else {
                    try {
                        // keeps the checked catch below legal for the compiler
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        PendingIntent pendingIntent = apiException.getStatus().getResolution();
                        androidx.activity.result.IntentSenderRequest request = null;
                        // Without a resolution there is no request, and nothing is launched.
                        if (pendingIntent != null) {
                            IntentSender intentSender = pendingIntent.getIntentSender();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                            request = new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build();
                        }
                        if (request != null) {
                            androidx.activity.result.ActivityResultLauncher launcher = locationActivity.settingsLauncher;
                            if (launcher != null) {
                                launcher.launch(request);
                                break;
                            }
                        } else {
                            break;
                        }
                    } catch (IntentSender.SendIntentException unused) {
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                LocationActivity locationActivity = this.owner;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                try {
                    int resultCode = activityResult.getResultCode();
                    // -1 (RESULT_OK) tells the listener the settings were resolved. 0
                    // (RESULT_CANCELED) reopens the location dialog. Any other code does nothing.
                    if (resultCode == -1) {
                        LocationListener listener = locationActivity.locationCallback;
                        if (listener != null) {
                            listener.onSettingsResolved();
                            break;
                        }
                    } else if (resultCode == 0) {
                        locationActivity.showPermissionDialog(true);
                        break;
                    }
                } catch (Exception unused) {
                    Log.d("location", "getLocationWithPermissions: from exception");
                    // On an exception the settings check is retried with the stored listener kept.
                    locationActivity.fetchLocation(null);
                    break;
                }
                break;
            case 1:
                LocationActivity locationActivity2 = this.owner;
                androidx.activity.result.ActivityResult activityResult2 = (androidx.activity.result.ActivityResult) obj;
                try {
                    // Permissions are checked again on return, since the user may or may not have
                    // granted them in settings.
                    if (!LocationPermissions.hasPermissions(locationActivity2.getMContext())) {
                        locationActivity2.showPermissionDialog(false);
                        break;
                    } else {
                        LocationListener listener2 = locationActivity2.locationCallback;
                        if (listener2 != null) {
                            listener2.onPermissionGranted();
                            break;
                        }
                    }
                } catch (Exception unused2) {
                    break;
                }
                break;
            default:
                // The map's granted values are not read; each permission is checked again with
                // checkSelfPermission.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                    String permission = (String) entry.getKey();
                    LocationActivity locationActivity3 = this.owner;
                    if (androidx.core.content.ContextCompat.checkSelfPermission(locationActivity3.getMContext(), permission) == 0) {
                        // UiUtils.isEnabled is a shared static one-shot gate: the first granted or
                        // rationale entry clears it, so one result map gives at most one listener
                        // call. Example: fine and coarse both granted gives a single
                        // onPermissionGranted.
                        if (UiUtils.isEnabled) {
                            UiUtils.isEnabled = false;
                            LocationListener listener3 = locationActivity3.locationCallback;
                            if (listener3 != null) {
                                listener3.onPermissionGranted();
                            }
                        }
                    } else if (locationActivity3.shouldShowRequestPermissionRationale(permission)) {
                        if (UiUtils.isEnabled) {
                            UiUtils.isEnabled = false;
                            LocationListener listener4 = locationActivity3.locationCallback;
                            if (listener4 != null) {
                                listener4.onShowRationale();
                            }
                        }
                    } else {
                        // Denied with no rationale allowed opens the permission dialog;
                        // dialogShowing keeps later entries from opening more.
                        locationActivity3.showPermissionDialog(false);
                    }
                }
                break;
        }
    }
}
