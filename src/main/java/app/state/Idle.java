package app.state;

/** No request made yet. */
public class Idle extends app.weather2.WeatherResult {
    @Override
    public String toString() {
        return "Idle";
    }
}
