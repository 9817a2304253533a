package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.speedtest.STProviderCreator

/**
 * The user's internet provider as the speed-test server list reports it in its `client` element:
 * the ISP, the provider name and the client's coordinates (as the list writes them, strings).
 */
@Keep
data class STProvider(
    val isp: String?,
    val providerName: String?,
    val lat: String?,
    val lon: String?,
) : Parcelable {

    /** Reads in the order of writeToParcel. */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isp)
        parcel.writeString(providerName)
        parcel.writeString(lat)
        parcel.writeString(lon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = STProviderCreator()
    }
}
