package app.weather2;

/** A weather request answered; {@code data} is the parsed body (ResponseCurrentWeather, ResponseForecast, ...). */
public class WeatherSuccess extends app.state.Success {
    /**
     * data is held as Object; readers cast it to the body type they expect.
     */
    public WeatherSuccess(Object data) {
        super(data);
    }
}
