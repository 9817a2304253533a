/*
 * Gson model for an error body, mapping its cod and message keys; either may be null.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.weather.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ResponseErrors(
    @b_2("cod")
    val cod: Int?,
    @b_2("message")
    val message: String?
)
