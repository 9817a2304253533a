package com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The 3-hourly forecast as OpenWeather's forecast call answers it: `list` holds one entry per
 * 3-hour step, `dt_txt` being its local "yyyy-MM-dd HH:mm:ss" time.
 */
@Keep
data class ResponseForecast(
    @SerializedName("cod")
    val cod: String?,
    @SerializedName("cnt")
    val cnt: Int?,
    @SerializedName("list")
    val list: List<Data>?,
) {
    @Keep
    data class Data(
        @SerializedName("dt")
        val dt: Long?,
        @SerializedName("dt_txt")
        val dtTxt: String?,
        @SerializedName("main")
        val main: Main?,
        @SerializedName("weather")
        val weather: List<Weather?>?,
    ) {
        @Keep
        data class Main(
            @SerializedName("temp")
            val temp: Double?,
            @SerializedName("feels_like")
            val feelsLike: Double?,
            @SerializedName("humidity")
            val humidity: Int?,
        )

        @Keep
        data class Weather(
            @SerializedName("main")
            val main: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("icon")
            val icon: String?,
        )
    }
}
