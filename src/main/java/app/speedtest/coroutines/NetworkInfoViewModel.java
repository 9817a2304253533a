package app.speedtest.coroutines;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.speedtest.ServerRepository;
import app.speedtest.StateErrorHandler;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
/**
 * Each live holder is lazy; the factory kind passed decides its initial value.
 */
public final class NetworkInfoViewModel extends ViewModel {
    public final Application application;
    public final CoroutineDispatcher coroutineDispatcher;
    public final ConnectivityManager connectivityManager;
    public final Lazy connectionLive;
    public final Lazy ssidLive;
    public final ServerRepository serverRepository;
    public final Lazy speedState;
    public final Lazy availabilityLive;
    public final StateErrorHandler speedTestCallbacks;
    public String testType;
    public final WifiManager wifiManager;

    public NetworkInfoViewModel(ConnectivityManager connectivityManager, Application application, ServerRepository serverRepository, WifiManager wifiManager, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(connectivityManager, "mConnectivityManager");
        Intrinsics.checkNotNullParameter(wifiManager, "wifiManager");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.connectivityManager = connectivityManager;
        this.application = application;
        this.serverRepository = serverRepository;
        this.wifiManager = wifiManager;
        this.coroutineDispatcher = coroutineDispatcher;
        this.connectionLive = LazyKt.lazy(new DefaultValueFactory(0));
        this.speedState = LazyKt.lazy(new DefaultValueFactory(1));
        // Default test type read by SpeedTestStarter; change it before runSpeedTest for another
        // type.
        this.testType = "public";
        this.availabilityLive = LazyKt.lazy(new DefaultValueFactory(2));
        this.ssidLive = LazyKt.lazy(new DefaultValueFactory(3));
        // Built last because it takes this, and every other field is already set by then.
        this.speedTestCallbacks = new StateErrorHandler(this);
    }

    @Override
    public final void onCleared() {
    }

    public final void runSpeedTest() {
        // Errors from the starter reach speedTestCallbacks, combined with the injected dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.coroutineDispatcher.plus(this.speedTestCallbacks), kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeedTestStarter(this, null));
    }
}
