/*
 * Coroutine body that works out a label for the current network and posts it to
 * NetworkInfoViewModel's ssidLive. It checks the active network's capabilities. On Wi-Fi with fine
 * location granted, it reads the SSID from WifiManager; on cellular it posts "Cellular"; otherwise
 * it posts null.
 */
package app.speedtest.coroutines;

import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WifiSsidFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkInfoViewModel viewModel;

    public WifiSsidFetchJob(NetworkInfoViewModel networkInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = networkInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WifiSsidFetchJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        WifiSsidFetchJob job = (WifiSsidFetchJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null when there are no capabilities, when Wi-Fi lacks the location permission, or
        // for other transports, and that null is what gets posted.
        String ssid = null;
        ResultKt.throwOnFailure(obj);
        NetworkInfoViewModel networkInfoViewModel = this.viewModel;
        Network activeNetwork = networkInfoViewModel.connectivityManager.getActiveNetwork();
        // A null capabilities result skips both branches, so null is posted.
        NetworkCapabilities networkCapabilities = networkInfoViewModel.connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities != null) {
            // Transport 1 is Wi-Fi, transport 0 is cellular.
            if (networkCapabilities.hasTransport(1)) {
                // 0 is PackageManager.PERMISSION_GRANTED. The SSID is read only when fine location
                // is granted, since Android needs that permission to report the real network name.
                if (ContextCompat.checkSelfPermission(networkInfoViewModel.application, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    ssid = networkInfoViewModel.wifiManager.getConnectionInfo().getSSID();
                }
            } else if (networkCapabilities.hasTransport(0)) {
                ssid = "Cellular";
            }
        }
        ((MutableLiveData) networkInfoViewModel.ssidLive.getValue()).postValue(ssid);
        return Unit.INSTANCE;
    }
}
