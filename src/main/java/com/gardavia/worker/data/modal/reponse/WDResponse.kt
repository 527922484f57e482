/*
 * Holds a nullable WorkerDetails list, so callers must tell a null content apart from an empty
 * one.
 */
package com.gardavia.worker.data.modal.reponse

data class WDResponse(
    val content: ArrayList<WorkerDetails>?
)
