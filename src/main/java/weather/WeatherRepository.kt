package weather

import android.content.Context
import android.location.Location
import app.common.NetworkInfo2
import app.weather2.WeatherState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import weatherapi.WeatherApi

/**
 * Holds the weather state of the app and runs the three weather requests (current weather, place
 * name, forecast: the fetch functions in app.weather) on the app scope. [lastLocation] is the location
 * of the last request.
 */
class WeatherRepository(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    internetController: NetworkInfo2,
    @JvmField val api: WeatherApi,
) {
    /**
     * Starts null; it is the point of the last request.
     */
    @JvmField
    var lastLocation: Location? = null

    /** The state the screens collect; every field starts empty. */
    @JvmField
    val weatherState: MutableStateFlow<WeatherState> = MutableStateFlow(WeatherState())

    /**
     * Gives the same flow object as weatherState, not a copy, so a write through either reaches
     * all collectors.
     */
    val stateFlow: MutableStateFlow<WeatherState>
        get() = weatherState

    /**
     * Built once per repository around the network info passed in.
     */
    val networkChecker = NetworkChecker(internetController)

    /** Answers whether a network with internet is up, through the app's network info. */
    class NetworkChecker(private val internetController: NetworkInfo2) {
        fun isOnline(): Boolean = internetController.isConnected()
    }
}
