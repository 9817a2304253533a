package app.speedtest.coroutines;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.e0_2;

import app.speedtest.ServerRepository;
import app.speedtest.StateErrorHandler;

/**
 * Each live holder is lazy; the factory kind passed decides its initial value.
 */
public final class NetworkInfoViewModel extends e0_2 {
    public final Application application;
    public final B7.x_2 coroutineDispatcher;
    public final ConnectivityManager connectivityManager;
    public final f7.i connectionLive;
    public final f7.i ssidLive;
    public final ServerRepository serverRepository;
    public final f7.i speedState;
    public final f7.i availabilityLive;
    public final StateErrorHandler speedTestCallbacks;
    public String testType;
    public final WifiManager wifiManager;

    public NetworkInfoViewModel(ConnectivityManager connectivityManager, Application application, ServerRepository serverRepository, WifiManager wifiManager, B7.x_2 coroutineDispatcher) {
        s7.h_2.e("mConnectivityManager", connectivityManager);
        s7.h_2.e("wifiManager", wifiManager);
        s7.h_2.e("coroutineDispatcher", coroutineDispatcher);
        this.connectivityManager = connectivityManager;
        this.application = application;
        this.serverRepository = serverRepository;
        this.wifiManager = wifiManager;
        this.coroutineDispatcher = coroutineDispatcher;
        this.connectionLive = new f7.i(new DefaultValueFactory(0));
        this.speedState = new f7.i(new DefaultValueFactory(1));
        // Default test type read by SpeedTestStarter; change it before runSpeedTest for another
        // type.
        this.testType = "public";
        this.availabilityLive = new f7.i(new DefaultValueFactory(2));
        this.ssidLive = new f7.i(new DefaultValueFactory(3));
        // Built last because it takes this, and every other field is already set by then.
        this.speedTestCallbacks = new StateErrorHandler(this);
    }

    @Override
    public final void d() {
    }

    public final void runSpeedTest() {
        // Errors from the starter reach speedTestCallbacks, combined with the injected dispatcher.
        B7.C_2.l(Y_2.i(this), T7.l_2.s(this.coroutineDispatcher, this.speedTestCallbacks), 0, new SpeedTestStarter(this, null), 2);
    }
}
