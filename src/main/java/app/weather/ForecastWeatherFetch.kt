/*
 * Refreshes the forecast entry of the repository's state flow: it publishes a loading state first,
 * then either a connection error when offline, or the forecast for the location's coordinates in
 * the given language and metric units, converted through ObjectAdapter. Exceptions from the
 * request become an unexpected-error state, so the entry never stays loading after a failure.
 */
package app.weather

import android.location.Location
import app.features.ObjectAdapter
import kotlinx.coroutines.flow.update
import results.WeatherError
import results.WeatherLoading
import weather.WeatherRepository
import com.ralnoro.virus.cleaner.antivirus.lannonex.R

suspend fun WeatherRepository.fetchForecastWeather(
    location: Location,
    language: String
) {
    stateFlow.update {
        it.copy(
            responseForecast = WeatherLoading()
        )
    }

    if (!networkChecker.isOnline()) {
        stateFlow.update {
            it.copy(
                responseForecast = WeatherError( error = context.getString(R.string.connection_error))
            )
        }
        // Stopping here skips the forecast request entirely.
        return
    }
    // The request runs inside update, so it is repeated if the state changed meanwhile.
    stateFlow.update {
        it.copy(
            responseForecast = try {
                // The API receives the units as the literal "metric".
                val response = api.forecast(location.latitude, location.longitude,language,"metric")
                ObjectAdapter(response).toErrorResult()
            } catch (e : Exception) {
                WeatherError(error = context.getString(R.string.unexpected_error))
            }
        )
    }
}
