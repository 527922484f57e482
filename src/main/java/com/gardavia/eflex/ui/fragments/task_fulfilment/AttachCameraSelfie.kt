/*
 * Shows the captured selfie in the attendance layout, compresses the selfie file, stores the
 * result on the attendance request, and then enables the swipe button.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.util.Log
import com.bumptech.glide.Glide
import com.gardavia.eflex.help.utils.Utilities
import java.io.File

internal suspend fun OpenReWorkTasksFragment.attachCameraSelfie() {

    Log.e("selfieUri", "" + selfieUri?.toString())

    // Glide resizes the loaded image to 800 by 800 for display only.
    Glide.with(requireActivity()).load(selfieUri)
        .override(800, 800)
        .into(getBinding().layoutMarkAttendance.ivSelfie)

    // The compressed file may be null, and it is stored on the request as is.
    val compressedCropped: File? = Utilities.compressImage(requireActivity(), selfieFile)
    saveWorkerAttendanceRequest.file = compressedCropped
    enableSwipeButton()

}
