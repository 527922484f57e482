/*
 * Wraps AddressRepository for the address screen: each call sets the inherited loading flag, then
 * clears it in both the success and the failure callback, and posts either the
 * AddressDetailResponse to its own LiveData or the message to apiError.
 */
package com.gardavia.eflex.ui.fragments.address_detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.AddressDetailResponse
import com.gardavia.eflex.data.modal.request.UserDataRequest

class AddressModel(app: Application)  : MyViewModel(app) {

    var responseSaveAddress = MutableLiveData<AddressDetailResponse>()
    var responseGetLeadAddress = MutableLiveData<AddressDetailResponse>()

    fun saveLeadAddressDetail(req: UserDataRequest?, authToken:String?){
        // Setting value requires the main thread, and Retrofit's enqueue on Android delivers its
        // callbacks there.
        isLoading().value = true
        AddressRepository.saveLeadAddressDetail({
            isLoading().value = false
            responseSaveAddress.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, req, authToken)
    }

    fun getLeadAddress(userId: Int?, authToken: String?){
        isLoading().value = true
        AddressRepository.getLeadAddress({
            isLoading().value = false
            responseGetLeadAddress.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId, authToken)
    }
}
