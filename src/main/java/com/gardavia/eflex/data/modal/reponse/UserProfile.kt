/*
 * Holds one user's profile as a plain value type. Every property is nullable, so an absent value
 * is held as null rather than stopping construction, and each reader must null-check.
 */
package com.gardavia.eflex.data.modal.reponse

import java.io.Serializable

/**
 * Implements java.io.Serializable, so any property added here must also be serializable. String,
 * Int and Long already are.
 */
data class UserProfile(
    val userId: Int?,
    val profilePic: String?,
    val fullName: String?,
    val phoneNumber: String?,
    val email: String?,
    val permanentAddress: String?,
    val currentAddress: String?,
    val gender: String?,
    val dateOfBirth: Long?,
    val pincodes: String?,
    val language: String?,
    val assets: String?,
    val qualification: String?,
    val city: String?,
    val profilePercentage: String?,
    val roleType: Int?,
    val gardaviaId: String?,
    val leadId: Int?,
    val workerId: Int?,
    val isBankFilled: Int?,
    val isDocumentFilled: Int?,
    val isMyDetailFiled: Int?,
    val isMpa: Int?,
    val panStatus: Int?,
    val aadhaarStatus: Int?,
    val profileVerified: Int?,
    val uploadCount: Int?,
    val verificationCountdown: Int?,
    val tcsApplicationStatus: Int?
) : Serializable
