/*
 * Room queries on location_table: read every row, insert one row while skipping a clashing time
 * key, delete everything, or delete given rows by key.
 */
package com.gardavia.eflex.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocationDao {

    @Query("SELECT * FROM location_table")
    fun fetchAllLocationData(): List<LocationData>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLocationDetails(locationDetails: LocationData)

    @Query("DELETE FROM location_table")
    fun deleteAllData()

    @Delete
    fun deleteLocations(locations: List<LocationData>)
}
