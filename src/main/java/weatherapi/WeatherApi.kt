package weatherapi

import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseCurrentLocation
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseCurrentWeather
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model.ResponseForecast
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * OpenWeather calls of the weather screens, on the base URL "https://api.openweathermap.org/".
 * The service key is not part of the app's code and is not added here.
 */
interface WeatherApi {
    /** Current conditions at the point; units "metric" gives Celsius and m/s. */
    @GET("data/2.5/weather")
    suspend fun currentWeather(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("lang") lang: String,
        @Query("units") units: String,
    ): Response<ResponseCurrentWeather>

    /** 5-day forecast in 3-hour steps at the point. */
    @GET("data/2.5/forecast")
    suspend fun forecast(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("lang") lang: String,
        @Query("units") units: String,
    ): Response<ResponseForecast>

    /** Reverse geocoding: the places named at the point, nearest first. */
    @GET("geo/1.0/reverse")
    suspend fun weatherByLocation(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("limit") limit: Int = 1,
    ): Response<ResponseCurrentLocation>
}
