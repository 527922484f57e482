/*
 * Bundles the Cognito user session and device, both nullable, as a data class with value equality
 * and copy.
 */
package com.gardavia.eflex.ui.fragments.login.model

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession

data class AuthenticationSuccess(
    val cognitoUserSession: CognitoUserSession?,
    val device: CognitoDevice?
)
