package app.weather2;

/** No weather request made yet: the state every field starts with. */
public class WeatherEmpty extends app.state.Idle implements Q6.c_2 {
}
