/*
 * Shared base view model: subclasses post to isLoading and apiError, and screens observe them
 * through the fields or the accessor methods.
 */
package com.gardavia.eflex.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** Base of the app's view models: a loading flag and the last API error text, both observable. */
open class MyViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    @JvmField
    val apiError = MutableLiveData<String>()

    fun isLoading(): MutableLiveData<Boolean> = isLoading

    fun getApiError(): MutableLiveData<String> = apiError
}
