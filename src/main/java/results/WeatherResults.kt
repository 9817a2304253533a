package results

/** Loading state that the weather fetches publish before their request. */
class WeatherLoading : app.weather2.WeatherLoading()

/** Error state that the weather fetches publish: [error] is the text shown to the user. */
class WeatherError(error: String?) : app.weather2.WeatherError(error)
