/*
 * Holds attendance data in a LiveData, so observers receive each value passed to the setter.
 */
package com.gardavia.eflex.ui.fragments.attendance.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.AttendanceSharedData

class AttendanceSharedViewModel(app: Application) :
    MyViewModel(app) {
    var sharedAttendanceData = MutableLiveData<AttendanceSharedData>()
    /**
     * Assigns through value, so it must be called on the main thread.
     */
    fun setAttendanceSharedData(attendanceSharedData: AttendanceSharedData) {
        sharedAttendanceData.value = attendanceSharedData
    }
}
