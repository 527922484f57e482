/*
 * Parcelable job record handed from the listing to the payout screen. writeToParcel writes all 29
 * properties in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Numbers go as type-tagged values so that nulls survive, and text goes
 * as plain strings. Nothing is computed here: payout type, distances and terms are passed on
 * exactly as they were received.
 */
package com.gardavia.eflex.data.modal.reponse

import android.os.Parcel
import android.os.Parcelable

/**
 * One available job (a shift at a hub) as the map listing, the job detail lookup and the payout
 * screen read it. jobType: 0 daily, 1 weekends, 2 a single day (singleDayDate, epoch
 * milliseconds). Shift times are "HH:mm:ss" text; distances are in km. payout_config 2 prices per
 * packet, anything else per task. The *_hi and *_eng blobs are HTML terms in Hindi and English. It
 * travels to the payout screen as a Parcelable under "JOB_DATA".
 */
data class AvailableJobs(
    val jobId: Int? = null,
    val jobRole: String? = null,
    val jobType: Int? = null,
    val companyName: String? = null,
    val partnerId: Int? = null,
    val partnerName: String? = null,
    val logo: String? = null,
    val hubAddress: String? = null,
    val hubLatitude: Double? = null,
    val hubLongitude: Double? = null,
    val distance: Double? = null,
    val distanceCluster: Double? = null,
    val isApplied: Int? = null,
    val earningPerHour: Int? = null,
    val singleDayDate: Long? = null,
    val shiftStartTime: String? = null,
    val shiftEndTime: String? = null,
    val payout_config: Int? = null,
    val payout_type: Int? = null,
    val payout_lable: String? = null,
    val taskRate: String? = null,
    val per_packet_earning: String? = null,
    val minimum_guarantee: String? = null,
    val ppe_blob: String? = null,
    val ppe_blob_hi: String? = null,
    val mg_blob: String? = null,
    val mg_blob_hi: String? = null,
    val other_detail_eng: String? = null,
    val other_detail_hi: String? = null
) : Parcelable {
    /**
     * Read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The constructor's reads must line up one for one with these writes. Adding a property means
     * adding its write and its read at the same position; otherwise every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(jobId)
        parcel.writeString(jobRole)
        parcel.writeValue(jobType)
        parcel.writeString(companyName)
        parcel.writeValue(partnerId)
        parcel.writeString(partnerName)
        parcel.writeString(logo)
        parcel.writeString(hubAddress)
        // Hub latitude and longitude travel as two nullable Doubles, so a job without coordinates
        // arrives with both null and is never mistaken for the point 0.0, 0.0.
        parcel.writeValue(hubLatitude)
        parcel.writeValue(hubLongitude)
        parcel.writeValue(distance)
        parcel.writeValue(distanceCluster)
        parcel.writeValue(isApplied)
        parcel.writeValue(earningPerHour)
        // singleDayDate goes as a tagged Long, so a job with no single day keeps null through the
        // trip.
        parcel.writeValue(singleDayDate)
        parcel.writeString(shiftStartTime)
        parcel.writeString(shiftEndTime)
        // payout_config and payout_type are both Ints read the same way, so swapping them here or
        // in the constructor would silently exchange their values, and the check for 2 would then
        // read payout_type's value.
        parcel.writeValue(payout_config)
        parcel.writeValue(payout_type)
        // Gson matches JSON keys to these property names, so spellings such as payout_lable stay
        // as the server sends them.
        parcel.writeString(payout_lable)
        parcel.writeString(taskRate)
        parcel.writeString(per_packet_earning)
        parcel.writeString(minimum_guarantee)
        // Each blob and its _hi twin are adjacent strings, told apart only by their position in
        // the parcel.
        parcel.writeString(ppe_blob)
        parcel.writeString(ppe_blob_hi)
        parcel.writeString(mg_blob)
        parcel.writeString(mg_blob_hi)
        parcel.writeString(other_detail_eng)
        parcel.writeString(other_detail_hi)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static field Android reads to rebuild AvailableJobs
     * from the JOB_DATA extra.
     */
    companion object CREATOR : Parcelable.Creator<AvailableJobs> {
        override fun createFromParcel(parcel: Parcel): AvailableJobs {
            return AvailableJobs(parcel)
        }

        override fun newArray(size: Int): Array<AvailableJobs?> {
            return arrayOfNulls(size)
        }
    }
}
