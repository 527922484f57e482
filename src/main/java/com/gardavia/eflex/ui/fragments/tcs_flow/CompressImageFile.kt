/*
 * Compresses an image file to JPEG at quality 80, with the same three constraints that
 * CompressionSettings applies to a compression.
 */
package com.gardavia.eflex.ui.fragments.tcs_flow

import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File

suspend fun compressImageFile(fragment: TCSDocumentsFragment, imageFile: File): File {
    // requireActivity throws if the fragment is detached, so call this only while it is attached.
    return Compressor.compress(fragment.requireActivity(), imageFile) {
        quality(80)
        format(Bitmap.CompressFormat.JPEG)
        size(2_097_152)
    }
}
