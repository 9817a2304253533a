package app.weather2

import android.location.Location
import androidx.lifecycle.ViewModel
import app.weather.fetchCurrentWeather
import app.weather.fetchForecastWeather
import app.weather.fetchLocationWeather
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import places.PlacesDatabase
import java.util.Locale

/**
 * Location and weather of the main and weather screens: [startLocationUpdates] reads the device
 * location and loads the current weather, the place name and the forecast for it; [state] is the
 * weather state those requests publish, [locationState] the last location read.
 */
class LocationViewModel(private val places: PlacesDatabase) : ViewModel() {

    /**
     * Read through places on every access, so the repository is whatever places holds at that
     * moment.
     */
    private val repository get() = places.weatherRepository

    val state: StateFlow<WeatherState> get() = repository.weatherState

    val locationState: StateFlow<Location?> get() = places.currentPlace

    /** Reads the location, then runs the three weather requests for it on the app scope. */
    fun startLocationUpdates() {
        repository.scope.launch {
            // With no location the block ends without any request, and lastLocation keeps its old
            // value.
            val location = places.readLocation() ?: return@launch
            // Stored before the requests, so loadForecast can reuse it without reading the
            // location again.
            repository.lastLocation = location
            val language = Locale.getDefault().language
            // Child launches run the three requests concurrently rather than one after another.
            launch { repository.fetchCurrentWeather(location, language) }
            launch { repository.fetchLocationWeather(location) }
            launch { repository.fetchForecastWeather(location, language) }
        }
    }

    /**
     * Loads the forecast for the last location; reads the location first when none is known yet.
     * A forecast that is already loading is not asked again.
     */
    fun loadForecast() {
        if (repository.weatherState.value.responseForecast is WeatherLoading) return
        repository.scope.launch {
            // A stored location is preferred over a fresh read; only when both are null is no
            // forecast asked.
            val location = repository.lastLocation ?: places.readLocation() ?: return@launch
            repository.lastLocation = location
            repository.fetchForecastWeather(location, Locale.getDefault().language)
        }
    }
}
