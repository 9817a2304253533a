/*
 * Streams internet connectivity into a producer channel while it stays open. It registers a
 * NetworkStateCallback tied to the same channel, sends the present isConnected() value, then
 * suspends in awaitClose and finally runs a WhatsappDeferredAction built from the state, 1 and the
 * callback.
 */
package app.common

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.whatsapp.scan.WhatsappDeferredAction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object NetworkCallbackRegistrar {

    /**
     * Register network callback on connectivityManager
     */
    suspend fun register(
        state: NetworkInfo2,
        scope: ProducerScope<Boolean?>
    ) {
        val networkStateCallback = NetworkStateCallback(scope)

        state.connectivityManager.registerNetworkCallback(
            NetworkRequest
                .Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkStateCallback,
        )

        // Gives collectors a value before any callback fires.
        scope.trySend(state.isConnected())

        scope.awaitClose(
            { WhatsappDeferredAction(state, 1, networkStateCallback).invoke() }
        )
    }
}
