package app.speedtest.coroutines;

import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Reads the active network and publishes its SSID, "Cellular", or null to ssidLive.
 */
public final class WifiSsidFetchJob extends l7.g_2 implements r7.p_2 {
    public final NetworkInfoViewModel viewModel;

    public WifiSsidFetchJob(NetworkInfoViewModel networkInfoViewModel, j7.d_2 continuation) {
        super(2, continuation);
        this.viewModel = networkInfoViewModel;
    }

    @Override
    public final j7.d_2 j(j7.d_2 continuation, Object obj) {
        return new WifiSsidFetchJob(this.viewModel, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        B7.A_2 scope = (B7.A_2) obj;
        WifiSsidFetchJob job = (WifiSsidFetchJob) j((j7.d_2) obj2, scope);
        f7.l_2 unit = f7.l_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        String ssid = null;
        // Rethrows if the resumed value carries a failure, before any work begins.
        a.a_2.B(obj);
        NetworkInfoViewModel networkInfoViewModel = this.viewModel;
        Network activeNetwork = networkInfoViewModel.connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = networkInfoViewModel.connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities != null) {
            // Transport 1 is Wi-Fi, transport 0 is cellular.
            if (networkCapabilities.hasTransport(1)) {
                // Without fine-location permission the SSID is not read and null is published.
                if (G.f_2.a(networkInfoViewModel.application, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    ssid = networkInfoViewModel.wifiManager.getConnectionInfo().getSSID();
                }
            } else if (networkCapabilities.hasTransport(0)) {
                ssid = "Cellular";
            }
        }
        ((androidx.lifecycle.F_2) networkInfoViewModel.ssidLive.getValue()).e(ssid);
        return f7.l_2.a;
    }
}
