/*
 * Holds profile-screen data as LiveData and fills it from ProfileRepository calls. Each method
 * follows one sequence: it sets the inherited loading flag, starts the repository call, and in
 * either callback clears the flag. It then publishes the result to its own LiveData field, or the
 * message to the inherited apiError. Values are assigned with value rather than postValue, so the
 * repository callbacks have to arrive on the main thread.
 */
package com.gardavia.eflex.ui.fragments.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.worker.data.modal.reponse.GetCurrentEduResponse
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import com.gardavia.worker.data.modal.reponse.UserDetailResponse
import com.gardavia.worker.data.modal.reponse.WorkerDetailResponse
import com.miviza.guest.ui.fragments.verification.ProfileRepository

class ProfileModel(app: Application) : MyViewModel(app) {

    var responseWorkerData = MutableLiveData<WorkerDetailResponse>()
    var responseLanguage = MutableLiveData<SuccessResponse>()
    /**
     * This field uses the same type as responseWorkerData but is filled only by uploadProfilePic.
     * That lets observers tell an upload result from a plain fetch.
     */
    var responseProfilePic = MutableLiveData<WorkerDetailResponse>()
    var responseUpdateStatus = MutableLiveData<UserDetailResponse>()
    var responseCurrentEdu = MutableLiveData<GetCurrentEduResponse>()


    /**
     * Passing false for isLoader refreshes without a loader. Whatever is passed, including null,
     * is written to the loading flag before the call, and both callbacks reset it to false.
     */
    fun getWorkerByUserId(userId: Int?, isLoader: Boolean? = true, authToken: String?) {

        isLoading().value = isLoader
        ProfileRepository.getWorkerByUserId(
            {

                isLoading().value = false
                responseWorkerData.value = (it)
            },
            {

                isLoading().value = false
                apiError.value = (it)
            },            userId, authToken

        )

    }

    fun updateLang(langId: Int?, userId: Int?, authToken: String?) {
        isLoading().value = true
        ProfileRepository.updateLang(
            {

                isLoading().value = false

                responseLanguage.value = (it)
            },
            {

                isLoading().value = false
                apiError.value = (it)
            },
            langId,
            userId,
            authToken

        )
    }
    /**
     * The status string goes to the repository unchanged; the updated user details come back in
     * responseUpdateStatus.
     */
    fun updateStatus(status: String?, userId: Int?, authToken: String?) {
        isLoading().value = true
        ProfileRepository.updateStatus(
            {

                isLoading().value = false

                responseUpdateStatus.value = (it)
            },
            {

                isLoading().value = false
                apiError.value = (it)
            },
            status,userId, authToken

        )
    }
    /**
     * Both the success and failure paths clear the loader.
     */
    fun getCurrentEdu(workerId: Int?, authToken: String?) {
        isLoading().value = true
        ProfileRepository.getCurrentEdu(
            {

                isLoading().value = false
                responseCurrentEdu.value = (it)
            },
            {

                isLoading().value = false
                apiError.value = (it)
            },
            workerId, authToken

        )
    }


    /**
     * path is passed straight to ProfileRepository.uploadProfilePic. On success, the returned
     * worker details land in responseProfilePic, leaving responseWorkerData untouched.
     */
    fun uploadProfilePic(usertId: Int?, path: String?, authToken: String?) {
        isLoading().value = true
        ProfileRepository.uploadProfilePic(
            {

                isLoading().value = false


                responseProfilePic.value = (it)
            },
            {

                isLoading().value = false
                apiError.value = (it)
            },
            usertId,
            path,authToken

        )

    }

}
