/*
 * A success handler that stores a worker response on ApiModel. It clears isLoading only when
 * isLoader is true, not when it is false or null.
 */
package com.gardavia.eflex.data.api

import com.gardavia.worker.data.modal.reponse.WorkerResponse

class GetWorkerCallback(private val isLoader: Boolean?, private val model: ApiModel) :
    (WorkerResponse) -> Unit {
    override fun invoke(it: WorkerResponse) {
        if (isLoader == true)
            model.isLoading.value = false
        model.responseWorker.value = it
    }
}
