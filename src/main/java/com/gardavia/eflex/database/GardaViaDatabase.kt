/*
 * Keeps one lazily built Room database for the location table and hands out its DAO through
 * getInstance. The builder drops and recreates tables on a version change and allows queries on
 * the main thread. Its creation callback only defers to the base class.
 */
package com.gardavia.eflex.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [LocationData::class], version = 1 , exportSchema = false)
abstract class GardaViaDatabase : RoomDatabase() {

    abstract fun locationDao(): LocationDao

    companion object {
        /**
         * Cached database, null until the first getInstance call and again after destroyInstance,
         * which makes the next call build a fresh one.
         */
        private var instance: GardaViaDatabase? = null
        fun getInstance(mContext: Context): GardaViaDatabase {

            if (instance == null) {
                instance = Room.databaseBuilder(
                    mContext.applicationContext,
                    GardaViaDatabase::class.java,
                    "gardavia_database"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }

        fun destroyInstance() {
            instance = null
        }

        private val roomCallback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }

        }
    }
}
