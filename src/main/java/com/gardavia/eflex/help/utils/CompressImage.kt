/*
 * Compresses an image file with the Compressor library into a JPEG at quality 80, capped at about
 * 2 MB.
 */
package com.gardavia.eflex.help.utils

import android.app.Activity
import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun compressImage(
    activity: Activity,
    imageFile: File,
): File? {
    // Runs on Dispatchers.IO so the suspending caller's thread is not blocked by the file work.
    return withContext(Dispatchers.IO) {
        Compressor.compress(
            activity,
            imageFile,
        ) {
            quality(80)
            format(Bitmap.CompressFormat.JPEG)
            // The value is 2 × 1024 × 1024 bytes.
            size(2_097_152) // 2 MB
        }
    }
}
