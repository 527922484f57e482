package com.gardavia.eflex.ui.activities.login_onboarding

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

/** The device's file manager as the app's file chooser sees it: content://gallery/<file in the cache dir>. */
class GalleryProvider : ContentProvider() {
    /**
     * Only the last segment is used, so any path before the file name is ignored. The !! throws
     * for a URI with no path.
     */
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

    override fun onCreate() = true
    /**
     * The type comes from the ending alone: ".pdf" gives application/pdf, and anything else is
     * reported as image/jpeg.
     */
    override fun getType(uri: Uri) = if (uri.toString().endsWith(".pdf")) "application/pdf" else "image/jpeg"
    /**
     * Always returns one row. The projection, selection and sort arguments are ignored.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}
