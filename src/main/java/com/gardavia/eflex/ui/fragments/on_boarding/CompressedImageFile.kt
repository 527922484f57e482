/*
 * Compresses an image with Compressor to a JPEG at quality 80, and the size constraint limits the
 * output to 2_097_152 bytes (2 × 1024 × 1024).
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File

suspend fun DocumentsFragment.compressedImageFile(imageFile: File): File? {
return Compressor.compress(requireActivity(),imageFile) {
    quality(80)
    format(Bitmap.CompressFormat.JPEG)
    size(2_097_152)
}
}
