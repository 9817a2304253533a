/*
 * Parcelable speed-test server record whose five nullable strings and mutable distance travel
 * through a Parcel in one fixed order, shared by the Parcel constructor and writeToParcel.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.speedtest.STServerCreator

@Keep
data class STServer(
    val url: String?,
    val lat: String?,
    val lon: String?,
    val name: String?,
    val sponsor: String?
) : Parcelable {
    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore it,
     * yet it is still parcelled after the strings.
     */
    public var distance: Int = 0

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        distance = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(name)
        parcel.writeString(sponsor)
        parcel.writeInt(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = STServerCreator()
    }
}
