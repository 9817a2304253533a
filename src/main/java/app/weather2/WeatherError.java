package app.weather2;

/** A weather request failed; {@code message} is the text to show, or null. */
public class WeatherError extends app.state.Failure {
    /**
     * A null message is passed on to Failure unchanged.
     */
    public WeatherError(String message) {
        super(message);
    }
}
