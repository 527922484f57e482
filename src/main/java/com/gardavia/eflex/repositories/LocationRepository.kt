/*
 * Wraps the location DAO from the shared database instance so that every insert, fetch and delete
 * logs its attempt and catches any exception instead of passing it to the caller.
 */
package com.gardavia.eflex.repositories

import android.content.Context
import android.util.Log

import com.gardavia.eflex.database.LocationDao
import com.gardavia.eflex.database.LocationData
import com.gardavia.eflex.database.GardaViaDatabase

class LocationRepository(
    context: Context
) {
    var dao: LocationDao = GardaViaDatabase.getInstance(context).locationDao()

    fun insertLocation(locationData: LocationData) {
        try {
            Log.e("Insert Loc", "Try")
            dao.insertLocationDetails(locationData)
        } catch (e:Exception) {
            Log.e("Insert Exp",e.localizedMessage?:"")
            e.printStackTrace()
        }

    }

    fun fetchLocationList(): List<LocationData>? {
        // Stays null if the query throws, so callers can tell a failure from an empty list.
        var locationDataList: List<LocationData>? = null
        try {
            Log.e("Fetch Loc", "Try")
            locationDataList = dao.fetchAllLocationData()
        } catch (e:Exception) {
            Log.e("Fetch Exp",e.localizedMessage?:"")
            e.printStackTrace()
        }
        return locationDataList
    }

    /**
     * Removes the given locations; rows stored since they were read stay.
     */
    fun deleteLocationData(locations: List<LocationData>) {
        try {
            Log.e("Delete Loc", "Try")
            // A failure is only logged, so the caller cannot tell whether any rows were removed.
            dao.deleteLocations(locations)
        } catch (e:Exception) {
            Log.e("Delete Exp",e.localizedMessage?:"")
            e.printStackTrace()
        }
    }
}
