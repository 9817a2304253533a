package engine

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STProvider
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer
import org.jsoup.select.Elements
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Speed-test servers: the address of the server list (the app's string resource
 * speed_test_servers_url) and the mapping of the list's `server` elements to STServer entries.
 */
open class SpeedTestRepository(private val context: Context) {

    /**
     * Kind of the active connection for the stream counts of a test: 1 cellular, 2 Wi-Fi,
     * 3 any other (ethernet, VPN, none); read when the repository is made.
     */
    val networkType: MutableStateFlow<Int> = MutableStateFlow(readNetworkType())

    /** Worker threads of a measurement. */
    val uploadThreads: MutableStateFlow<Int> = MutableStateFlow(12)

    private fun readNetworkType(): Int {
        // No ConnectivityManager or no active network counts as 3.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return 3
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 3
        return when {
            // Cellular is checked first, so a network with both transports counts as 1.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 2
            else -> 3
        }
    }

    /** Address of the XML server list. */
    val serversUrl: String
        get() = context.getString(R.string.speed_test_servers_url)

    companion object {
        private const val EARTH_RADIUS_KM = 6371.0

        /**
         * One STServer per `server` element (attributes url, lat, lon, name, sponsor), in list
         * order; each gets its distance in whole kilometres from the provider's coordinates, or 0
         * when either side has no usable coordinates.
         */
        @JvmStatic
        fun mapServers(repository: SpeedTestRepository, elements: Elements, provider: STProvider?): ArrayList<STServer> {
            // Sized to the element count, since each element gives one server.
            val servers = ArrayList<STServer>(elements.size)
            for (element in elements) {
                val server = STServer(
                    element.attr("url"),
                    element.attr("lat"),
                    element.attr("lon"),
                    element.attr("name"),
                    element.attr("sponsor"),
                )
                // A null provider gives distance 0 for every server.
                server.distance = distanceKm(provider?.lat, provider?.lon, server.lat, server.lon)
                servers.add(server)
            }
            return servers
        }

        /** Great-circle distance (haversine) in whole kilometres; 0 when a coordinate is missing. */
        @JvmStatic
        fun distanceKm(lat1: String?, lon1: String?, lat2: String?, lon2: String?): Int {
            val a1 = lat1?.toDoubleOrNull() ?: return 0
            val o1 = lon1?.toDoubleOrNull() ?: return 0
            val a2 = lat2?.toDoubleOrNull() ?: return 0
            val o2 = lon2?.toDoubleOrNull() ?: return 0
            val dLat = Math.toRadians(a2 - a1)
            val dLon = Math.toRadians(o2 - o1)
            val h = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(a1)) * cos(Math.toRadians(a2)) * sin(dLon / 2) * sin(dLon / 2)
            // atan2 keeps short distances accurate. Example: (0, 0) to (0, 1) gives h = 7.615e-5,
            // a central angle of 0.017453 rad, 6371 × 0.017453 = 111.19, rounded to 111.
            return (EARTH_RADIUS_KM * 2 * atan2(sqrt(h), sqrt(1 - h))).roundToInt()
        }
    }
}
