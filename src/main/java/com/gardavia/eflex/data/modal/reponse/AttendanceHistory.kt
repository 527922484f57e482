/*
 * Parcelable day record: writeToParcel and the Parcel constructor mirror each other field by
 * field, so the slot screens receive exactly what was sent, nulls included.
 */
package com.gardavia.eflex.data.modal.reponse

import android.os.Parcel
import android.os.Parcelable

/**
 * One day's attendance record. checkinDate is in epoch milliseconds; the times are "HH:mm:ss"
 * text and the locations are addresses. isVerified: 1 verified, 0 waiting for the admin, 2
 * rejected. slot1 to slot5 each hold one slot mark as a JSON string (read as SlotsData). It
 * travels to the slot screens as a Parcelable under "attendance_history_data".
 */
data class AttendanceHistory(
    val checkinDate: Long? = null,
    val checkinTime: String? = null,
    val checkoutTime: String? = null,
    val checkinLocation: String? = null,
    val checkoutLocation: String? = null,
    val isVerified: Int? = null,
    val slot1: String? = null,
    val slot2: String? = null,
    val slot3: String? = null,
    val slot4: String? = null,
    val slot5: String? = null
) : Parcelable {
    /**
     * Read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The parcel holds no field names, only a sequence, so the constructor must read in this exact
     * order. If two adjacent strings were swapped, say checkinLocation and checkoutLocation, the
     * addresses would show the wrong way round with no error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the boxed Long, so a missing date comes back as null, not as epoch 0.
        parcel.writeValue(checkinDate)
        parcel.writeString(checkinTime)
        parcel.writeString(checkoutTime)
        parcel.writeString(checkinLocation)
        parcel.writeString(checkoutLocation)
        // Boxed for the same reason: an unknown status stays null instead of turning into 0, which
        // means waiting for the admin.
        parcel.writeValue(isVerified)
        // The slot JSON is copied as plain text; nothing here parses it.
        parcel.writeString(slot1)
        parcel.writeString(slot2)
        parcel.writeString(slot3)
        parcel.writeString(slot4)
        parcel.writeString(slot5)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceHistory> {
        override fun createFromParcel(parcel: Parcel): AttendanceHistory {
            return AttendanceHistory(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceHistory?> {
            return arrayOfNulls(size)
        }
    }
}
