/*
 * Suspends while Compressor re-encodes the image as a JPEG at quality 50 under a size limit, using
 * the host activity as context, which requireActivity throws on if the fragment is detached.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File

suspend fun AttendanceOverViewFragment.compressedImageFile(imageFile: File): File = Compressor.compress(requireActivity(), imageFile) {
    quality(50)
    format(Bitmap.CompressFormat.JPEG)
    size(1_097_152)
}
