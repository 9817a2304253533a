/*
 * Drives the app's three weather requests (current conditions, place, forecast) against a local
 * weather host and checks the state they leave in the shared repository. fetchAll runs the three
 * suspending fetches one after another, each blocked to completion from Java, then reads the
 * repository's single state value, so every assertion sees what all three produced. The one test
 * reuses the same repository across three rounds: a valid place, an out-of-range latitude, and a
 * device with no network, where it also checks that no request reached the host.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.net.ConnectivityManager;

import app.core.AppComponent;
import app.weather.CurrentWeatherFetchKt;
import app.weather.ForecastWeatherFetchKt;
import app.weather.LocationWeatherFetchKt;
import app.weather2.WeatherError;
import app.weather2.WeatherState;
import app.weather2.WeatherSuccess;
import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseCurrentLocation;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseCurrentWeather;
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseForecast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.WeatherRepository;

/** The weather requests' state handling: success parsed, a service error's message, offline. */
@RunWith(RobolectricTestRunner.class)
public class WeatherFetchTest {

    /**
     * Builds a fix with only latitude and longitude set; the provider name is only a label the
     * Location carries.
     */
    private static Location at(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    /**
     * Each fetch is a Kotlin suspend function, so from Java it takes the continuation that
     * runBlocking supplies and runs to its end before the next starts; the order of the three
     * calls is the order in which they write into weatherState.
     */
    private static WeatherState fetchAll(WeatherRepository repository, Location location) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> CurrentWeatherFetchKt.fetchCurrentWeather(repository, location, "en", cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> LocationWeatherFetchKt.fetchLocationWeather(repository, location, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ForecastWeatherFetchKt.fetchForecastWeather(repository, location, "en", cont));
        return repository.weatherState.getValue();
    }

    @Test
    public void parsesAnswersReportsServiceErrorsAndOffline() throws Exception {
        // The repository comes from the app's own generated component, so the test exercises the
        // instance and wiring the app uses rather than one it builds itself.
        AppComponent component = (AppComponent) ((AppClass) RuntimeEnvironment.getApplication()).componentSupplier.generatedComponent();
        WeatherRepository repository = (WeatherRepository) component.weatherRepositoryProvider.get();
        try (Weather host = Weather.host(true, true, 0, 0)) {
            // Sydney's coordinates; the host's answers are read back through the success wrappers
            // by the four checks below.
            WeatherState state = fetchAll(repository, at(-33.9, 151.2));
            ResponseCurrentWeather current = (ResponseCurrentWeather) ((WeatherSuccess) state.responseCurrentWeather).data;
            assertEquals("Sydney", current.getName());
            assertEquals(24.0, current.getMain().getTemp(), 0.001);
            assertEquals("New South Wales", ((ResponseCurrentLocation) ((WeatherSuccess) state.responseCurrentLocation).data).get(0).getState());
            assertEquals(40, ((ResponseForecast) ((WeatherSuccess) state.responseForecast).data).getList().size());

            // A latitude of 95 lies outside the valid range of -90 to 90, so the service's error
            // message reaches the state instead of data.
            state = fetchAll(repository, at(95, 10));
            assertEquals("wrong latitude", ((WeatherError) state.responseCurrentWeather).message);
            assertTrue(state.responseForecast instanceof WeatherError);

            // Clearing both the active network info and the list of networks makes the app see no
            // connection whichever way it asks.
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            shadowOf(manager).setActiveNetworkInfo(null);
            shadowOf(manager).clearAllNetworks();
            // Requests the host has counted on all its paths, summed so the offline round can be
            // shown to add none.
            int before = host.server.requests.values().stream().mapToInt(java.util.concurrent.atomic.AtomicInteger::get).sum();
            state = fetchAll(repository, at(64.1, -21.9));
            assertEquals("No internet connection", ((WeatherError) state.responseCurrentWeather).message);
            assertEquals(before, host.server.requests.values().stream().mapToInt(java.util.concurrent.atomic.AtomicInteger::get).sum());
        }
    }
}
