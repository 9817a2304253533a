package app.common;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashSet;

import flow.StateProducer;
import flow.StateSink;
import jvm.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final StateProducer callback;
    /**
     * Tracks every live network, so losing one does not report offline while another stays up.
     */
    public final LinkedHashSet activeNetworks = new LinkedHashSet();

    public NetworkStateCallback(StateProducer stateProducer) {
        this.callback = stateProducer;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.e("network", network);
        super.onAvailable(network);
        this.activeNetworks.add(network);
        ((StateSink) this.callback).send(true);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.e("network", network);
        super.onLost(network);
        LinkedHashSet linkedHashSet = this.activeNetworks;
        linkedHashSet.remove(network);
        ((StateSink) this.callback).send(Boolean.valueOf(!linkedHashSet.isEmpty()));
    }
}
