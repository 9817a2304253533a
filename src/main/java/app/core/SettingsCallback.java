/*
 * Handles location results for a LocationFragment, with kind selecting the source: 0 is the
 * settings-resolution IntentSender, 1 is an activity started for result, and any other kind is a
 * permission map. The same class is the Play services settings check's OnFailureListener. A
 * resolvable failure there relaunches through the fragment's settingsLauncher, whose result comes
 * back here as kind 0. Each path ends by notifying the fragment's stored LocationCallback,
 * reopening showPermissionDialog, or doing nothing.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.api.ApiException;

import androidx.core.content.PermissionChecker;

import androidx.activity.result.ActivityResultLauncher;

import locating.LocationCallback;
import locating.LocationChecker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

import app.common.UiUtils;
import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import java.util.Iterator;
import java.util.Map;

public final class SettingsCallback implements ActivityResultCallback, OnFailureListener {
    public final int kind;
    public final LocationFragment owner;

    public SettingsCallback(LocationFragment locationFragment, int i) {
        this.kind = i;
        this.owner = locationFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                LocationFragment locationFragment = owner;
                try {
                    int i = activityResult.getResultCode();
                    // -1 is Activity.RESULT_OK, which notifies onSettingsResolved. 0 is
                    // RESULT_CANCELED, for example when the resolution dialog is declined, and it
                    // opens the dialog with true wording. Any other code is ignored.
                    if (i != -1) {
                        if (i == 0) {
                            locationFragment.showPermissionDialog(true);
                            return;
                        }
                        return;
                    }
                    LocationCallback locationCallback = locationFragment.locationCallback;
                    if (locationCallback != null) {
                        locationCallback.onSettingsResolved();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    // On an exception the settings check reruns with a null callback, so the
                    // previously stored callback is kept.
                    Log.d("location", "getLocationWithPermissions: from exception");
                    locationFragment.checkLocationSettings2((LocationCallback) null);
                    return;
                }
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                LocationFragment locationFragment2 = owner;
                try {
                    // If LocationChecker reports location still off, the enable-location wording
                    // (false) is shown again.
                    if (!LocationChecker.isEnabled(locationFragment2.getHostActivity())) {
                        locationFragment2.showPermissionDialog(false);
                        return;
                    }
                    LocationCallback locationCallback2 = locationFragment2.locationCallback;
                    if (locationCallback2 != null) {
                        locationCallback2.onLocationEnabled();
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                // Walks every permission in the map and tests the current grant state, not the
                // map's values. Example: fine and coarse both granted with UiUtils.isEnabled true.
                // The first entry clears the flag and calls onLocationEnabled; the second sees
                // false and does nothing.
                Iterator it = ((Map) obj).entrySet().iterator();
                while (it.hasNext()) {
                    String str = (String) ((Map.Entry) it.next()).getKey();
                    LocationFragment locationFragment3 = owner;
                    // 0 is PermissionChecker.PERMISSION_GRANTED.
                    if (PermissionChecker.checkSelfPermission(locationFragment3.getHostActivity(), str) == 0) {
                        // UiUtils.isEnabled is a static flag shared across the app. Once cleared,
                        // no callback fires here until other code sets it back to true.
                        if (UiUtils.isEnabled) {
                            UiUtils.isEnabled = false;
                            LocationCallback locationCallback3 = locationFragment3.locationCallback;
                            if (locationCallback3 != null) {
                                locationCallback3.onLocationEnabled();
                            }
                        }
                    } else if (locationFragment3.shouldShowRequestPermissionRationale(str)) {
                        // Denied, but a rationale may be shown: notifies onLocationAvailable under
                        // the same one-shot flag.
                        if (UiUtils.isEnabled) {
                            UiUtils.isEnabled = false;
                            LocationCallback locationCallback4 = locationFragment3.locationCallback;
                            if (locationCallback4 != null) {
                                locationCallback4.onLocationAvailable();
                            }
                        }
                    } else {
                        // Denied with no rationale, as after a permanent denial: opens the dialog,
                        // unless dialogShowing already blocks it.
                        locationFragment3.showPermissionDialog(false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // The exception is cast to ApiException unconditionally. 6 is RESOLUTION_REQUIRED and 8502
        // is LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, which shows a toast. Any
        // other status is ignored.
        int statusCode = ((ApiException) exc).getStatus().getStatusCode();
        LocationFragment locationFragment = owner;
        if (statusCode != 6) {
            if (statusCode == 8502) {
                Activity hostActivity = locationFragment.getHostActivity();
                String string = locationFragment.getString(R.string.alert_location_settings_unavailable);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                UiUtils.showToast(hostActivity, string);
                return;
            }
            return;
        }
        try {
            if (false) {
                throw (IntentSender.SendIntentException) null;
            }
            if (statusCode != 6) {
                return;
            }
            // A null resolution launches nothing. Otherwise its IntentSender goes to
            // settingsLauncher, whose result returns as kind 0.
            PendingIntent resolution = ((ApiException) exc).getStatus().getResolution();
            IntentSenderRequest request = null;
            if (resolution != null) {
                IntentSender intentSender = resolution.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                request = new IntentSenderRequest.Builder(intentSender).build();
            }
            if (request != null) {
                ActivityResultLauncher activityResultLauncher = locationFragment.settingsLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(request);
                }
            }
        } catch (IntentSender.SendIntentException unused) {
        }
    }
}
