package app.weather

import android.location.Location
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import weather.WeatherRepository

/**
 * The three weather requests as coroutine blocks, for callers that launch them from Java
 * (`BuildersKt.launch(scope, ctx, start, block)`); each runs the matching fetch of [WeatherRepository].
 * The continuation argument is the one the suspend-lambda form takes; a new block ignores it.
 */
class CurrentWeatherFetch(
    private val repository: WeatherRepository,
    private val location: Location,
    private val language: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the fetch runs inside the coroutine that launched this block
     * and suspends it until done.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.fetchCurrentWeather(location, language)
}

class LocationWeatherFetch(
    private val repository: WeatherRepository,
    private val location: Location,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the other two, the place-name request takes no language.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.fetchLocationWeather(location)
}

class ForecastWeatherFetch(
    private val repository: WeatherRepository,
    private val location: Location,
    private val language: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The language goes unchanged to the forecast request.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.fetchForecastWeather(location, language)
}
