/*
 * Reacts to a download-complete broadcast for one download, looks up that download's status in
 * DownloadManager and shows a toast with either the stored file path or a failure message. The id
 * and path come from the constructor, so each download needs its own receiver instance.
 */
package com.gardavia.eflex.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor

import com.gardavia.eflex.data.DocumentDownloadData
import com.gardavia.eflex.help.utils.Utilities

/**
 * broadcast receiver receives onDownloadComplete callback when file download is completed
 * need to pass the downloadId specific to the file download and the path where the file will
 * be stored
 */
class DownloadReceiver(
    private val downloadId: Long,
    private val filePath: String,
    private val documentDownloadData: DocumentDownloadData?
) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing extra yields -1 and a null intent yields null, so broadcasts for other
        // downloads fail the check below and are ignored.
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id == downloadId) {
            val query: DownloadManager.Query =
                DownloadManager.Query().setFilterById(downloadId)
            val manager =
                context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            val cursor: Cursor = manager!!.query(query)
            // An empty cursor shows no toast, but the cursor is still closed afterwards.
            if (cursor.moveToFirst()) {
                val status: Int =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Utilities.showToast(context, "Downloaded File stored in : $filePath")
                } else {
                    Utilities.showToast(context, "Download failed")
                }
            }
            cursor.close()
        }
    }
}
