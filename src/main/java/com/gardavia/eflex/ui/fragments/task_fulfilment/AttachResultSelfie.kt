/*
 * Displays the selfie in the attendance layout, compresses the selfie file onto the attendance
 * request, and enables the swipe button; being private, it is visible only within this file.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.util.Log
import com.bumptech.glide.Glide
import com.gardavia.eflex.help.utils.Utilities
import java.io.File

private suspend fun OpenReWorkTasksFragment.attachResultSelfie() {

    Log.e("selfieUri", "" + selfieUri?.toString())

    Glide.with(requireActivity()).load(selfieUri)
        .override(800, 800)
        .into(getBinding().layoutMarkAttendance.ivSelfie)

    val compressedCropped: File? = Utilities.compressImage(
        requireActivity(),
        selfieFile
    )
    // The compressed file replaces any file already on the request, even when compression returns
    // null.
    saveWorkerAttendanceRequest.file = compressedCropped

    enableSwipeButton()

}
