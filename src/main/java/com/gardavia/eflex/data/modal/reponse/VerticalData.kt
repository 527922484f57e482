/*
 * Parcelable vertical record: writeToParcel and the Parcel constructor mirror each other, with
 * nine single values first and the asset list last, so the listing screen receives the vertical as
 * sent, nulls included.
 */
package com.gardavia.eflex.data.modal.reponse

import android.os.Parcel
import android.os.Parcelable

/**
 * One job vertical (a job category) with its job count. It travels to the listing screen as a
 * Parcelable under "vertical_data". assetsList names what a worker must own (LAPTOP, SMARTPHONE,
 * BIKE, WIFI, CYCLE); category is sent back as the listing filter.
 */
data class VerticalData(
    val category: Int? = null,
    val verticalName: String? = null,
    val description: String? = null,
    val logo: String? = null,
    val jobCount: Int? = null,
    val city: String? = null,
    val minEarning: String? = null,
    val maxEarning: String? = null,
    val earningCycle: String? = null,
    val assetsList: ArrayList<String>? = null
) : Parcelable {
    /**
     * Read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )

    /**
     * The order must match the constructor's reads. The earning strings sit next to each other, so
     * a swap would show minEarning as maxEarning without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // category is boxed and tagged, so a vertical without one still arrives as null rather
        // than 0 for the listing filter.
        parcel.writeValue(category)
        parcel.writeString(verticalName)
        parcel.writeString(description)
        parcel.writeString(logo)
        parcel.writeValue(jobCount)
        parcel.writeString(city)
        parcel.writeString(minEarning)
        parcel.writeString(maxEarning)
        parcel.writeString(earningCycle)
        // Pairs with createStringArrayList; a null list is written as length -1 and comes back
        // null, and an empty list comes back empty.
        parcel.writeStringList(assetsList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerticalData> {
        override fun createFromParcel(parcel: Parcel): VerticalData {
            return VerticalData(parcel)
        }

        override fun newArray(size: Int): Array<VerticalData?> {
            return arrayOfNulls(size)
        }
    }
}
