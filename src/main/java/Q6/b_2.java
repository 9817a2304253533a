package Q6;

import app.weather2.WeatherResult;

/** Failure with its message (null when none is known) in {@code a}. */
public class b_2 extends WeatherResult {
    public final String a;

    /**
     * The message is stored as given; null stays null.
     */
    public b_2(String message) {
        this.a = message;
    }
}
