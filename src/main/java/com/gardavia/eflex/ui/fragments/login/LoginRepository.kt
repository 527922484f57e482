/*
 * A singleton holding one WebService from ApiHelper, fetched when the object first initializes.
 */
package com.gardavia.eflex.ui.fragments.login

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService

object LoginRepository {

    private val mService: WebService = ApiHelper.getService()


}
