package com.gardavia.eflex.data

/**
 * The document a DownloadReceiver waits for: its name and the address it is fetched from.
 */
data class DocumentDownloadData(
    val documentName: String? = null,
    val documentUrl: String? = null
)
