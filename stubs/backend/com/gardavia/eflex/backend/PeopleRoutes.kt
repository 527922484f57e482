// Part of the server stand-in (see FakeServer): the paths of the people area (earnings, advance
// salary, rate card, referral, help videos, FAQ, notifications, profile, lead-gen profile, guest pages).
package com.gardavia.eflex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** What the people area remembers between calls. */
class PeopleState {
    class Notification(val id: Int, val userId: Int, val type: String, val title: String, val message: String,
                       val at: String, var read: Boolean = false)

    class Referral(val referBy: Int, val name: String, val phone: String, var status: String, val amount: Int,
                   val at: String, val userId: Int? = null)

    val notifications = ArrayList<Notification>()
    /** Profile fields per user id, as user/saveUserProfileDetail stored them. */
    val profiles = HashMap<Int, HashMap<String, Any?>>()
    /** Projects a worker was engaged on (set when the worker is deployed); an ended one earns a certificate. */
    class Engagement(val userId: Int, val partnerId: Int, val projectName: String, val designation: String,
                     val location: String, val startDate: String, val endDate: String? = null)

    val engagements = ArrayList<Engagement>()

    /** One day's work as the client reported it: the payment records earnings and invoices are computed from. */
    class Earning(val userId: Int, val workerId: Int, val partnerId: Int, val clientName: String, val date: LocalDate,
                  val amount: Double, val allocated: Int? = null, val delivered: Int = 0)

    /** An advance taken against an invoice. */
    class Advance(val invoiceId: Int, val userId: Int, val amount: Double, val charges: Double, val at: String)

    val earnings = ArrayList<Earning>()
    val advances = ArrayList<Advance>()
    /** Invoices for which the worker asked to take an advance (getAdvancePaymentRequest). */
    val advanceAsked = HashSet<Int>()
    private val invoiceIds = HashMap<String, Int>()

    /** A weekly invoice: one client's earnings of one Monday-Sunday week. */
    class Invoice(val id: Int, val rows: List<Earning>, val from: LocalDate, val to: LocalDate) {
        val total get() = rows.sumOf { it.amount }
        val first get() = rows.first()
    }

    fun invoices(match: (Earning) -> Boolean): List<Invoice> = earnings.filter(match)
        .groupBy { Triple(it.workerId, it.partnerId, it.date.with(java.time.DayOfWeek.MONDAY)) }
        .map { (k, rows) ->
            Invoice(invoiceIds.getOrPut("${k.first}/${k.second}/${k.third}") { invoiceIds.size + 1 }, rows, k.third, k.third.plusDays(6))
        }.sortedByDescending { it.from }
    /** Users removed by /user/delUser. */
    val deletedUsers = HashSet<Int>()
    /** The app language (config id) each user chose. */
    val preferredLanguage = HashMap<Int, Int>()
    /** Jobs whose interview each user marked as done (job/updateInterviewStatus). */
    val interviewsDone = HashMap<Int, HashSet<Int>>()
    val referralCodes = HashMap<Int, String>()
    val referrals = ArrayList<Referral>()
    /** Likes and views added to a video's catalogue counts, and who liked it. */
    val videoLikes = HashMap<Int, Int>()
    val videoViews = HashMap<Int, Int>()
    val likedBy = HashMap<Int, HashSet<Int>>()

    fun notify(userId: Int, type: String, title: String, message: String) {
        notifications.add(Notification(notifications.size + 1, userId, type, title, message, now()))
    }

    companion object {
        fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        fun today(): String = LocalDate.now().toString()
    }
}

/** The people area's success envelope: its screens treat code 1000 as success. */
fun FakeServer.done(response: Any?, message: String = "Success"): Map<String, Any?> =
    mapOf("code" to 1000, "message" to message, "response" to response)

fun FakeServer.peopleRoutes() {
    val people = { state.store("people") { PeopleState() } }
    fun userOf(r: FakeServer.Request, vararg names: String): Int =
        names.firstNotNullOfOrNull { r.int(it) } ?: throw FakeServer.ApiError(400, "user id is required")

    // ---- Notifications ----
    on("GET", "notifications") { r ->
        val user = userOf(r, "user_id")
        val rows = r.int("rows") ?: 20
        val mine = people().notifications.filter { it.userId == user }.sortedByDescending { it.id }.take(rows)
        val content = mine.map {
            mapOf("notificationId" to it.id, "eventId" to it.id, "userId" to it.userId, "title" to it.title,
                "message" to it.message, "notificationType" to it.type, "isRead" to (if (it.read) 1 else 0),
                "isAlert" to 0, "isTask" to 0, "pushSent" to 1, "insertedOn" to it.at, "updatedOn" to it.at)
        }
        mine.forEach { it.read = true }
        done(mapOf("content" to content, "empty" to content.isEmpty(), "first" to true, "last" to true, "number" to 0,
            "numberOfElements" to content.size, "size" to rows, "totalElements" to content.size, "totalPages" to 1))
    }
    on("GET", "notifications/unread") { r ->
        val user = userOf(r, "user_id")
        done(people().notifications.count { it.userId == user && !it.read })
    }

    // ---- Help videos and FAQ ----
    on("GET", "video/getVideoList") { r ->
        val user = r.int("userId")
        val list = (data("videos.json") as JsonArray).map { it.asJsonObject }
        list.forEach { v -> video(v, user) }
        done(list)
    }
    on("POST", "video/updateLikesViews") { r ->
        val user = userOf(r, "userId")
        val id = r.int("videoId") ?: throw FakeServer.ApiError(400, "videoId is required")
        val v = (data("videos.json") as JsonArray).map { it.asJsonObject }
            .firstOrNull { it["videoId"].asInt == id } ?: throw FakeServer.ApiError(404, "No such video")
        val s = people()
        if (r.int("likes") == 1 && s.likedBy.getOrPut(id) { HashSet() }.add(user)) s.videoLikes.merge(id, 1, Int::plus)
        if (r.int("views") == 1) s.videoViews.merge(id, 1, Int::plus)
        done(video(v, user), "Updated")
    }
    on("GET", "task-job/getFaqByCategory") { r ->
        val all = (data("faq.json") as JsonArray).map { it.asJsonObject }
        done(all.filter { r.q("category").isNullOrEmpty() || it["category"].asString == r.q("category") })
    }

    // ---- Earnings, invoices, advance salary, rate card, banners ----
    fun millis(d: LocalDate) = d.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()
    fun date(s: String?) = s?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it.take(10)) }
    val today = { LocalDate.now() }
    on("POST", "workerdata/dailyEarningData") { r ->
        val user = userOf(r, "user_id")
        val from = date(r.q("dateFrom")) ?: LocalDate.MIN
        val to = date(r.q("dateTo")) ?: LocalDate.MAX
        val rows = people().earnings.filter { it.userId == user && it.date in from..to }.sortedByDescending { it.date }
        done(mapOf("totalAmount" to rows.sumOf { it.amount }, "earnings" to rows.mapIndexed { i, e ->
            mapOf("workerShipmentsId" to i + 1, "partnerId" to e.partnerId, "clientName" to e.clientName,
                "clientEarning" to e.amount, "workerShipmentDate" to millis(e.date),
                "shipments_allocate" to e.allocated, "shipments_delivered" to e.delivered)
        }))
    }
    fun invoiceView(inv: PeopleState.Invoice): Map<String, Any?> {
        val advance = people().advances.filter { it.invoiceId == inv.id }
        val taken = advance.sumOf { it.amount }
        val paid = inv.to.plusDays(7) < today()
        val net = inv.total - taken - advance.sumOf { it.charges }
        // A paid invoice's document, served under files/ as uploaded files are.
        val file = if (!paid) null else "http://localhost:${FakeServer.DEFAULT_PORT}/files/${inv.first.userId}/invoice-${inv.id}.pdf".also {
            onboarding.files[it] = Triple(inv.first.userId, 0, pdf(listOf("Invoice GV/${inv.from.year}/${inv.id}",
                "${inv.first.clientName}, ${inv.from} to ${inv.to}", "Deliveries: ${inv.rows.sumOf { r -> r.delivered }}",
                "Amount: Rs %.0f".format(inv.total), "Advance and charges: Rs %.0f".format(inv.total - net), "Paid: Rs %.0f".format(net))))
        }
        return mapOf("invoiceId" to inv.id, "billNumber" to "GV/${inv.from.year}/${inv.id}", "workerId" to inv.first.workerId,
            "userId" to inv.first.userId, "partnerName" to inv.first.clientName, "billFrom" to millis(inv.from),
            "billto" to millis(inv.to), "cutoffDate" to millis(inv.to.plusDays(3)), "billDate" to millis(inv.to.plusDays(1)),
            "shipmentQuantity" to inv.rows.sumOf { it.delivered }, "totalAmount" to "%.0f".format(inv.total),
            "shipmentAmount" to "%.0f".format(inv.total), "netPaybleAmount" to "%.0f".format(net),
            "advancePayment" to (if (taken > 0) "%.0f".format(taken) else null), "advanceRequested" to (if (advance.isEmpty()) 0 else 1),
            "advancePaymentStatus" to (if (advance.isEmpty()) null else "Initiated"),
            "paymentStatus" to (if (paid) "Paid" else "Pending"), "isInvoiceCreated" to 1, "isUpcoming" to false,
            "invoiceFilePath" to file, "invoiceFileName" to file?.substringAfterLast('/'))
    }
    on("POST", "payments/workerPaymentListingInApp") { r ->
        val worker = userOf(r, "workerId")
        val from = date(r.q("billFrom")) ?: LocalDate.MIN
        val to = date(r.q("billTo")) ?: LocalDate.MAX
        val invoices = people().invoices { it.workerId == worker }.filter { it.to < today() && it.from >= from && it.to <= to }
        val views = invoices.map { invoiceView(it) }
        done(mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "totalAmount" to views.sumOf { (it["netPaybleAmount"] as String).toDouble() }, "invoices" to views)))
    }
    on("POST", "payments/upcomingPayouts") { r ->
        val user = userOf(r, "userId")
        done(people().invoices { it.userId == user }.filter { it.to >= today() }.map {
            mapOf("billFrom" to millis(it.from), "billTo" to millis(it.to), "cutOffDate" to millis(it.to.plusDays(3)),
                "partnerId" to it.first.partnerId.toString(), "partnerName" to it.first.clientName, "userId" to user)
        })
    }
    on("GET", "payments/getFinancialYearListingAmount") { r ->
        val worker = userOf(r, "workerId")
        done(people().earnings.filter { it.workerId == worker }
            .groupBy { val y = if (it.date.monthValue >= 4) it.date.year else it.date.year - 1; "$y-${y + 1}" }
            .map { (fy, rows) -> mapOf("financialYear" to fy, "totalEarning" to rows.sumOf { it.amount }.toInt()) })
    }
    on("GET", "popups/getBanner") { _ -> done((data("banners.json") as JsonObject).getAsJsonArray("top_earner")) }
    on("GET", "popups/getRewardBanner") { r ->
        done((data("banners.json") as JsonObject).getAsJsonArray(r.q("templatePage") ?: "invoice") ?: JsonArray())
    }
    val slabs = { (data("advance_slabs.json") as JsonArray).map { it.asJsonObject } }
    /** Advance still open on an invoice: half its amount, capped by the top slab, less what was taken. */
    fun advanceLimit(invoiceId: Int): Pair<Double, Double> {
        val inv = people().invoices { true }.firstOrNull { it.id == invoiceId } ?: throw FakeServer.ApiError(404, "Invoice not found")
        val cap = minOf(inv.total / 2, slabs().maxOf { it["maxAdvance"].asDouble })
        return slabs().minOf { it["minAdvance"].asDouble } to cap - people().advances.filter { it.invoiceId == invoiceId }.sumOf { it.amount }
    }
    on("POST", "advance/getAdvancePaymentRequest") { r ->
        val id = r.int("invoice_id") ?: throw FakeServer.ApiError(400, "invoice_id is required")
        val (min, max) = advanceLimit(id)
        val inv = people().invoices { true }.first { it.id == id }
        val data = invoiceView(inv) + mapOf("advance_requested" to 1)
        when {
            max < min -> mapOf("code" to 1002, "message" to "You have reached the advance limit for this invoice.", "response" to data)
            !people().advanceAsked.add(id) -> mapOf("code" to 1001, "message" to "Advance already requested", "response" to data)
            else -> done(data, "Advance request saved")
        }
    }
    on("GET", "advance/getListOfAdvancePayments") { r ->
        val (min, max) = advanceLimit(r.int("invoice_id") ?: throw FakeServer.ApiError(400, "invoice_id is required"))
        done(mapOf("min_amount" to min, "max_amount" to maxOf(max, 0.0)))
    }
    on("GET", "advance/getAllPaymentSlabs") { _ -> done(slabs()) }
    fun slabFor(amount: Double) = slabs().firstOrNull { amount >= it["minAdvance"].asDouble && amount <= it["maxAdvance"].asDouble }
    on("GET", "advance/getProcessingFee") { r ->
        val amount = r.int("amount")?.toDouble() ?: throw FakeServer.ApiError(400, "amount is required")
        done(slabFor(amount) ?: throw FakeServer.ApiError(400, "No slab for this amount"))
    }
    on("POST", "advance/advanceSalaryRequest") { r ->
        val user = userOf(r, "inserted_by")
        val id = r.int("invoice_id") ?: throw FakeServer.ApiError(400, "invoice_id is required")
        val amount = r.q("advance_amount")?.toDoubleOrNull() ?: throw FakeServer.ApiError(400, "advance_amount is required")
        val (min, max) = advanceLimit(id)
        val slab = slabFor(amount)
        if (amount < min || amount > max || slab == null)
            return@on mapOf("code" to 1002, "message" to "You can take an advance between ₹%.0f and ₹%.0f.".format(min, max), "response" to null)
        val fee = slab["fees"].asDouble
        people().advances.add(PeopleState.Advance(id, user, amount, fee, PeopleState.now()))
        people().notify(user, "ADVANCE_SALARY", "Advance initiated", "Your advance of ₹%.0f is on its way".format(amount))
        done(mapOf("fees" to fee.toInt(), "slabId" to slab["slabId"].asInt, "minAdvance" to min.toInt(), "maxAdvance" to max.toInt()), "Advance initiated")
    }

    // ---- Profile, my account, certificates, ID card, language, delete account ----
    fun profileOf(user: Int): HashMap<String, Any?> {
        if (user in people().deletedUsers) throw FakeServer.ApiError(404, "User not found")
        return people().profiles.getOrPut(user) { hashMapOf("userId" to user, "roleType" to 4) }
    }
    // The profile is the worker's own data: the name and city of the basic details (the lead), the phone
    // logged in with, gender, birth date, language and addresses of the personal and contact details;
    // what My account saved comes on top, but the name stays the lead's (My account saves it there too).
    fun profileView(user: Int): Map<String, Any?> {
        val lead = onboarding.leads[user].orEmpty()
        val details = onboarding.workerDetails[user].orEmpty()
        val genders = (data("config.json") as JsonObject).getAsJsonArray("gender").map { it.asJsonObject }
        val worker = mapOf("fullName" to lead["fullName"], "city" to lead["city"],
            "phoneNumber" to login.users.values.firstOrNull { it.userId == user }?.phone,
            "gender" to genders.firstOrNull { it["id"].asString == details["gender"] }?.get("typeValue")?.asString,
            "dateOfBirth" to (details["dateOfBirth"] as String?)?.let { millis(LocalDate.parse(it.take(10))) },
            "language" to details["spokenLanguage"], "permanentAddress" to details["perAddressLine1"],
            "currentAddress" to details["curAddressLine1"]).filterValues { it != null }
        val p = worker + profileOf(user) + worker.filterKeys { it == "fullName" }
        val filled = listOf("fullName", "email", "permanentAddress", "gender", "dateOfBirth", "pincodes", "language",
            "assets", "qualification").count { p[it] != null }
        // The verification onboarding recorded: Aadhaar, PAN, and the profile photo (null while there is none).
        val photo = onboarding.leads[user]?.get("profilePhoto")
        fun flag(set: Set<Int>) = if (user in set) 1 else 0
        return p + mapOf("gardaviaId" to "GV%06d".format(user), "profilePercentage" to (filled * 100 / 9).toString(),
            "isMyDetailFiled" to (if (p["fullName"] != null) 1 else 0), "workerId" to user, "profilePic" to photo,
            "aadhaarStatus" to flag(onboarding.aadhaarVerified), "panStatus" to flag(onboarding.panVerified),
            "profileVerified" to photo?.let { flag(onboarding.photoVerified) }, "uploadCount" to onboarding.photoUploads[user])
    }
    on("GET", "user/getUserProfileDetail") { r -> done(profileView(userOf(r, "user_id"))) }
    on("POST", "user/saveUserProfileDetail") { r ->
        val user = userOf(r, "user_id")
        val name = r.q("fullName")?.trim()
        if (name.isNullOrEmpty()) throw FakeServer.ApiError(400, "Full name is required")
        val email = r.q("emailId")
        if (email != null && !Regex("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+").matches(email)) throw FakeServer.ApiError(400, "Invalid email")
        val p = profileOf(user)
        p["fullName"] = name
        leadOf(user)["fullName"] = name
        // Gender, languages, assets and qualification come as config ids ("11,12,"); the forms read them back as names ("English,Hindi").
        val lists = mapOf("gender" to "gender", "language" to "prefer_language", "assets" to "ownership", "qualification" to "qualification_type")
        fun names(field: String, sent: String): String {
            val list = (data("config.json") as JsonObject).getAsJsonArray(lists[field] ?: return sent).map { it.asJsonObject }
            return sent.split(",").filter { it.isNotBlank() }
                .joinToString(",") { id -> list.firstOrNull { it["id"].asString == id.trim() }?.get("typeValue")?.asString ?: id }
        }
        mapOf("email" to "emailId", "permanentAddress" to "permanentAddress", "gender" to "gender", "pincodes" to "pincodes",
            "language" to "languages", "assets" to "assets", "qualification" to "qualification")
            .forEach { (field, param) -> r.q(param)?.let { p[field] = names(field, it) } }
        r.q("dob")?.let { p["dateOfBirth"] = LocalDate.parse(it).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() }
        done(profileView(user), "Profile updated")
    }
    on("GET", "worker/getAreaByPinCode") { r ->
        val key = r.q("key").orEmpty()
        done((data("pincodes.json") as JsonArray).map { it.asJsonObject }.filter { key.isNotEmpty() && it["pin"].asString.startsWith(key) })
    }
    on("GET", "configmaster") { r ->
        val type = r.q("category_type") ?: throw FakeServer.ApiError(400, "category_type is required")
        val all = (data("config.json") as JsonObject).getAsJsonArray(type) ?: JsonArray()
        // The app's lists send the category again as type_key ("prefer_language" twice): that asks for the whole category.
        val list = all.map { it.asJsonObject }.filter { r.q("type_key").let { k -> k == null || k == type || it["typeKey"].asString == k } }
        done(page(list))
    }
    on("POST", "workermaster/change_preferred_language") { r ->
        val user = userOf(r, "user_id")
        val id = r.int("language_id") ?: throw FakeServer.ApiError(400, "language_id is required")
        val lang = (data("config.json") as JsonObject).getAsJsonArray("app_language").map { it.asJsonObject }
            .firstOrNull { it["id"].asInt == id } ?: throw FakeServer.ApiError(400, "Unknown language")
        people().preferredLanguage[user] = id
        profileOf(user)["language"] = lang["typeValue"].asString
        done("Preferred language changed to ${lang["typeValue"].asString}")
    }
    on("POST", "user/delUser") { r ->
        val user = userOf(r, "user_id")
        profileOf(user)
        people().profiles.remove(user)
        people().deletedUsers.add(user)
        done("User $user deleted", "Account deleted")
    }
    fun engagementsOf(user: Int) = people().engagements.filter { it.userId == user }
    on("GET", "workermaster/getCertificateDetails") { r ->
        val user = userOf(r, "userId")
        val p = profileView(user)
        done(engagementsOf(user).filter { it.endDate != null }.mapIndexed { i, e ->
            mapOf("certificate_id" to i + 1, "userId" to user, "partnerId" to e.partnerId, "projectName" to e.projectName,
                "name" to p["fullName"], "phoneNumber" to p["phoneNumber"], "startDate" to e.startDate, "endDate" to e.endDate,
                "insertedOn" to e.endDate, "pdfLink" to "http://localhost:${FakeServer.DEFAULT_PORT}/files/certificate-$user-${i + 1}.pdf")
        })
    }
    on("GET", "workermaster/getVirtualIdDetails") { r ->
        val user = userOf(r, "userId")
        val p = profileView(user)
        done(engagementsOf(user).filter { it.endDate == null }.map { e ->
            mapOf("partnerId" to e.partnerId, "userId" to user, "name" to p["fullName"], "employeeId" to "GV-${e.partnerId}-$user",
                "location" to e.location, "designation" to e.designation, "contactNo" to p["phoneNumber"], "dob" to p["dateOfBirth"],
                "pdfLink" to "http://localhost:${FakeServer.DEFAULT_PORT}/files/idcard-${e.partnerId}-$user.pdf")
        })
    }

    // ---- Lead-gen profile, guest landing and find job ----
    val cities = { (data("cities.json") as JsonArray).map { it.asJsonObject } }
    val hubJobs = { (data("guest_jobs.json") as JsonArray).map { it.asJsonObject } }
    // The address a lead saves lands on the lead record leads/getExistingLeadDetails gives back. A city id
    // of 0 (a city shown from that record, not searched again) keeps the city stored before.
    on("POST", "user/updateAddressDetails") { r ->
        val user = userOf(r, "user_id")
        val lead = onboarding.leads[user] ?: throw FakeServer.ApiError(404, "Please save your basic details first")
        val saved = HashMap<String, Any?>()
        for (side in listOf("cur", "per")) {
            val address = r.q("${side}_address_Line1")?.trim()
            val pin = r.q("${side}_pincode")?.trim()
            if (address.isNullOrEmpty() || pin?.length != 6) throw FakeServer.ApiError(400, "Address and a 6 digit pincode are required")
            val id = r.int("${side}_city_id")?.takeIf { it != 0 } ?: lead["${side}CityId"] as Int?
            val city = cities().firstOrNull { it["city_id"].asInt == id } ?: throw FakeServer.ApiError(400, "Please select your city")
            saved["${side}AddressLine1"] = address
            saved["${side}CityId"] = id
            saved["${side}City"] = city["cityName"].asString
            saved["${side}StateName"] = r.q("${side}_state_name")?.takeIf { it.isNotBlank() } ?: city["stateName"].asString
            saved["${side}Pincode"] = pin
        }
        saved["is_same_address"] = r.int("is_same_address") ?: 0
        lead.putAll(saved)
        lead["addressUpdatedOn"] = PeopleState.now()
        done(saved + mapOf("addressId" to lead["leadId"], "userId" to user, "updatedBy" to user), "Address saved")
    }
    // Hub cities: the cities the guest job catalogue has hubs in, matched on the typed text.
    on("GET", "leads/getDistinctHubCitiesByKey") { r ->
        val key = r.q("key")?.trim().orEmpty()
        done(hubJobs().map { it["city"].asString }.distinct().filter { key.isNotEmpty() && it.contains(key, true) })
    }
    on("GET", "job/popularCities") { _ ->
        done(hubJobs().groupBy { it["city"].asString }.entries.sortedByDescending { it.value.size }.map { (city, jobs) ->
            mapOf("city" to city, "job_count" to jobs.size,
                "state" to (cities().firstOrNull { it["cityName"].asString == city }?.get("stateName")?.asString ?: ""))
        })
    }
    // "Interview done" on an active job card: kept per user and job.
    on("POST", "job/updateInterviewStatus") { r ->
        val user = userOf(r, "user_id")
        val job = r.int("job_id") ?: throw FakeServer.ApiError(400, "job_id is required")
        people().interviewsDone.getOrPut(user) { HashSet() }.add(job)
        done(mapOf("userId" to user, "jobId" to job, "interviewStatus" to 1, "interviewStatusUpdatedBy" to user,
            "updatedBy" to user, "updatedOn" to PeopleState.now()), "Interview status updated")
    }
    on("GET", "job/getListOfJobsByCityName") { r ->
        val city = r.q("city_name")?.trim().orEmpty()
        done((data("guest_jobs.json") as JsonArray).map { it.asJsonObject }.filter { it["city"].asString.equals(city, true) })
    }

    // ---- Refer a friend ----
    fun codeOf(user: Int) = people().referralCodes.getOrPut(user) { "GV" + (user * 7919 + 1000).toString(36).uppercase() }
    on("GET", "referral/getReferralCode") { r ->
        val user = userOf(r, "user_id")
        done(mapOf("referralCode" to codeOf(user), "userId" to user))
    }
    on("POST", "deeplink/generateDeepLinkForEflexUser") { r ->
        val code = codeOf(userOf(r, "user_id"))
        done(mapOf("shortLink" to "https://gardavia.app.link/refer/$code",
            "previewLink" to "https://gardavia.app.link/refer/$code?d=1", "warning" to emptyList<Any>()))
    }
    on("POST", "referral/saveReferral") { r ->
        val user = userOf(r, "user_id")
        val code = r.q("referral_code")?.trim()?.uppercase()
        val owner = people().referralCodes.entries.firstOrNull { it.value == code }?.key
            ?: throw FakeServer.ApiError(400, "Invalid referral code")
        if (owner == user) throw FakeServer.ApiError(400, "You cannot use your own referral code")
        val name = people().profiles[user]?.get("firstName")?.toString() ?: "User $user"
        people().referrals.add(PeopleState.Referral(owner, name, "", "Earned", REFER_AMOUNT, PeopleState.now(), user))
        people().notify(owner, "REFERRAL_EARNED", "Referral bonus", "$name joined with your code: ₹$REFER_AMOUNT earned")
        done(mapOf("referBy" to owner, "userId" to user, "referralCode" to code), "Referral saved")
    }
    on("POST", "referral/saveContactReferralLead") { r ->
        val user = userOf(r, "referredBy")
        val leads = r.json()?.getAsJsonArray("leads") ?: throw FakeServer.ApiError(400, "leads are required")
        val existing = ArrayList<Map<String, Any?>>()
        var saved = 0
        leads.map { it.asJsonObject }.forEach { c ->
            val phone = c["phoneNummber"]?.asString.orEmpty().filter { it.isDigit() }.takeLast(10)
            val name = c["name"]?.asString.orEmpty()
            if (phone.length < 10) return@forEach
            if (people().referrals.any { it.phone == phone }) {
                existing.add(mapOf("name" to name, "phoneNummber" to phone, "isSelected" to false))
            } else {
                people().referrals.add(PeopleState.Referral(user, name, phone, "Pending", REFER_AMOUNT, PeopleState.now()))
                saved++
            }
        }
        done(mapOf("saved" to saved, "total" to leads.size(), "alreadyExisting" to existing), "Referrals saved")
    }
    fun referralRows(user: Int, earnedOnly: Boolean) = people().referrals
        .filter { it.referBy == user && (!earnedOnly || it.status == "Earned") }
        .map {
            mapOf("referBy" to it.referBy, "userId" to it.userId, "firstName" to it.name, "lastName" to "",
                "phoneNumber" to it.phone, "referralStatus" to it.status, "claimAmount" to it.amount,
                // The earnings list (MyEarningAdapter) reads the UTC form with a "T"; the referral list the plain one.
                "insertedOn" to if (earnedOnly) it.at.replace(' ', 'T') else it.at)
        }
    on("GET", "referral/getAllReferralByUserId") { r -> done(referralRows(userOf(r, "user_id"), false)) }
    on("GET", "referral/getEarnedReferralByUserId") { r -> done(referralRows(userOf(r, "user_id"), true)) }
}

private const val REFER_AMOUNT = 100

/** A catalogue video with the likes and views this server counted added, and whether [user] liked it. */
private fun FakeServer.video(v: JsonObject, user: Int?): JsonObject {
    val s = state.store("people") { PeopleState() }
    val id = v["videoId"].asInt
    v.addProperty("likes", v["likes"].asInt + (s.videoLikes[id] ?: 0))
    v.addProperty("views", v["views"].asInt + (s.videoViews[id] ?: 0))
    v.addProperty("isLiked", if (s.likedBy[id]?.contains(user) == true) 1 else 0)
    return v
}

/** A one-page PDF holding these lines of text. */
private fun pdf(lines: List<String>): ByteArray {
    val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${790 - 18 * i} Td (${l.replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
