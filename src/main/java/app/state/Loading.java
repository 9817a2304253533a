package app.state;

/** A request is running. */
public class Loading extends app.weather2.WeatherResult {
    @Override
    public String toString() {
        return "Loading";
    }
}
