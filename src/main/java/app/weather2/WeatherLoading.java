package app.weather2;

/** A weather request is running. */
public class WeatherLoading extends app.state.Loading implements Q6.d_2 {
}
