// Part of the server stand-in (see FakeServer): worker onboarding (OnBoardingActivity, BasicDetailsFragment
// and the city search it opens, the documents, KYC, selfie, contact, bank and agreement screens). What a worker saves is kept
// per user and shapes checkUserStatusV2.
package com.gardavia.eflex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLDecoder

class OnboardingState {
    /** The basic details saved through leads/saveLeads, per user id (field names as LeadDetail spells them). */
    val leads = HashMap<Int, MutableMap<String, Any?>>()

    /** Files sent to user/getDocLink, by the path given back: (user id, doc type, bytes). */
    val files = HashMap<String, Triple<Int, Int, ByteArray>>()

    /** Documents saved by user/uploadDocument, per user id (fields as GetUserDoc spells them). */
    val documents = HashMap<Int, MutableList<MutableMap<String, Any?>>>()

    /** Users whose Aadhaar number was verified against the Aadhaar card they uploaded. */
    val aadhaarVerified = HashSet<Int>()

    /** Users whose PAN was verified against the PAN card they uploaded. */
    val panVerified = HashSet<Int>()

    /** Users for whom the server's permissions hide the PAN upload (pan_card_upload given as 0). */
    val panHidden = HashSet<Int>()

    /** Users who submitted their documents (user/docsUploaded): user id to criminal_record as sent. */
    val docsSubmitted = HashMap<Int, Int?>()

    /** Bank accounts saved by worker/addEditBankDetails, per user id (fields as GetBankResponse spells them). */
    val banks = HashMap<Int, MutableMap<String, Any?>>()

    /** Users who chose to add their bank account later (worker/bankSkip). */
    val bankSkipped = HashSet<Int>()

    /** Users who accepted the offer letter, the privacy policy, the worker agreement (worker/agreement). */
    val offerAccepted = HashSet<Int>()
    val policyAccepted = HashSet<Int>()
    val agreementAccepted = HashSet<Int>()

    /** The acceptances recorded by user/acceptAgreement, per user id, as sent. */
    val agreementAcceptances = HashMap<Int, MutableMap<String, Any?>>()

    /** Selfies sent through leads/addeditProfilePhoto per user id, and the users whose selfie was verified. */
    val photoUploads = HashMap<Int, Int>()
    val photoVerified = HashSet<Int>()

    /** What worker/addEditUserDetail saved, per user id (fields as UserData spells them). */
    val workerDetails = HashMap<Int, MutableMap<String, Any?>>()

    /** A worker record goes with each user; its id is the user's id plus this. */
    val workerIdOffset = 1000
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

/** The user a worker id belongs to (worker ids are the user's id plus workerIdOffset). */
private fun FakeServer.userOfWorker(workerId: Int?): Int {
    val userId = (workerId ?: 0) - onboarding.workerIdOffset
    if (login.users.values.none { it.userId == userId }) throw FakeServer.ApiError(404, "No worker $workerId")
    return userId
}

/** The user a lead call is for: the logged-in user of its token, or (a lead from the landing screens) its user_id. */
private fun FakeServer.leadUser(r: FakeServer.Request): Int {
    val user = login.userByToken(r.token)
    if (user != null && r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your details")
    return user?.userId ?: r.int("user_id") ?: throw FakeServer.ApiError(400, "user id is required")
}

/** The lead record of a user (leads/saveLeads makes it with the basic details), made on first use. */
fun FakeServer.leadOf(userId: Int): MutableMap<String, Any?> = onboarding.leads.getOrPut(userId) {
    mutableMapOf("leadId" to onboarding.leads.size + 1, "userId" to userId, "phoneNumber" to login.users.values.firstOrNull { it.userId == userId }?.phone)
}

/** 1 for a worker deployed with a client (an engagement, or the client's daily reports of the worker's
 *  work): the worker type whose earnings come day by day; 0 before. */
fun FakeServer.workerType(userId: Int): Int {
    val people = state.store("people") { PeopleState() }
    return if (people.engagements.any { it.userId == userId } || people.earnings.any { it.userId == userId }) 1 else 0
}

/** The worker record of a user, with what onboarding stored (fields as UserData spells them); served by
 *  worker/getWorkerDetails in EarnRoutes, which adds what the payment records give. */
fun FakeServer.workerRecord(user: LoginState.User): MutableMap<String, Any?> {
    val name = (onboarding.leads[user.userId]?.get("fullName") as String?)?.split(" ", limit = 2)
    val bank = onboarding.banks[user.userId]
    return mutableMapOf(
        "userId" to user.userId, "workerId" to user.userId + onboarding.workerIdOffset, "phoneNumber" to user.phone,
        "firstName" to name?.getOrNull(0), "lastName" to name?.getOrNull(1),
        "aadhaarNumber" to onboarding.documents[user.userId]?.lastOrNull { it["document_type_id"] == 1867 }?.get("document_unique_id"),
        "accountNumber" to bank?.get("account_number"), "ifscCode" to bank?.get("ifsc_code"),
        "isGst" to bank?.get("isGst"), "isYearlyIncome" to bank?.get("isYearlyIncome"), "gstNumber" to bank?.get("gstNumber"),
        "agreement" to if (user.userId in onboarding.agreementAccepted) 1 else 0,
        "offer_letter_acceptance" to if (user.userId in onboarding.offerAccepted) 1 else 0,
        "privacyPolicyAccepted" to if (user.userId in onboarding.policyAccepted) 1 else 0,
        "workerType" to workerType(user.userId), "superWorker" to 0, "advanceTerms" to 0, "workerInsertedOn" to user.insertedOn,
        "profilePhoto" to onboarding.leads[user.userId]?.get("profilePhoto"),
    ).apply { putAll(onboarding.workerDetails[user.userId].orEmpty()) }
}

fun FakeServer.onboardingRoutes() {
    on("GET", "user/checkUserStatusV2") { r ->
        val user = loggedIn(r)
        val lead = onboarding.leads[user.userId]
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "user_status" to 1, "user_role" to user.roleType, "worker_type" to workerType(user.userId),
            "is_basic_detail_filled" to if (lead?.get("fullName") != null && lead["city"] != null) 1 else 0,
            "is_address_detailed_filled" to 0,
            "is_document_detail_filled" to if (user.userId in onboarding.docsSubmitted) 1 else 0,
            "is_bank_detail_filled" to if (user.userId in onboarding.banks) 1 else 0,
            "aadhar_card" to if (user.userId in onboarding.aadhaarVerified) 1 else 0,
            "aadhaar_back" to if (onboarding.documents[user.userId].orEmpty().any { it["document_type_id"] == 1929 }) 1 else 0,
            "pan_card" to if (user.userId in onboarding.panVerified) 1 else 0,
            "agreement" to if (user.userId in onboarding.agreementAccepted) 1 else 0,
            "profile_photo" to if (lead?.get("profilePhoto") != null) 1 else 0,
            "profile_photo_verified" to if (user.userId in onboarding.photoVerified) 1 else 0,
        ))
    }

    on("GET", "leads/getExistingLeadDetails") { r ->
        val userId = leadUser(r)
        val accepted = onboarding.agreementAcceptances[userId]?.get("agreementAcceptance")
        mapOf("code" to 1000, "message" to "Success", "response" to onboarding.leads[userId]?.plus("agreement_acceptance" to accepted))
    }

    on("POST", "leads/saveLeads") { r ->
        val userId = leadUser(r)
        val name = r.q("full_name")?.trim()
        if (name.isNullOrEmpty()) throw FakeServer.ApiError(400, "Full name is required")
        val lead = leadOf(userId)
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
        val permissions = data("permissions.json") as JsonArray
        if (loggedIn(r).userId in onboarding.panHidden) permissions.map { it.asJsonObject }
            .filter { it["permissionName"].asString == "pan_card_upload" }.forEach { it.addProperty("permissionValue", 0) }
        mapOf("code" to 1000, "message" to "Success", "response" to permissions)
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

    // The bytes of a file sent to user/getDocLink, at the address it handed out.
    on("GET", "files/*") { r ->
        onboarding.files["http://localhost:${FakeServer.DEFAULT_PORT}/${URLDecoder.decode(r.path, "UTF-8")}"]?.third
            ?: throw FakeServer.ApiError(404, "No such file")
    }

    // A selfie (a file sent to user/getDocLink) becomes the profile photo. This stand-in cannot compare
    // faces: a selfie counts as matching once the worker's Aadhaar is verified.
    on("POST", "leads/addeditProfilePhoto") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your profile")
        val file = onboarding.files[r.q("profile_photo")]
        if (file == null || file.first != user.userId) throw FakeServer.ApiError(400, "Unknown file, upload it again")
        val lead = leadOf(user.userId)
        lead["profilePhoto"] = r.q("profile_photo")
        val aadhaar = user.userId in onboarding.aadhaarVerified
        if (aadhaar) onboarding.photoVerified.add(user.userId) else onboarding.photoVerified.remove(user.userId)
        val uploads = onboarding.photoUploads.merge(user.userId, 1, Int::plus)
        mapOf("code" to 1000, "message" to "Profile photo saved", "response" to lead + mapOf("upload_count" to uploads,
            "aadhar_verified" to (if (aadhaar) 1 else 0), "profile_photo_verified" to (if (aadhaar) 1 else 0)))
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

    // A driving licence (document type 1870) is tied to the job preference saved on the worker's record.
    on("GET", "user/getUserDoc") { r ->
        val user = loggedIn(r)
        val jobPreference = workerRecord(user)["jobRolePreference"]
        val docs = onboarding.documents[user.userId].orEmpty()
            .map { if (it["document_type_id"] == 1870) it + ("user_job_pref_id" to jobPreference) else it }
        mapOf("code" to 1000, "message" to "Success", "response" to page(docs))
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

    // What a reader of the card finds in the file uploaded last for that document type: the PAN (five
    // letters, four digits, a letter) or the 12-digit Aadhaar number, and the text of its "Name:" line.
    on("GET", "user/getOcrDetails") { r ->
        val userId = r.int("user_id") ?: throw FakeServer.ApiError(400, "user_id is required")
        val type = r.int("doc_id") ?: throw FakeServer.ApiError(400, "doc_id is required")
        val doc = onboarding.documents[userId]?.lastOrNull { it["document_type_id"] == type }
            ?: throw FakeServer.ApiError(400, "Upload the document first")
        val text = String(onboarding.files.getValue(doc["file_path"] as String).third, Charsets.ISO_8859_1)
        val numberPattern = if (type == 1866) Regex("\\b[A-Z]{5}[0-9]{4}[A-Z]\\b") else Regex("\\b\\d{4} ?\\d{4} ?\\d{4}\\b")
        doc["ocr_id"] = doc["document_id"]
        doc["ocr_card_number"] = numberPattern.find(text)?.value?.replace(" ", "")
        doc["ocr_name"] = Regex("(?im)^\\s*name\\s*:\\s*(.+?)\\s*$").find(text)?.groupValues?.get(1)
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "card_number" to doc["ocr_card_number"], "name_on_card" to doc["ocr_name"], "ocr_id" to doc["ocr_id"].toString()))
    }

    // The PAN check of DocumentsFragment: the number and name must be the ones read from the worker's
    // uploaded PAN card (that ocr_id), and the name the one saved in the basic details.
    on("POST", "user/verifyPan") { r ->
        val userId = r.int("user_id") ?: throw FakeServer.ApiError(400, "user_id is required")
        val card = onboarding.documents[userId]?.lastOrNull { it["document_type_id"] == 1866 }
        val savedName = onboarding.leads[userId]?.get("fullName") as String?
        val name = r.q("nameOnCard")?.trim()
        val refusal = when {
            card == null || card["ocr_id"]?.toString() != r.q("ocr_id") -> "Please upload your PAN card first."
            card["ocr_card_number"] != r.q("cardNumber") -> "This PAN does not match your uploaded PAN card."
            savedName != null && !savedName.equals(name, ignoreCase = true) ->
                "The name on your PAN card does not match your basic details."
            else -> null
        }
        if (refusal != null) {
            mapOf("code" to 1002, "message" to "Not verified", "response" to mapOf("message" to refusal, "status" to "rejected"))
        } else {
            onboarding.panVerified.add(userId)
            card!!["verified"] = 1
            mapOf("code" to 1000, "message" to "Verified", "response" to mapOf("message" to "PAN verified", "status" to "verified",
                "isProfileVerified" to if (userId in onboarding.aadhaarVerified) "1" else "0"))
        }
    }

    on("POST", "user/docsUploaded") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your documents")
        if (onboarding.documents[user.userId].isNullOrEmpty()) throw FakeServer.ApiError(400, "Please upload your documents")
        onboarding.docsSubmitted[user.userId] = r.int("criminal_record")
        mapOf("code" to 1000, "message" to "Documents submitted", "response" to "Documents submitted")
    }

    // The worker's own details (contact addresses from ContactDetailFragment, personal details): kept on the
    // worker record that worker/getWorkerDetails gives. A city id of 0 leaves that address without a city.
    on("POST", "worker/addEditUserDetail") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your details")
        val saved = onboarding.workerDetails.getOrPut(user.userId) { HashMap() }
        mapOf("first_name" to "firstName", "last_name" to "lastName", "gender" to "gender", "dob" to "dateOfBirth",
            "aadhaar_number" to "aadhaarNumber", "emergency_contact" to "emergencyContact", "father_name" to "fatherName",
            "language" to "spokenLanguage", "nominee_name" to "nomineeName", "nominee_relationship" to "nomineeRelationship",
            "profile_photo" to "profilePhoto", "cur_address_Line1" to "curAddressLine1", "cur_state_name" to "curStateName",
            "cur_pincode" to "curPincode", "per_address_Line1" to "perAddressLine1", "per_state_name" to "perStateName",
            "per_pincode" to "perPincode").forEach { (param, field) -> r.q(param)?.let { saved[field] = it } }
        mapOf("job_role_preference" to "jobRolePreference", "marital_status" to "maritalStatus", "qualification_id" to "qualificationId",
            "total_exp_month" to "totalExpMonth", "total_exp_year" to "totalExpYear", "is_same_address" to "is_same_address")
            .forEach { (param, field) -> r.int(param)?.let { saved[field] = it } }
        for (side in listOf("cur", "per")) {
            val id = r.int("${side}_city_id") ?: continue
            val city = (data("cities.json") as JsonArray).map { it.asJsonObject }.firstOrNull { it["city_id"].asInt == id }
            if (city == null && id != 0) throw FakeServer.ApiError(400, "Please select your city")
            saved["${side}CityId"] = id
            saved["${side}City"] = city?.get("cityName")?.asString
        }
        mapOf("code" to 1000, "message" to "Details saved", "response" to listOf(workerRecord(user)))
    }

    on("GET", "worker/getBankDetails") { r ->
        val user = loggedIn(r)
        mapOf("code" to 1000, "message" to "Success", "response" to onboarding.banks[user.userId])
    }

    // BankDetailFragment's save: the account is taken once Aadhaar and PAN are verified, with a bank proof
    // uploaded through user/getDocLink (document type 1874).
    on("POST", "worker/addEditBankDetails") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your bank details")
        val proof = onboarding.files[r.q("file_path")]
        val refusal = when {
            user.userId !in onboarding.aadhaarVerified || user.userId !in onboarding.panVerified ->
                "Please verify your Aadhaar and PAN before adding a bank account."
            r.q("account_holder_name").isNullOrBlank() -> "Please enter the account holder name."
            !Regex("\\d{8,18}").matches(r.q("account_number").orEmpty()) -> "Please enter a valid account number."
            !Regex("[A-Z]{4}0[A-Z0-9]{6}").matches(r.q("ifsc_code").orEmpty()) -> "Please enter a valid IFSC code."
            proof == null || proof.first != user.userId || proof.second != 1874 -> "Please upload your bank proof."
            else -> null
        }
        if (refusal != null) return@on mapOf("code" to 1001, "message" to refusal, "response" to null)
        val bank = onboarding.banks.getOrPut(user.userId) {
            mutableMapOf("bank_account_id" to onboarding.banks.size + 1, "user_id" to user.userId, "inserted_by" to r.int("updated_by"))
        }
        bank += mapOf(
            "account_holder" to r.q("account_holder_name")!!.trim(), "account_number" to r.q("account_number"),
            "ifsc_code" to r.q("ifsc_code"), "file_name" to r.q("file_name"), "file_path" to r.q("file_path"),
            "isYearlyIncome" to r.int("is_yearly_income"), "isGst" to r.int("is_gst"), "gstNumber" to r.q("gst_number"),
            "updated_by" to r.int("updated_by"), "penny_testing_status" to 0, "reuploadBankProof" to 0,
        )
        onboarding.bankSkipped.remove(user.userId)
        mapOf("code" to 1000, "message" to "Bank details saved", "response" to listOf(mapOf(
            "userId" to user.userId, "workerId" to user.userId + onboarding.workerIdOffset, "accountHolder" to bank["account_holder"],
            "accountNumber" to bank["account_number"], "ifscCode" to bank["ifsc_code"], "fileName" to bank["file_name"],
            "filePath" to bank["file_path"], "phoneNumber" to user.phone)))
    }

    // The yearly income and GST answer of BankDetailFragment and the dashboard's GST prompt, kept with the bank account.
    on("GET", "workerdata/updateGSTFlag") { r ->
        val bank = onboarding.banks[r.int("user_id")] ?: throw FakeServer.ApiError(400, "Please add your bank account first")
        bank += mapOf("isYearlyIncome" to r.int("is_yearly_income"), "isGst" to r.int("is_gst"), "gstNumber" to r.q("gst_number"))
        mapOf("code" to 1000, "message" to "GST details saved", "response" to "GST details saved")
    }

    on("POST", "worker/bankSkip") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your bank details")
        if (r.int("bank_skip") == 1) onboarding.bankSkipped.add(user.userId) else onboarding.bankSkipped.remove(user.userId)
        mapOf("code" to 1000, "message" to "Saved", "response" to mapOf(
            "userId" to user.userId, "workerId" to user.userId + onboarding.workerIdOffset,
            "bankSkip" to if (user.userId in onboarding.bankSkipped) 1 else 0))
    }

    // Agreements of onboarding: the offer letter (ClientAgreementFragment), the privacy policy
    // (PolicyWebViewFragment) and the worker agreement (AgreementFragment); texts in onboarding_agreements.json.
    val texts = { data("onboarding_agreements.json") as JsonObject }
    on("GET", "configmaster/getOfferLetter") { r ->
        r.int("user_id")?.let { id -> login.users.values.firstOrNull { it.userId == id } } ?: throw FakeServer.ApiError(404, "No such user")
        mapOf("code" to 1000, "message" to "Success", "response" to listOf(texts()["offerLetter"]))
    }

    on("POST", "worker/saveOfferLetterAcceptance") { r ->
        val workerId = r.int("worker_id")
        val userId = userOfWorker(workerId)
        if (r.int("saveOfferLetterAcceptance") == 1) onboarding.offerAccepted.add(userId) else onboarding.offerAccepted.remove(userId)
        mapOf("code" to 1000, "message" to "Saved", "response" to mapOf(
            "workerId" to workerId, "offer_letter_acceptance" to if (userId in onboarding.offerAccepted) 1 else 0))
    }

    on("POST", "worker/savePrivacyPolicyAcceptance") { r ->
        val userId = r.int("user_id")?.takeIf { id -> login.users.values.any { it.userId == id } }
            ?: throw FakeServer.ApiError(404, "No such user")
        if (r.int("privacyPolicyAcceptance") == 1) onboarding.policyAccepted.add(userId) else onboarding.policyAccepted.remove(userId)
        mapOf("code" to 1000, "message" to "Saved", "response" to mapOf(
            "userId" to userId, "workerId" to userId + onboarding.workerIdOffset, "isAcceptedTerms" to r.int("privacyPolicyAcceptance")))
    }

    on("GET", "configmaster/getAgreement") { r ->
        loggedIn(r)
        val agreements = texts().getAsJsonObject("agreements")
        val agreement = agreements[r.q("category_sub_type")] ?: agreements["default"]
        mapOf("code" to 1000, "message" to "Success", "response" to listOf(agreement))
    }

    on("POST", "user/acceptAgreement") { r ->
        val user = loggedIn(r)
        if (r.int("user_id") != user.userId) throw FakeServer.ApiError(403, "Not your agreement")
        val acceptance = mutableMapOf<String, Any?>(
            "acceptenceId" to onboarding.agreementAcceptances.size + 1, "userId" to user.userId,
            "agreementAcceptance" to r.int("agreement_acceptance"), "agreementVersion" to r.q("agreement_version"),
            "deviceRegistrationId" to r.q("device_registration_id"), "ipAddress" to r.q("ip_address"),
            "macAddress" to r.q("mac_address"), "appVersion" to r.q("app_version"), "androidVersion" to r.q("android_version"),
            "brand" to r.q("brand"), "insertedBy" to user.userId,
        )
        onboarding.agreementAcceptances[user.userId] = acceptance
        mapOf("code" to 1000, "message" to "Agreement accepted", "response" to acceptance)
    }

    on("POST", "worker/agreement") { r ->
        val user = loggedIn(r)
        if (userOfWorker(r.int("workerId")) != user.userId) throw FakeServer.ApiError(403, "Not your agreement")
        if (r.int("value") == 1) onboarding.agreementAccepted.add(user.userId) else onboarding.agreementAccepted.remove(user.userId)
        mapOf("code" to 1000, "message" to "Saved", "response" to "Agreement status saved")
    }

    // The text of the agreement version the worker accepted.
    on("GET", "user/getAcceptedAgreement") { r ->
        val user = loggedIn(r)
        val version = onboarding.agreementAcceptances[user.userId]?.get("agreementVersion")
        val text = texts().getAsJsonObject("agreements").entrySet().map { it.value.asJsonObject }
            .firstOrNull { it["typeDesc"].asString == version }?.get("typeValue")?.asString
        mapOf("code" to 1000, "message" to "Success", "response" to text)
    }
}
