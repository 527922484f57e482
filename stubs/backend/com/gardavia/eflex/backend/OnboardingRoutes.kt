// Part of the server stand-in (see FakeServer): worker onboarding (OnBoardingActivity, BasicDetailsFragment
// and the city search it opens). What a worker saves is kept per user and shapes checkUserStatusV2.
package com.gardavia.eflex.backend

import com.google.gson.JsonArray

class OnboardingState {
    /** The basic details saved through leads/saveLeads, per user id (field names as LeadDetail spells them). */
    val leads = HashMap<Int, MutableMap<String, Any?>>()
}

val FakeServer.onboarding: OnboardingState get() = state.store("onboarding") { OnboardingState() }

fun FakeServer.onboardingRoutes() {
    on("GET", "user/checkUserStatusV2") { r ->
        val user = loggedIn(r)
        val lead = onboarding.leads[user.userId]
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "user_status" to 1, "user_role" to user.roleType, "worker_type" to 0,
            "is_basic_detail_filled" to if (lead?.get("fullName") != null && lead["city"] != null) 1 else 0,
            "is_address_detailed_filled" to 0, "is_document_detail_filled" to 0, "is_bank_detail_filled" to 0,
            "aadhar_card" to 0, "pan_card" to 0, "agreement" to 0,
            "profile_photo" to if (lead?.get("profilePhoto") != null) 1 else 0,
        ))
    }

    on("GET", "leads/getExistingLeadDetails") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your details")
        mapOf("code" to 1000, "message" to "Success", "response" to onboarding.leads[user.userId])
    }

    on("POST", "leads/saveLeads") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your details")
        val name = r.q("full_name")?.trim()
        if (name.isNullOrEmpty()) throw FakeServer.ApiError(400, "Full name is required")
        val lead = onboarding.leads.getOrPut(user.userId) {
            mutableMapOf("leadId" to onboarding.leads.size + 1, "userId" to user.userId, "phoneNumber" to user.phone)
        }
        lead["fullName"] = name
        r.q("city")?.let { lead["city"] = it }
        r.int("city_id")?.let { lead["cityId"] = it }
        r.q("user_google_location")?.let { lead["userGoogleLocation"] = it }
        r.q("initialLatitude")?.let { lead["initialLatitude"] = it }
        r.q("initialLongitude")?.let { lead["initialLongitude"] = it }
        r.int("above_eighteen")?.let { lead["above_eighteen"] = it }
        mapOf("code" to 1000, "message" to "Details saved", "response" to lead)
    }

    on("GET", "worker/getDistrictByKey/v2") { r ->
        val key = r.q("key").orEmpty().lowercase()
        val found = (data("cities.json") as JsonArray).filter { c ->
            val o = c.asJsonObject
            o["cityName"].asString.lowercase().startsWith(key) || o["district"].asString.lowercase().startsWith(key)
        }
        mapOf("code" to 1000, "message" to "Success", "response" to found)
    }
}
