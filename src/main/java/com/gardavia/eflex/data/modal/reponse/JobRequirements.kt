/*
 * Describes a job's requirements, with age bounds and experience kept as strings plus lists of
 * assests, documents and skills.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class JobRequirements(
    val ageFrom: String?,
    val ageTo: String?,
    val assests: ArrayList<String>?,
    val documents: ArrayList<String>?,
    val experience: String?,
    val gender: String?,
    val qualification: String?,
    val skills: ArrayList<String>?
)
