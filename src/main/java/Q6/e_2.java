package Q6;

import app.weather2.WeatherResult;

/** Success with its response body in {@code b}. */
public class e_2 extends WeatherResult {
    public final Object b;

    /**
     * The given object itself is stored; null is kept as is.
     */
    public e_2(Object data) {
        this.b = data;
    }
}
