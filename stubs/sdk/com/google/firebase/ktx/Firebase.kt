// Stand-in for firebase-common-ktx's Firebase object (not served here): the receiver that the
// ktx extension properties hang on.
package com.google.firebase.ktx

object Firebase
