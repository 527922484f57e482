/*
 * Holds the login or sign-up fields that Gson maps to the JSON keys named in each SerializedName
 * annotation. Every field is a nullable var that defaults to null.
 */
package com.gardavia.eflex.data.modal

import com.google.gson.annotations.SerializedName

data class LoginRequest(

    @SerializedName("sns_type")
    var snsType:Int?=null,

    @SerializedName("password")
    var password:String?=null,

    @SerializedName("email")
    var email:String?=null,


    @SerializedName("firstName")
    var firstName:String?=null,

    @SerializedName("lastName")
    var lastName:String?=null,

    @SerializedName("sns_id")
    var snsId:String?=null,

    @SerializedName("is_email_verified")
    var isEmailVerified:Int?=null


)
