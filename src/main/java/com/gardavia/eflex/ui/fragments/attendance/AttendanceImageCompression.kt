/*
 * Holds fixed Compressor settings for attendance photos: JPEG output at quality 80, with a size
 * cap of 2097152 bytes.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size

/**
 * Image compression properties for attendance.
 */
internal object AttendanceImageCompression : Function1<Compression, Unit> {
    /**
     * Because it implements Function1, this object can be passed wherever a Compression
     * configuration lambda is expected.
     */
    override fun invoke(compressionTarget: Compression) {
        compressionTarget.apply {
            quality(80)
            format(Bitmap.CompressFormat.JPEG)
            size(2097152)
        }
    }
}
