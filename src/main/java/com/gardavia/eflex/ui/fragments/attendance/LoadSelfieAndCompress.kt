/*
 * Shows the selfie in both attendance-marking image views, then compresses the selfie file,
 * attaches it to the attendance request and enables the swipe button.
 */
package com.gardavia.eflex.ui.fragments.attendance

import com.bumptech.glide.Glide
import com.gardavia.eflex.help.utils.Utilities

suspend fun AttendanceOverViewFragment.loadSelfieAndCompress() {

    Glide.with(requireActivity())
        .load(selfieUri)
        .override(800,800)
        .into(binding!!.layoutMarkAttendance.ivSelfie)

    Glide.with(requireActivity())
        .load(selfieUri)
        .override(800,800)
        .into(binding!!.layoutMarkAttendance.ivSelfieMarked)
    val compressedFile =
        Utilities.compressImage(requireActivity(), selfieFile)
    // Set before the swipe is enabled so the request already carries the file.
    saveWorkerAttendanceRequest.file = compressedFile
    enableSwipeButton()
}
