/*
 * Pairs a Cognito authentication continuation with a username as a data class; either may be null.
 */
package com.gardavia.eflex.ui.fragments.login.model

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation

data class AuthDetails(
    val authenticationContinuation: AuthenticationContinuation?,
    val username: String?
)
