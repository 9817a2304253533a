/*
 * Refreshes the current-location entry of the repository's state flow: after publishing a loading
 * state, it stores a connection error when offline, or else looks up weather for the location's
 * latitude and longitude alone and converts the response through ObjectAdapter. Any exception from
 * that call is stored as an unexpected-error state.
 */
package app.weather

import android.location.Location
import app.features.ObjectAdapter
import kotlinx.coroutines.flow.update
import results.WeatherError
import results.WeatherLoading
import weather.WeatherRepository
import com.ralnoro.virus.cleaner.antivirus.lannonex.R

internal suspend fun WeatherRepository.fetchLocationWeather(location: Location) {
    stateFlow.update {
        it.copy(
            responseCurrentLocation = WeatherLoading()
        )
    }

    if (!networkChecker.isOnline()) {
        stateFlow.update {
            it.copy(
                responseCurrentLocation = WeatherError( error = context.getString(R.string.connection_error))
            )
        }
        // The early return keeps the offline error as the final state.
        return
    }
    // The request runs inside update, so it is repeated if the state changed meanwhile.
    stateFlow.update {
        it.copy(
            responseCurrentLocation = try {
                // Unlike the other fetches, no language or units are passed.
                val response = api.weatherByLocation(location.latitude, location.longitude)
                ObjectAdapter(response).toErrorResult()
            } catch (e : Exception) {
                WeatherError(error = context.getString(R.string.unexpected_error))
            }
        )
    }
}
