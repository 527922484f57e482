// Part of the server stand-in (see FakeServer): worker onboarding (OnBoardingActivity, BasicDetailsFragment
// and the city search it opens). What a worker saves is kept per user and shapes checkUserStatusV2.
package com.gardavia.eflex.backend

import com.google.gson.JsonArray

class OnboardingState {
    /** The basic details saved through leads/saveLeads, per user id (field names as LeadDetail spells them). */
    val leads = HashMap<Int, MutableMap<String, Any?>>()

    /** Files sent to user/getDocLink, by the path given back: (user id, doc type, bytes). */
    val files = HashMap<String, Triple<Int, Int, ByteArray>>()

    /** Documents saved by user/uploadDocument, per user id (fields as GetUserDoc spells them). */
    val documents = HashMap<Int, MutableList<MutableMap<String, Any?>>>()

    /** Users whose Aadhaar number was verified against the Aadhaar card they uploaded. */
    val aadhaarVerified = HashSet<Int>()
}

/** The parts of a multipart/form-data body: name to (file name or null, bytes). */
private fun FakeServer.Request.multipart(): Map<String, Pair<String?, ByteArray>> {
    val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
        ?.takeIf { it.isNotEmpty() } ?: throw FakeServer.ApiError(400, "multipart body expected")
    val text = String(body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        name to (fileName to content.toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}

val FakeServer.onboarding: OnboardingState get() = state.store("onboarding") { OnboardingState() }

/** The user a lead call is for: the logged-in user of its token, or (a lead from the landing screens) its user_id. */
private fun FakeServer.leadUser(r: FakeServer.Request): Int {
    val user = login.userByToken(r.token)
    if (user != null && r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your details")
    return user?.userId ?: r.int("user_id") ?: throw FakeServer.ApiError(400, "user id is required")
}

fun FakeServer.onboardingRoutes() {
    on("GET", "user/checkUserStatusV2") { r ->
        val user = loggedIn(r)
        val lead = onboarding.leads[user.userId]
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "user_status" to 1, "user_role" to user.roleType, "worker_type" to 0,
            "is_basic_detail_filled" to if (lead?.get("fullName") != null && lead["city"] != null) 1 else 0,
            "is_address_detailed_filled" to 0, "is_document_detail_filled" to 0, "is_bank_detail_filled" to 0,
            "aadhar_card" to if (user.userId in onboarding.aadhaarVerified) 1 else 0, "pan_card" to 0, "agreement" to 0,
            "profile_photo" to if (lead?.get("profilePhoto") != null) 1 else 0,
        ))
    }

    on("GET", "leads/getExistingLeadDetails") { r ->
        val userId = leadUser(r)
        mapOf("code" to 1000, "message" to "Success", "response" to onboarding.leads[userId])
    }

    on("POST", "leads/saveLeads") { r ->
        val userId = leadUser(r)
        val name = r.q("full_name")?.trim()
        if (name.isNullOrEmpty()) throw FakeServer.ApiError(400, "Full name is required")
        val lead = onboarding.leads.getOrPut(userId) {
            mutableMapOf("leadId" to onboarding.leads.size + 1, "userId" to userId, "phoneNumber" to login.users.values.firstOrNull { it.userId == userId }?.phone)
        }
        lead["fullName"] = name
        r.q("city")?.let { lead["city"] = it }
        r.int("city_id")?.let { lead["cityId"] = it }
        r.q("user_google_location")?.let { lead["userGoogleLocation"] = it }
        r.q("initialLatitude")?.let { lead["initialLatitude"] = it }
        r.q("initialLongitude")?.let { lead["initialLongitude"] = it }
        r.int("above_eighteen")?.let { lead["above_eighteen"] = it }
        r.q("pincode")?.let { lead["pincode"] = it }
        r.int("isBike")?.let { lead["isBike"] = it }
        r.int("isDrivingLicense")?.let { lead["isDrivingLicense"] = it }
        r.int("is_adhaar")?.let { lead["isAdhaar"] = it }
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

    on("GET", "workerdata/getAadharPan") { r ->
        val userId = r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required")
        val aadhaar = onboarding.documents[userId]?.lastOrNull { it["document_type_id"] == 1867 }?.get("document_unique_id")
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf("aadhar" to aadhaar))
    }

    on("GET", "worker/getAllPermission") { r ->
        loggedIn(r)
        mapOf("code" to 1000, "message" to "Success", "response" to data("permissions.json"))
    }

    on("POST", "user/getDocLink") { r ->
        val user = loggedIn(r)
        val parts = r.multipart()
        val docType = parts["doc_id"]?.second?.let { String(it).trim().toIntOrNull() }
            ?: throw FakeServer.ApiError(400, "doc_id is required")
        val file = parts.values.firstOrNull { it.first != null } ?: throw FakeServer.ApiError(400, "No file received")
        if (file.second.isEmpty()) throw FakeServer.ApiError(400, "The file is empty")
        val path = "http://localhost:${FakeServer.DEFAULT_PORT}/files/${user.userId}/${onboarding.files.size + 1}_${file.first}"
        onboarding.files[path] = Triple(user.userId, docType, file.second)
        mapOf("code" to 1000, "message" to "File received", "response" to path)
    }

    on("POST", "user/uploadDocument") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your documents")
        val path = r.q("file_path")
        val file = onboarding.files[path]
        if (file == null || file.first != user.userId) throw FakeServer.ApiError(400, "Unknown file, upload it again")
        val docs = onboarding.documents.getOrPut(user.userId) { ArrayList() }
        val type = r.int("document_type_id") ?: file.second
        docs.removeAll { it["document_type_id"] == type && (type != 1869 || it["is_electric_bill"] == r.int("IsEelectricBill")) }
        val doc = mutableMapOf<String, Any?>(
            "document_id" to onboarding.documents.values.sumOf { it.size } + 1, "document_type_id" to type,
            "file_name" to r.q("file_name"), "file_path" to path, "user_id" to user.userId, "inserted_by" to r.int("inserted_by"),
            "is_electric_bill" to r.int("IsEelectricBill"), "document_unique_id" to (r.q("aadhaar_number") ?: r.q("pan_number")),
            "verified" to 0, "reupload_doc" to 0,
        )
        docs.add(doc)
        mapOf("code" to 1000, "message" to "Document uploaded", "response" to doc)
    }

    on("GET", "user/getUserDoc") { r ->
        val user = loggedIn(r)
        val docs = onboarding.documents[user.userId].orEmpty()
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "content" to docs, "empty" to docs.isEmpty(), "first" to true, "last" to true, "number" to 0,
            "numberOfElements" to docs.size, "size" to docs.size, "totalElements" to docs.size, "totalPages" to 1))
    }

    // The Aadhaar check of DocumentsFragment's consent dialog: the number must be the one typed with an
    // uploaded Aadhaar front (document type 1867) and the name the one saved in the worker's basic details.
    on("POST", "user/v2/generateOtpAadhaar") { r ->
        val number = r.q("cardNumber").orEmpty()
        val owner = onboarding.documents.entries.firstOrNull { (_, docs) ->
            docs.any { it["document_type_id"] == 1867 && it["document_unique_id"] == number }
        }?.key
        val savedName = owner?.let { onboarding.leads[it]?.get("fullName") as String? }
        val refusal = when {
            owner == null -> "This Aadhaar number does not match an uploaded Aadhaar card."
            savedName != null && !savedName.equals(r.q("nameOnCard")?.trim(), ignoreCase = true) ->
                "The name does not match the name on your Aadhaar card."
            else -> null
        }
        if (refusal != null) {
            mapOf("code" to 1002, "message" to "Not verified", "response" to mapOf("status" to refusal))
        } else {
            onboarding.aadhaarVerified.add(owner!!)
            onboarding.documents.getValue(owner).filter { it["document_type_id"] == 1867 }.forEach { it["verified"] = 1 }
            mapOf("code" to 1000, "message" to "Verified", "response" to mapOf("status" to "Aadhaar verified", "request_id" to "AV$owner"))
        }
    }
}
