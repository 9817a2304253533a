/*
 * Holds a ConnectivityManager, a coroutine dispatcher, an IpApi service and the carrier name read
 * once at construction. It decides whether the device is online by inspecting the active network's
 * capabilities. isInternetAvailable and isConnected return the same result.
 */
package app.common;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfo2 {
    public final ConnectivityManager connectivityManager;
    public final CoroutineDispatcher dispatcher;
    public final IpApi ipApi;
    /**
     * Starts empty; nothing in this class assigns it.
     */
    public String ipAddress = "";
    public final String networkOperator;

    /**
     * All four arguments are checked for null; the fourth is reported under the name
     * ipAddressInterface.
     */
    public NetworkInfo2(ConnectivityManager connectivityManager, TelephonyManager telephonyManager, CoroutineDispatcher coroutineDispatcher, IpApi ipApi) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(telephonyManager, "telephonyManager");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(ipApi, "ipAddressInterface");
        this.connectivityManager = connectivityManager;
        this.dispatcher = coroutineDispatcher;
        this.ipApi = ipApi;
        // Read only once, so a later carrier change is not reflected. A null name from the
        // platform throws here.
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        Intrinsics.checkNotNullExpressionValue(networkOperatorName, "getNetworkOperatorName(...)");
        this.networkOperator = networkOperatorName;
    }

    // True when the active network has validated internet over wifi, VPN, cellular or ethernet
    public final boolean isConnected() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // Stays null when there is no active network, which makes the check below return false.
        NetworkCapabilities networkCapabilities = null;
        try {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            }
            // True requires both capabilities 12 and 16 plus at least one of transports 1, 4, 0 or
            // 3; missing either capability gives false.
            return (networkCapabilities == null || !networkCapabilities.hasCapability(12) || !networkCapabilities.hasCapability(16) || (!networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(4) && !networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(3))) ? false : true;
        } catch (Exception unused) {
            // Any platform exception, such as a missing network-state permission, reads as
            // offline.
            return false;
        }
    }

    /** The same check under the name BaseActivity's consent re-check uses. */
    public final boolean isInternetAvailable() {
        return isConnected();
    }
}
