package monitor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.speedtest.ServerRepository
import engine.SpeedTestRepository

/**
 * Network monitor of the speed-test screens: the speed-test repository (connection kind and
 * stream counts of a test) bound to the application, plus a check of the active connection.
 * SwitchingProvider2 makes a new one for each speed-test view model; as a ServerRepository it loads
 * the server list of the start screen (NetworkInfoViewModel).
 */
class NetworkMonitor(private val application: Application) : SpeedTestRepository(application), ServerRepository {

    /** True when the active network reaches the internet. */
    fun isConnected(): Boolean {
        // A missing connectivity service gives false rather than an exception.
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        // No active network, or no capabilities for it, counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // INTERNET only means the network claims internet access, not that access was validated,
        // so a captive portal still gives true.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        /** A monitor for [application]. */
        fun create(application: Application): NetworkMonitor = NetworkMonitor(application)
    }
}
