/*
 * Wraps four PasswordRepository calls so the UI can observe their results as LiveData, using the
 * isLoading and apiError state inherited from MyViewModel. Each method sets isLoading and passes
 * PasswordRepository two lambdas: on success one posts into that method's own LiveData field, and
 * on failure the other clears isLoading and posts the message to apiError.
 */
package com.miviza.guest.ui.fragments.verification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.AddUserRolePhoneNumberResponse
import com.gardavia.eflex.data.modal.reponse.TokenResponse
import com.gardavia.eflex.ui.fragments.password.PasswordRepository
import com.gardavia.worker.data.modal.reponse.WorkerResponse
import com.gardavia.worker.data.modal.reponse.WorkerSession
import com.gardavia.worker.data.modal.request.AddUserRoleRequest
import com.gardavia.worker.data.modal.request.CreateSessionRequest

class PasswordModel(app:Application):MyViewModel(app) {
    var response = MutableLiveData<AddUserRolePhoneNumberResponse>()
    var responseWorker = MutableLiveData<WorkerResponse>()
    var responseCreateSession = MutableLiveData<WorkerSession>()
    var responseUpdateToken = MutableLiveData<TokenResponse>()


    /**
     * Success clears the loader only when isForPassword is false. With true or null, isLoading
     * stays true after the response, and only a later call or the failure path clears it.
     */
    fun addUserRolePhoneNumber(request: AddUserRoleRequest?,isForPassword: Boolean?=false) {
        isLoading.value = true
        PasswordRepository.addUserRolePhoneNumber({
            if(isForPassword==false) {
                isLoading.value = false
            }
            this.response.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, request)
    }


    /**
     * Leaves isLoading untouched, so no loader is shown for this call; only responseUpdateToken or
     * apiError changes.
     */
    fun updateAccessToken(userId: Int?,authToken: String?) {

        PasswordRepository.updateAccessToken({
            responseUpdateToken.value = it
        }, {
            apiError.value = it
        }, userId,authToken)
    }

    fun getWorker(userId: Int?, isLoader: Boolean? = true, authToken: String?) {
        // isLoading takes isLoader as given, so passing null stores null. Success clears it only
        // when isLoader is true, while failure always clears it.
        isLoading.value = isLoader

        PasswordRepository.getWorker({
            if (isLoader == true) {
                isLoading.value = false
            }
        this.responseWorker.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId,authToken)
    }

    fun createWorkerSession(request: CreateSessionRequest?,isLoader:Boolean?=true,authToken: String?) {
        // Unlike getWorker, success clears isLoading whatever isLoader was.
        isLoading.value = isLoader

        PasswordRepository.createWorkerSession({
            isLoading.value = false
            this.responseCreateSession.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, request,authToken)
    }




}
