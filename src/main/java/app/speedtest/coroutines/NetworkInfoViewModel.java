package app.speedtest.coroutines;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.features.ObjectAdapter;
import app.speedtest.ErrorResult;
import app.speedtest.ServerRepository;
import app.speedtest.SuccessResult;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.ServersResponse;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.speedtest.StateErrorHandler;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
/**
 * Each live holder is lazy; the factory kind passed decides its initial value.
 */
public final class NetworkInfoViewModel extends ViewModel implements ObjectAdapter.ServerCallbacks {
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

    public final void refresh() {
        // Errors from the starter reach speedTestCallbacks, combined with the injected dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.coroutineDispatcher.plus(this.speedTestCallbacks), kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeedTestStarter(this, null));
    }

    /** The provider (STProvider) of the last server list; WhatsappScanCollector mode 1 reads it. */
    public final MutableLiveData selectedProvider = new MutableLiveData();

    /**
     * The chosen server (a MutableLiveData of STServer, made on first use): a random one of the
     * list, or the row the user taps (ClickListener type 3); ServerObserverJob copies it to
     * SpeedStartFragment's statics.
     */
    public final Lazy selectedServer = LazyKt.lazy(MutableLiveData::new);

    /**
     * Address of the server list to load, from ServerRepository.updates (WhatsappScanCollector
     * mode 2); null until one arrives, then SpeedTestJob loads the repository's own address.
     */
    public String input;

    /** Server-list state: PendingState, then SuccessResult(servers) or ErrorResult(message). */
    public final MutableStateFlow getSpeedStateFlow() {
        return (MutableStateFlow) this.speedState.getValue();
    }

    public final boolean isListEmptyOrNull(List list) {
        return list == null || list.isEmpty();
    }

    /** SpeedTestJob's result: the provider of the list and its servers. */
    @Override
    public final void onComplete(Object result) {
        showServers(result);
    }

    @Override
    public final void showServers(Object serversResponse) {
        ServersResponse response = (ServersResponse) serversResponse;
        this.selectedProvider.postValue(response.getProvider());
        List servers = response.getServers();
        getSpeedStateFlow().setValue(new SuccessResult(servers != null ? servers : new java.util.ArrayList()));
    }

    @Override
    public final void showError(String message) {
        getSpeedStateFlow().setValue(new ErrorResult(message));
    }
}
