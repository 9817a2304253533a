package com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Current conditions as OpenWeather's current-weather call answers them. Every field is nullable,
 * so a body that lacks a key still parses.
 */
@Keep
data class ResponseCurrentWeather(
    @SerializedName("name")
    val name: String?,
    @SerializedName("dt")
    val dt: Long?,
    @SerializedName("weather")
    val weather: List<Weather?>?,
    @SerializedName("main")
    val main: Main?,
    @SerializedName("wind")
    val wind: Wind?,
) {
    @Keep
    data class Weather(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("main")
        val main: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("icon")
        val icon: String?,
    )

    @Keep
    data class Main(
        @SerializedName("temp")
        val temp: Double?,
        @SerializedName("feels_like")
        val feelsLike: Double?,
        @SerializedName("temp_min")
        val tempMin: Double?,
        @SerializedName("temp_max")
        val tempMax: Double?,
        @SerializedName("pressure")
        val pressure: Int?,
        @SerializedName("humidity")
        val humidity: Int?,
    )

    @Keep
    data class Wind(
        @SerializedName("speed")
        val speed: Double?,
        @SerializedName("deg")
        val deg: Int?,
    )
}
