package app.weather2

/**
 * What the weather screens show: one result per request. `forecast` is the forecast result under
 * the name the forecast list reads.
 */
data class WeatherState(
    @JvmField val responseCurrentWeather: WeatherResult = WeatherEmpty(),
    @JvmField val responseCurrentLocation: WeatherResult = WeatherEmpty(),
    @JvmField val responseForecast: WeatherResult = WeatherEmpty(),
) {
    /**
     * Computed in the constructor, so copy() with a new responseForecast recomputes it and the two
     * always match.
     */
    @JvmField
    val forecast: WeatherResult = responseForecast
}
