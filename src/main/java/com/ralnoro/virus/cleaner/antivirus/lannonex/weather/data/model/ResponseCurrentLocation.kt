/*
 * Gson model for a location lookup answered with a top-level JSON array: the class is the list
 * itself, and each element maps country, name, state, lat and lon by key.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
class ResponseCurrentLocation : ArrayList<ResponseCurrentLocation.ResponseCurrentLocationItem>(){
    @Keep
    data class ResponseCurrentLocationItem(
        @b_2("country")
        val country: String?,
        @b_2("lat")
        val lat: Double?,
        @b_2("lon")
        val lon: Double?,
        @b_2("name")
        val name: String?,
        @b_2("state")
        val state: String?,
    )
}
