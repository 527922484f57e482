/*
 * Carries one help video between screens by flattening its eight fields into a Parcel and
 * rebuilding them. The write order in writeToParcel and the read order in the secondary
 * constructor must stay in step, because a Parcel holds no field names.
 */
package com.gardavia.eflex.data.modal.reponse

import android.os.Parcel
import android.os.Parcelable

/**
 * One help video. It travels to the player screen as a Parcelable under "youtube_response".
 * isLiked is 1 when this user liked the video.
 */
data class VideoList(
    val videoId: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val thumbnail: String? = null,
    val likes: Int? = null,
    val views: Int? = null,
    val isLiked: Int? = null
) : Parcelable {
    /**
     * Read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value's type, so a null Int survives the trip as null rather than
        // becoming 0.
        parcel.writeValue(videoId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(thumbnail)
        parcel.writeValue(likes)
        parcel.writeValue(views)
        parcel.writeValue(isLiked)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the JVM class the static CREATOR field that the
     * Parcelable machinery reads.
     */
    companion object CREATOR : Parcelable.Creator<VideoList> {
        override fun createFromParcel(parcel: Parcel): VideoList {
            return VideoList(parcel)
        }

        override fun newArray(size: Int): Array<VideoList?> {
            return arrayOfNulls(size)
        }
    }
}
