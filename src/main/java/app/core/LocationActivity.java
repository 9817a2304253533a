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

/**
 * Activity base that checks location permissions and settings and reports the outcome through
 * locationCallback.
 */
public abstract class LocationActivity extends NativeAdActivity {
    public static final int CLASS_INIT = 0;
    public LocationListener locationCallback;
    public LocationManager locationManager;
    public LocationRequest locationRequest;
    public e.e_2 locationPermissionLauncher;
    public k3.d_2 mSettingsClient;
    public e.e_2 permissionResultLauncher;
    public e.e_2 settingsLauncher;
    public boolean dialogShowing = false;

    public LocationActivity() {
        t(new ScreenRefreshCallback(this, 1));
    }

    public final boolean hasLocationPermissions() {
        // All three permissions must be granted; one missing makes this false.
        if (G.f_2.a(getMContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 && G.f_2.a(getMContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0 && G.f_2.a(getMContext(), "android.permission.ACCESS_NETWORK_STATE") == 0) {
            return true;
        }
        return false;
    }

    /**
     * Acts only when both GPS and network providers are off; it then asks the settings client
     * whether the request can be met, and failures go to LocationResultHandler.
     */
    public final void fetchLocation(LocationListener listener) {
        if (!isLocationEnabled()) {
            // A null listener keeps any earlier callback instead of clearing it.
            if (listener != null) {
                this.locationCallback = listener;
            }
            ArrayList arrayList = new ArrayList();
            LocationRequest request = this.locationRequest;
            if (request == null) {
                s7.h_2.h("mLocationRequest");
                throw null;
            }
            arrayList.add(request);
            T2.e_2 settingsClient = this.mSettingsClient;
            if (settingsClient != null) {
                n3.d_2 settingsRequest = new n3.d_2(arrayList, true, false);
                D3.g_2 callBuilder = new D3.g_2();
                callBuilder.b = true;
                callBuilder.d = new j3.j_2(settingsRequest, 4);
                callBuilder.c = 2426;
                v3.o_2 task = settingsClient.c(0, callBuilder.a());
                s7.h_2.d("checkLocationSettings(...)", task);
                Activity activity = getMContext();
                UpdateSuccessListener updateSuccessListener = new UpdateSuccessListener(new ServerCallback(1), 6);
                U2.l_2 executor = v3.i.a;
                v3.l_2 successEntry = new v3.l_2((Executor) executor, (v3.e_2) updateSuccessListener);
                R1.p_2 listenerQueue = task.b;
                listenerQueue.n(successEntry);
                // Both listeners are bound to the activity's lifecycle, so they are removed when
                // it stops and do not call back into a dead screen.
                v3.n_2.h(activity).i(successEntry);
                task.r();
                Activity activity2 = getMContext();
                v3.l_2 failureEntry = new v3.l_2(executor, new LocationResultHandler(this, 3));
                listenerQueue.n(failureEntry);
                v3.n_2.h(activity2).i(failureEntry);
                task.r();
                return;
            }
            s7.h_2.h("mSettingsClient");
            throw null;
        }
    }

    /**
     * The request is launched only once onCreate has registered the launchers; before that the
     * call does nothing. Errors are logged, not thrown.
     */
    public final void requestLocationPermission(String title, String message, LocationListener listener) {
        this.locationCallback = listener;
        if (!LocationPermissions.hasPermissions(getMContext())) {
            try {
                if (this.permissionResultLauncher != null) {
                    e.e_2 launcher = this.locationPermissionLauncher;
                    if (launcher != null) {
                        launcher.a(LocationPermissions.PERMISSIONS);
                    } else {
                        s7.h_2.h("locationPermissionLauncher");
                        throw null;
                    }
                }
            } catch (Exception exception) {
                Log.d("cvv", "getLocationPermission: " + exception.getMessage());
            }
        } else {
            LocationListener currentListener = this.locationCallback;
            if (currentListener != null) {
                currentListener.onPermissionGranted();
            }
        }
    }

    /**
     * Location counts as enabled if either the GPS or the network provider is on.
     */
    public final boolean isLocationEnabled() {
        LocationManager manager = this.locationManager;
        if (manager == null) {
            s7.h_2.h("locationManager");
            throw null;
        } else if (!manager.isProviderEnabled("gps")) {
            LocationManager networkManager = this.locationManager;
            if (networkManager != null) {
                return networkManager.isProviderEnabled("network");
            }
            s7.h_2.h("locationManager");
            throw null;
        } else {
            return true;
        }
    }

    public final void showPermissionDialog(boolean isLocationPrompt) {
        String title;
        String message;
        // dialogShowing stops a second dialog from stacking; the button listeners reset it.
        if (!this.dialogShowing) {
            K3.b_2 dialogBuilder = new K3.b_2(getMContext(), 0);
            if (isLocationPrompt) {
                title = getString(2132017305);
            } else {
                title = getString(2132017394);
            }
            h.b_2 params = (h.b_2) dialogBuilder.v;
            params.d = title;
            if (isLocationPrompt) {
                message = getString(2132017306);
            } else {
                message = getString(2132017396);
            }
            params.f = message;
            // Not cancelable, so the flag is always cleared through one of the buttons.
            params.k = false;
            String positiveText = isLocationPrompt ? getString(2132017658) : getString(2132017647);
            SettingsDialogClickListener positiveListener = new SettingsDialogClickListener(0, this, isLocationPrompt);
            params.g = positiveText;
            params.h = positiveListener;
            String negativeText = getResources().getString(2132017239);
            DialogDismissListener negativeListener = new DialogDismissListener(this, 0);
            params.i = negativeText;
            params.j = negativeListener;
            h.e_2 dialog = dialogBuilder.i();
            if (!dialog.isShowing()) {
                dialog.show();
                this.dialogShowing = true;
                TextView positiveButton = dialog.h(-1);
                TextView negativeButton = dialog.h(-2);
                Window window = dialog.getWindow();
                if (window != null) {
                    TextView messageView = (TextView) window.findViewById(android.R.id.message);
                    if (messageView != null) {
                        messageView.setTextColor(G.b_2.a(getMContext(), 2131099771));
                    }
                }
                negativeButton.setTextColor(G.b_2.a(getMContext(), 2131099771));
                positiveButton.setTextColor(G.b_2.a(getMContext(), 2131099716));
                positiveButton.setAllCaps(false);
                negativeButton.setAllCaps(false);
            }
        }
    }

    /**
     * Result launchers must be registered here during creation; kind values 0, 1 and 2 choose the
     * handler branch for each.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.a_2 settingsContract = new f.a_2(3);
        this.settingsLauncher = (e.e_2) w(new LocationResultHandler(this, 0), settingsContract);
        f.a_2 permissionContract = new f.a_2(2);
        this.permissionResultLauncher = (e.e_2) w(new LocationResultHandler(this, 1), permissionContract);
        f.a_2 locationContract = new f.a_2(0);
        this.locationPermissionLauncher = (e.e_2) w(new LocationResultHandler(this, 2), locationContract);
    }
}
