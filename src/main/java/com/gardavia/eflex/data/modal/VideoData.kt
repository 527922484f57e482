/*
 * Parcelable holder for the video popup's content: writeToParcel writes the five fields in
 * declaration order, and the Parcel constructor, called by CREATOR, reads them back in that order.
 */
package com.gardavia.eflex.data.modal

import android.os.Parcel
import android.os.Parcelable

/**
 * What the YouTube popup plays and shows, passed as a Parcelable under "YOUTUBE_DATA". btn is the
 * button text (the button is hidden when it is empty); popupId is marked read when the popup is
 * closed for later.
 */
data class VideoData(
    val url: String?,
    val popupId: Int?,
    val btn: String?,
    val title: String? = null,
    val msg: String? = null
) : Parcelable {
    /**
     * Read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // popupId goes through writeValue, which writes a type tag, so a null id comes back as
        // null instead of 0.
        parcel.writeValue(popupId)
        parcel.writeString(btn)
        parcel.writeString(title)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<VideoData> {
        override fun createFromParcel(parcel: Parcel): VideoData {
            return VideoData(parcel)
        }

        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }
}
