/*
 * Declares LoginModel, an empty MyViewModel subclass built from the Application.
 */
package com.gardavia.eflex.ui.fragments.login

import android.app.Application

import com.gardavia.eflex.data.MyViewModel

class LoginModel(app: Application) : MyViewModel(app) {

}
