/*
 * Bundles one attendance entry: required project, user and attendance type, plus optional file,
 * coordinates, location text and slot, all mutable after construction.
 */
package com.gardavia.eflex.data.modal.request

import java.io.File

data class SaveWorkerAttendanceRequest(
    var file: File? = null,
    var latitude: Double? = null,
    var location: String? = null,
    var longitude: Double? = null,
    var projectId: Int,
    var userId: Int,
    var attendanceType: Int,
    var slot: Int? = null
)
