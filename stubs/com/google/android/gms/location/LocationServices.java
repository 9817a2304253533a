/*
 * Every task these clients return is already complete, built on the calling thread from a
 * LocationManager query, whereas the library's tasks finish later, after a call to Play services.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-location's LocationServices (it shadows the served class of the same name):
 * the served clients talk to the Google Play services app, which this host lacks, so their tasks
 * never answer. These clients answer from the host's own LocationManager instead:
 * <ul>
 * <li>the fused location client gives the newest last known location of the gps, network and
 * passive providers (current and last location alike), and fails with a SecurityException when
 * neither location permission is granted; location updates, mock mode and orientation are not
 * provided and fail with UnsupportedOperationException;</li>
 * <li>the settings client succeeds when the gps or the network provider is on, and otherwise fails
 * with a ResolvableApiException (RESOLUTION_REQUIRED) whose resolution opens the system's location
 * settings page, as Play services' dialog would turn location on.</li>
 * </ul>
 * Geofencing and orientation clients are not provided.
 */
public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new HostFusedLocationClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new HostFusedLocationClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new HostSettingsClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new HostSettingsClient(context);
    }

    static boolean providerOn(LocationManager manager) {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The fused location client over the host's LocationManager. */
    static final class HostFusedLocationClient implements FusedLocationProviderClient {
        private final Context context;

        HostFusedLocationClient(Context context) {
            this.context = context;
        }

        private Task<Location> newest() {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return Tasks.forException(new SecurityException("no location permission"));
            }
            LocationManager manager = context.getSystemService(LocationManager.class);
            Location best = null;
            if (providerOn(manager)) {
                for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                        LocationManager.PASSIVE_PROVIDER}) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
            return Tasks.forResult(best);
        }

        private static <T> Task<T> unsupported(String what) {
            return Tasks.forException(new UnsupportedOperationException(what + " is not provided by this stand-in"));
        }

        @Override public Task<Location> getLastLocation() { return newest(); }
        @Override public Task<Location> getLastLocation(LastLocationRequest request) { return newest(); }
        /**
         * The priority and the cancellation token are ignored here, while the library honours both
         * when it gets a fresh fix.
         */
        @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return newest(); }
        @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return newest(); }
        /**
         * Unlike the library, this client does not report availability, so this task always fails.
         */
        @Override public Task<LocationAvailability> getLocationAvailability() { return unsupported("location availability"); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationListener l) { return unsupported("location updates"); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, LocationListener l, Looper looper) { return unsupported("location updates"); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, LocationCallback c, Looper looper) { return unsupported("location updates"); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, Executor e, LocationCallback c) { return unsupported("location updates"); }
        @Override public Task<Void> requestLocationUpdates(LocationRequest r, PendingIntent p) { return unsupported("location updates"); }
        @Override public Task<Void> removeLocationUpdates(LocationListener l) { return Tasks.forResult(null); }
        @Override public Task<Void> removeLocationUpdates(LocationCallback c) { return Tasks.forResult(null); }
        @Override public Task<Void> removeLocationUpdates(PendingIntent p) { return Tasks.forResult(null); }
        @Override public Task<Void> flushLocations() { return Tasks.forResult(null); }
        @Override public Task<Void> setMockMode(boolean mock) { return unsupported("mock mode"); }
        @Override public Task<Void> setMockLocation(Location location) { return unsupported("mock location"); }
        @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, Executor e, DeviceOrientationListener l) { return unsupported("orientation"); }
        @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest r, DeviceOrientationListener l, Looper looper) { return unsupported("orientation"); }
        @Override public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener l) { return Tasks.forResult(null); }
        /**
         * Gives null, unlike the library client, which returns its API key.
         */
        @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { return null; }
    }

    /** The location settings client over the host's LocationManager. */
    static final class HostSettingsClient implements SettingsClient {
        private final Context context;

        HostSettingsClient(Context context) {
            this.context = context;
        }

        /**
         * The request's contents are ignored and only the gps and network provider states decide,
         * unlike the library, which checks the request's priorities against the device settings.
         */
        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            LocationManager manager = context.getSystemService(LocationManager.class);
            boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps || network) {
                LocationSettingsStates states = new LocationSettingsStates(gps, network, false, true, true, false);
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
            }
            Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(
                    new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location is off", resolution)));
        }

        /**
         * Reports whether the network provider is on, rather than the Google Location Accuracy
         * setting that the library reads.
         */
        @Override
        public Task<Boolean> isGoogleLocationAccuracyEnabled() {
            LocationManager manager = context.getSystemService(LocationManager.class);
            return Tasks.forResult(manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }
    }
}
