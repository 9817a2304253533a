/*
 * Turns ConnectivityManager callbacks into a stream of online/offline booleans sent into a
 * producer channel, while keeping the set of networks currently available. Example: with wifi and
 * cellular both up, losing wifi sends true, and losing cellular next sends false.
 */
package app.common;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashSet;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ProducerScope callback;
    /**
     * A set, so repeated onAvailable calls for one network count once.
     */
    public final LinkedHashSet activeNetworks = new LinkedHashSet();

    public NetworkStateCallback(ProducerScope stateProducer) {
        this.callback = stateProducer;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        this.activeNetworks.add(network);
        // trySendBlocking blocks this callback thread until the channel takes the value or is
        // closed.
        ChannelsKt.trySendBlocking(this.callback, true);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        LinkedHashSet linkedHashSet = this.activeNetworks;
        linkedHashSet.remove(network);
        ChannelsKt.trySendBlocking(this.callback, Boolean.valueOf(!linkedHashSet.isEmpty()));
    }
}
