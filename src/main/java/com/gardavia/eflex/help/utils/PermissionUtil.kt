/*
 * Builds the camera permission set once and checks whether every permission in it has been
 * granted.
 */
package com.gardavia.eflex.help.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtil {
    val REQUIRED_PERMISSIONS_CAMERA =
        mutableListOf(
            Manifest.permission.CAMERA
        ).apply {
            // The storage write permission is added only on API 28 and below; newer releases check
            // only CAMERA.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }.toTypedArray()

    /**
     * Returns true only when each entry reports PERMISSION_GRANTED, so a single denial makes it
     * false.
     */
    fun allPermissionsGrantedForCamera(context: Context) = REQUIRED_PERMISSIONS_CAMERA.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
}
