package app.weather2;

/** A weather request's result: WeatherLoading, WeatherSuccess(data), WeatherError(message) or WeatherEmpty. */
public abstract class WeatherResult extends Q6.f_2 {
}
