/*
 * Declares an Application-aware ViewModel that adds no fields or methods.
 */
package com.gardavia.eflex.database

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class LocationViewModel(application: Application) : AndroidViewModel(application) {
}
