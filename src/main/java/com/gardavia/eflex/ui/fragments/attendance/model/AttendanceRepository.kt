/*
 * Keeps one WebService reference, read from ApiHelper.service when the object is first accessed.
 */
package com.gardavia.eflex.ui.fragments.attendance.model

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService

object AttendanceRepository {
    private val service: WebService = ApiHelper.service


}
