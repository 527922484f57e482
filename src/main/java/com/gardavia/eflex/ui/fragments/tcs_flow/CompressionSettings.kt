/*
 * A reusable compression block that sets JPEG output at quality 80 and a target size on whatever
 * compression it is given.
 */
package com.gardavia.eflex.ui.fragments.tcs_flow

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size

object CompressionSettings : Function1<Compression, Unit> {
    override fun invoke(compression: Compression) {
        compression.apply {
            quality(80)
            format(Bitmap.CompressFormat.JPEG)
            // 2,097,152 bytes is 2 × 1024 × 1024.
            size(2_097_152)
            /** 2 MB */
        }
    }
}
