/*
 * Parcelable project attendance: the hub coordinates and check-out mark go as tagged values, and
 * the day records go as a typed list in which each AttendanceHistory writes itself through its own
 * writeToParcel.
 */
package com.gardavia.eflex.data.modal.reponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Attendance of one project: the hub's position (for the geo-fence), whether the shift's check-out
 * is marked (1) and the day records, newest first. It travels to the slot screen as a Parcelable
 * under "attendance_history_data".
 */
data class AttendanceHistoryContent(
    val hubLatitude: Double? = null,
    val hubLongitude: Double? = null,
    val isCheckoutMarked: Int? = null,
    val attendanceDetails: ArrayList<AttendanceHistory>? = null
) : Parcelable {
    /**
     * Read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(AttendanceHistory.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Latitude and longitude are separate nullable values; a hub without a position arrives
        // with both null rather than 0.0.
        parcel.writeValue(hubLatitude)
        parcel.writeValue(hubLongitude)
        parcel.writeValue(isCheckoutMarked)
        // Pairs with createTypedArrayList(AttendanceHistory.CREATOR) in the constructor; a null
        // list is written as a length of -1 and read back as null, and an empty one stays empty.
        parcel.writeTypedList(attendanceDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceHistoryContent> {
        override fun createFromParcel(parcel: Parcel): AttendanceHistoryContent {
            return AttendanceHistoryContent(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceHistoryContent?> {
            return arrayOfNulls(size)
        }
    }
}
