package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.AddUserRolePhoneNumberResponse

class AddUserRolePhoneNumberCallback(private val isForPassword: Boolean?, private val model: ApiModel) :
    (AddUserRolePhoneNumberResponse) -> Unit {
    override fun invoke(it: AddUserRolePhoneNumberResponse) {
        // Loading is cleared only when isForPassword is exactly false; null or true leaves the
        // loader showing.
        if (isForPassword == false)
            model.isLoading.value = false
        model.response.value = it
    }
}
