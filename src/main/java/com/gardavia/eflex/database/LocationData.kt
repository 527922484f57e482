/*
 * One stored location fix, kept as a Room row in location_table and made Parcelable so it can
 * travel in Intents or Bundles. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: latitude, longitude, time, distance, isCellTower. Changing the order
 * on only one side would put values into the wrong fields.
 */
package com.gardavia.eflex.database

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * time is both the primary key and a unique index, so two fixes with the same timestamp cannot
 * coexist. The DAO insert then skips the second one.
 */
@Entity(tableName = "location_table", indices = [Index(value = ["time"], unique = true)])
data class LocationData(

    @ColumnInfo(name = "lati")
    val latitude: Double,

    @ColumnInfo(name = "long")
    val longitude: Double,

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "time")
    val time: Long,

    @ColumnInfo(name = "dist")
    val distance: Float,

    @ColumnInfo(name = "isCellTower")
    val isCellTower: Int

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readInt()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeLong(time)
        parcel.writeFloat(distance)
        parcel.writeInt(isCellTower)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData {
            return LocationData(parcel)
        }

        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }
}
