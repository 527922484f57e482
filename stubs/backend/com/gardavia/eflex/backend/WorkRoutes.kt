// Part of the server stand-in (see FakeServer): the work area's paths (jobs, screening, applications).
package com.gardavia.eflex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** What the work area remembers: each user's applications (with their screening answers). */
class WorkState {
    class Application(val userId: Int, val jobId: Int, val city: String?, var eligible: Boolean,
                      var answers: Map<Int, Int>, val appliedOn: Long) {
        /** The last TCS form step the app saved (job/updateTCSStatus): 1 profile, 2 screening, 3 documents. */
        var tcsStatus = 0
    }

    val applications = ArrayList<Application>()

    /** A task (a process instance) with its variables, as the task service keeps it. */
    class Task(val id: String, val userId: Int, val processKey: String, val name: String, var stage: String,
               val dueDate: String, val draft: Int, val startTime: Long, val initiator: String?) {
        /** The day QC finished the task (yyyy-MM-dd), for QC'd tasks. */
        var qcSubmittedOn: String? = null
        var accepted: Int? = null
        var deleted = false
    }

    val tasks = ArrayList<Task>()
    val seededTaskUsers = HashSet<Int>()

    /** Task-service tokens handed out, and whose they are. */
    val taskTokens = HashMap<String, Int>()

    fun applicationOf(userId: Int, jobId: Int) = applications.lastOrNull { it.userId == userId && it.jobId == jobId }
}

fun FakeServer.workRoutes() {
    jobRoutes()
    taskRoutes()
    agreementRoutes()
    attendanceRoutes()
    shiftRoutes()
}

private fun FakeServer.jobRoutes() {
    val work = { state.store("work") { WorkState() } }
    val catalogue = { data("jobs.json") as JsonObject }
    // Each job with the category of the vertical it belongs to.
    val jobs = {
        catalogue().getAsJsonArray("verticals").flatMap { v ->
            val vertical = v.asJsonObject
            vertical.getAsJsonArray("jobs").map { vertical.get("category").asInt to it.asJsonObject }
        }
    }
    fun job(jobId: Int?): JsonObject =
        jobs().firstOrNull { it.second.get("jobId").asInt == jobId }?.second
            ?: throw FakeServer.ApiError(404, "No job with id $jobId")
    fun JsonObject.locations() = getAsJsonArray("locations").map { it.asString }
    fun screening(jobId: Int): JsonObject? =
        catalogue().getAsJsonArray("screening").map { it.asJsonObject }.firstOrNull { it.get("jobId").asInt == jobId }
    // A city value may name several: the job-location sheet hands its picks on in a list's text form ("[Pune, Delhi]").
    fun cities(city: String?) = city.orEmpty().removeSurrounding("[", "]").split(",").map { it.trim() }.filter { it.isNotEmpty() }
    fun record(userId: Int, jobId: Int, city: String?, eligible: Boolean, answers: Map<Int, Int>): WorkState.Application {
        val w = work()
        if (w.applicationOf(userId, jobId)?.eligible == true)
            throw FakeServer.ApiError(409, "You have already applied for this job")
        return WorkState.Application(userId, jobId, cities(city).joinToString(", ").ifEmpty { null }, eligible, answers, System.currentTimeMillis())
            .also { w.applications.add(it) }
    }

    on("GET", "job/activeJobsCity") { r ->
        val key = r.q("key").orEmpty()
        val cities = jobs().flatMap { it.second.locations() }.distinct().filter { it.contains(key, ignoreCase = true) }
        mapOf("code" to 1000, "message" to "Success", "response" to cities)
    }

    fun JsonObject.inCity(city: String?) = cities(city).let { wanted -> wanted.isEmpty() || locations().any { l -> wanted.any { it.equals(l, true) } } }
    fun listed(content: List<JsonObject>) = mapOf("code" to 1000, "message" to "Success", "response" to page(content))
    // The guest find-job screen's hub jobs (guest_jobs.json), which job/applyJob and the share link also take.
    fun guestJob(jobId: Int?): JsonObject? =
        (data("guest_jobs.json") as JsonArray).map { it.asJsonObject }.firstOrNull { it.get("jobId").asInt == jobId }

    on("GET", "job/jobListingAppV4") { r ->
        val city = r.q("city")
        val category = r.q("category")?.toIntOrNull()
        listed(jobs().filter { (cat, j) ->
            j.inCity(city) && (category == null || cat == category) && (r.int("job_id") == null || j.get("jobId").asInt == r.int("job_id"))
        }.map { it.second })
    }

    // The jobs tab: each category with the number of its jobs in the city (all cities when none is sent).
    on("GET", "verticals/verticalListing") { r ->
        val city = r.q("city")
        val list = catalogue().getAsJsonArray("verticals").map { it.asJsonObject.deepCopy() }.map { v ->
            v.apply {
                addProperty("jobCount", remove("jobs").asJsonArray.count { it.asJsonObject.inCity(city) })
                addProperty("city", city)
            }
        }
        mapOf("code" to 1000, "message" to "Success", "response" to list)
    }

    // The in-demand jobs (the catalogue's "inDemand" ids) of the city, in the listing's format.
    on("GET", "job/jobListingInDemand") { r ->
        val wanted = catalogue().getAsJsonArray("inDemand").map { it.asInt }
        listed(jobs().map { it.second }.filter { it.get("jobId").asInt in wanted && it.inCity(r.q("city")) })
    }

    // Job detail (nav 40): the job with what its category tells of it.
    on("GET", "job/getJobDetailV2") { r ->
        val j = job(r.q("jobId")?.toIntOrNull())
        val vertical = catalogue().getAsJsonArray("verticals").map { it.asJsonObject }
            .first { v -> v.getAsJsonArray("jobs").any { it.asJsonObject.get("jobId") == j.get("jobId") } }
        val detail = j.deepCopy().apply {
            addProperty("jobTypeLocation", remove("job_type_location").asString)
            addProperty("about", vertical.get("description").asString)
            addProperty("category", vertical.get("verticalName").asString)
            addProperty("jobStatus", 1)
            // The payout details sheet of the job's payment-details link: its rate and payout terms.
            addProperty("payoutDetails", "<b>₹${j.get("rateCard").asString} per ${j.get("rate_card_unit_vale").asString}</b><br>" +
                remove("payoutTerms").asString)
            add("jobRequirements", JsonObject().apply { add("assests", vertical.get("assetsList")) })
        }
        mapOf("code" to 1000, "message" to "Success", "response" to detail)
    }

    // A job's payout terms (payout details) or, for a hub job, its interview details (guest find job).
    on("GET", "job/getJobDetailsByJobId") { r ->
        val jobId = r.int("job_id")
        val detail = guestJob(jobId) ?: job(jobId).let { j ->
            mapOf("jobId" to jobId, "jobRole" to j.get("jobRole").asString, "companyName" to j.get("companyName").asString,
                "partnerId" to j.get("companyId").asInt, "partnerName" to j.get("companyName").asString,
                "logo" to j.get("logo").asString, "hubAddress" to j.locations().first(),
                "taskRate" to j.get("rateCard").asString, "payout_lable" to "Per ${j.get("rate_card_unit_vale").asString} rate",
                "other_detail_eng" to j.get("payoutTerms").asString,
                "isApplied" to if (r.int("userId")?.let { work().applicationOf(it, jobId!!) } != null) 1 else 0)
        }
        mapOf("code" to 1000, "message" to "Success", "response" to detail)
    }

    // The short link a shared job carries: it opens the job for whoever follows it, credited to the sharer.
    on("POST", "deeplink/generateDeepLinkForEflexJob") { r ->
        val userId = r.int("user_id") ?: throw FakeServer.ApiError(400, "user_id is required")
        val jobId = (guestJob(r.int("job_id")) ?: job(r.int("job_id"))).get("jobId").asInt
        val link = "https://gardavia.app.link/job/$jobId?ref=$userId"
        mapOf("code" to 1000, "message" to "Success",
            "response" to mapOf("shortLink" to link, "previewLink" to "$link&d=1", "warning" to emptyList<Any>()))
    }

    on("GET", "job/checkApplicantEligiblity") { r ->
        val userId = r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required")
        val j = job(r.int("jobId"))
        val jobId = j.get("jobId").asInt
        // A TCS job (partner 214, as the app's listings treat it) is applied first and checked after
        // its profile form is saved, so only the other jobs are refused here once applied.
        if (work().applicationOf(userId, jobId)?.eligible == true && j.get("companyId").asInt != 214)
            throw FakeServer.ApiError(409, "You have already applied for this job")
        // The profile checks (age, gender, ...) all pass: the stand-in keeps no profile limits per job.
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "id" to jobId, "isEligible" to 1, "age" to 1, "gender" to 1, "education" to 1, "assets" to 1, "lang" to 1))
    }

    on("GET", "job/getScreeningQues") { r ->
        val jobId = job(r.int("jobId")).get("jobId").asInt
        val questions = screening(jobId)?.getAsJsonArray("questions") ?: JsonArray()
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf("jobId" to jobId, "questions" to questions))
    }

    on("POST", "job/checkAndSubmitApplicantResponse") { r ->
        val body = r.json() ?: throw FakeServer.ApiError(400, "Body is required")
        val userId = body.get("userId")?.asInt ?: throw FakeServer.ApiError(400, "userId is required")
        val jobId = job(body.get("jobId")?.asInt).get("jobId").asInt
        val answers = (body.getAsJsonArray("response") ?: JsonArray())
            .associate { it.asJsonObject.get("quesId").asInt to it.asJsonObject.get("ansId").asInt }
        val sheet = screening(jobId)
        val questions = sheet?.getAsJsonArray("questions")?.map { it.asJsonObject } ?: emptyList()
        questions.filter { it.get("isMandatory").asInt == 1 }.forEach {
            if (it.get("quesId").asInt !in answers) throw FakeServer.ApiError(400, "Please answer all mandatory questions")
        }
        val accepted = sheet?.getAsJsonArray("acceptedOptionIds")?.map { it.asInt }?.toSet() ?: emptySet()
        val eligible = answers.values.all { it in accepted }
        val city = body.get("city")?.takeUnless { it.isJsonNull }?.asString
        // A TCS job (partner 214) is applied first and sends its answers afterwards: they go on that application.
        val applied = work().applicationOf(userId, jobId)?.takeIf { job(jobId).get("companyId").asInt == 214 }
        if (applied != null) applied.apply { this.answers = answers; this.eligible = eligible }
        else record(userId, jobId, city, eligible, answers)
        mapOf("code" to 1000, "message" to if (eligible) "Applied" else "Not eligible", "response" to eligible)
    }

    on("POST", "job/applyJob/v2") { r ->
        val userId = r.int("user_id") ?: throw FakeServer.ApiError(400, "user_id is required")
        val applied = r.q("job_id").orEmpty().split(",").filter { it.isNotBlank() }.map { id ->
            val jobId = job(id.trim().toIntOrNull()).get("jobId").asInt
            val a = record(userId, jobId, r.q("city"), true, emptyMap())
            mapOf("applied_on" to a.appliedOn, "jobId" to jobId, "userId" to userId, "insertedBy" to userId)
        }
        if (applied.isEmpty()) throw FakeServer.ApiError(400, "job_id is required")
        mapOf("code" to 1000, "message" to "Applied", "response" to mapOf("message" to "Applied", "response" to applied))
    }

    // Guest find job: "Schedule" on a hub job. One hub-job application may be active at a time.
    on("POST", "job/applyJob") { r ->
        val userId = r.int("user_id") ?: throw FakeServer.ApiError(400, "user_id is required")
        val j = guestJob(r.int("job_id")) ?: throw FakeServer.ApiError(404, "No job with id ${r.q("job_id")}")
        if (work().applications.any { it.userId == userId && guestJob(it.jobId) != null })
            return@on mapOf("code" to 1000, "message" to "Success",
                "response" to mapOf("message" to "You already have 1 active apllication", "response" to emptyList<Any>()))
        val a = record(userId, j.get("jobId").asInt, j.get("city").asString, true, emptyMap())
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf("message" to "Your interview is scheduled",
            "response" to listOf(mapOf("applied_on" to a.appliedOn, "jobId" to a.jobId, "userId" to userId, "insertedBy" to userId))))
    }

    // Where the worker looks for jobs (the jobs tab's device location): given back on the user record.
    on("POST", "user/saveUserLocation") { r ->
        val userId = r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required")
        mapOf("code" to 1000, "message" to "Location saved", "response" to mapOf("userId" to userId, "city" to r.q("city"),
            "locationLat" to r.q("lat")?.toDoubleOrNull(), "locationLong" to r.q("lng")?.toDoubleOrNull(),
            "userGoogleLocation" to r.q("googleAddress")))
    }

    on("POST", "job/updateTCSStatus") { r ->
        val userId = r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required")
        val status = r.int("status")?.takeIf { it in 1..3 } ?: throw FakeServer.ApiError(400, "status must be 1, 2 or 3")
        val a = work().applicationOf(userId, job(r.int("jobId")).get("jobId").asInt)
            ?: throw FakeServer.ApiError(404, "No application for this job")
        a.tcsStatus = maxOf(a.tcsStatus, status)
        mapOf("code" to 1000, "message" to "TCS status updated", "response" to a.tcsStatus.toString())
    }

    // The address a lead saved; the stand-in keeps none, so the app is told there is none yet.
    on("GET", "user/getAddressDetails") { r ->
        r.int("user_id") ?: throw FakeServer.ApiError(400, "user_id is required")
        mapOf("code" to 1000, "message" to "No address saved", "response" to null)
    }

    on("GET", "job/getUserActiveApplication") { r ->
        val userId = r.int("user_id") ?: throw FakeServer.ApiError(400, "user_id is required")
        // One entry per job: its latest application.
        val list = work().applications.filter { it.userId == userId }.associateBy { it.jobId }.values.map { a ->
            val hub = guestJob(a.jobId)
            val j = hub ?: job(a.jobId)
            mapOf(
                "job_application_details" to mapOf(
                    "applicationStatus" to if (a.eligible) 1 else 0, "applied_on" to a.appliedOn, "jobId" to a.jobId,
                    "userId" to userId, "city" to a.city, "insertedBy" to userId, "interviewStatus" to 0,
                    "interviewStatusUpdatedBy" to 0, "selectionStatus" to 0, "selectionStatusUpdatedBy" to 0,
                    "tcsAppStatus" to a.tcsStatus, "isRejoin" to 0),
                "job_detail" to (hub ?: mapOf(
                    "jobId" to a.jobId, "jobRole" to j.get("jobRole").asString, "companyId" to j.get("companyId").asInt,
                    "companyName" to j.get("companyName").asString, "city" to a.city, "jobStatus" to 1,
                    "salary" to j.get("rateCard").asString, "salaryType" to j.get("rate_card_unit_vale").asString,
                    "reapply" to j.get("reapply").asInt)),
                "partner_detail" to mapOf("company_name" to j.get("companyName").asString,
                    "partner_id" to j.get("companyId").asInt, "logo" to j.get("logo")?.asString),
                "attempts" to work().applications.count { it.userId == userId && it.jobId == a.jobId })
        }
        mapOf("code" to 1000, "message" to "Success", "response" to list)
    }
}

private fun FakeServer.taskRoutes() {
    val work = { state.store("work") { WorkState() } }
    val catalogue = { data("tasks.json") as JsonObject }
    fun email(userId: Int) = "worker$userId@eflex.test"
    // A user's tasks: those the catalogue assigns to them, made on first use, then kept as they change.
    fun tasksOf(userId: Int): List<WorkState.Task> {
        val w = work()
        if (w.seededTaskUsers.add(userId)) {
            val today = java.time.LocalDate.now()
            catalogue().getAsJsonArray("tasks").map { it.asJsonObject }.filter { it.get("userId").asInt == userId }
                .forEach { t ->
                    w.tasks.add(WorkState.Task("pi-${w.tasks.size + 1}", userId, t.get("process_def_key").asString,
                        t.get("name").asString, t.get("stage").asString,
                        today.plusDays(t.get("dueInDays").asLong).toString(), t.get("draft").asInt,
                        System.currentTimeMillis() - w.tasks.size * 60_000L, t.get("initiator")?.asString)
                        .apply { qcSubmittedOn = t.get("qcInDays")?.let { today.plusDays(it.asLong).toString() } })
                }
        }
        return w.tasks.filter { it.userId == userId && !it.deleted }
    }
    fun user(r: FakeServer.Request): Int =
        work().taskTokens[r.token?.removePrefix("Bearer ")?.trim()] ?: throw FakeServer.ApiError(401, "Please log in again")
    fun variables(t: WorkState.Task) = mapOf(
        "entityStage" to t.stage, "wf_assigned_to" to email(t.userId), "stage_due_date" to t.dueDate,
        "is_draft" to t.draft.toString(), "is_accepted" to t.accepted?.toString(), "task_name" to t.name,
        "initiator" to t.initiator, "qc_submitted_on" to t.qcSubmittedOn)
    fun instance(t: WorkState.Task) = mapOf(
        "id" to t.id, "url" to "api/apps/process-instances/${t.id}", "name" to t.name,
        "processDefinitionId" to "${t.processKey}:1", "processDefinitionName" to t.processKey,
        "startTime" to java.time.Instant.ofEpochMilli(t.startTime).toString(), "startUserId" to email(t.userId),
        "tenantId" to "3",
        "variables" to variables(t).map { (k, v) -> mapOf("name" to k, "type" to "string", "value" to v, "scope" to "global") })
    // The like-patterns of the app's raw queries: % stands for any text.
    fun like(value: String?, pattern: String): Boolean =
        Regex(pattern.split("%").joinToString(".*") { Regex.escape(it) }, RegexOption.IGNORE_CASE).matches(value ?: "null")

    on("POST", "task-model/getOnboradTokenByUserId") { r ->
        val userId = r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required")
        val member = catalogue().getAsJsonArray("projects").any { p -> p.asJsonObject.getAsJsonArray("members").any { it.asInt == userId } }
        // A worker who applied for a TCS job (partner 214) has an account for its form (tcs/get-form-link).
        val tcsJobs = (data("jobs.json") as JsonObject).getAsJsonArray("verticals").flatMap { it.asJsonObject.getAsJsonArray("jobs") }
            .map { it.asJsonObject }.filter { it.get("companyId").asInt == 214 }.map { it.get("jobId").asInt }
        if (!member && work().applications.none { it.userId == userId && it.jobId in tcsJobs }) return@on mapOf("code" to 1002, "message" to "No task account for this user", "response" to null)
        val token = "task-$userId-${work().taskTokens.size + 1}"
        work().taskTokens[token] = userId
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "authCode" to token, "email" to "enc:${email(userId)}", "password" to "enc:pw$userId", "emailDecrypted" to email(userId)))
    }

    // The TCS application form of a worker whose TCS profile is done (my applications, "Fill Form"): the
    // form lives on the partner's site, which tells the stand-in nothing of its being filled.
    on("GET", "tcs/get-form-link") { r ->
        val userId = work().taskTokens[r.q("token")] ?: throw FakeServer.ApiError(401, "Please log in again")
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf("isFilled" to false,
            "link" to "https://tcs-forms.example/apply?email=${email(userId)}"))
    }

    on("GET", "task-model/getAllProjectByUserId") { r ->
        val userId = r.q("userId")?.toIntOrNull() ?: throw FakeServer.ApiError(400, "userId is required")
        val agreements = state.store("agreements") { AgreementState() }
        val projects = catalogue().getAsJsonArray("projects").map { it.asJsonObject }
            .filter { p -> p.getAsJsonArray("members").any { it.asInt == userId } }
            .map { p -> agreements.withAcceptance(p.deepCopy(), userId).apply { remove("members") } }
        mapOf("code" to 1000, "message" to "Success", "response" to projects)
    }

    on("POST", "api/apps/process-instances") { r ->
        val userId = user(r)
        val body = r.json() ?: throw FakeServer.ApiError(400, "Body is required")
        val key = body.get("processDefinitionKey")?.takeUnless { it.isJsonNull }?.asString
        val stage = body.get("stage")?.takeUnless { it.isJsonNull }?.asString
        val raw = body.getAsJsonArray("raw_query")?.map { it.asJsonObject } ?: emptyList()
        val multi = body.getAsJsonArray("multi_select_query")?.map { it.asJsonObject } ?: emptyList()
        val matching = tasksOf(userId).filter { t ->
            val vars = variables(t)
            (key == null || t.processKey == key) && (stage == null || t.stage == stage) &&
                raw.all { q ->
                    val value = vars[q.get("name").asString]
                    val wanted = q.get("value").asString
                    when (q.get("operation")?.takeUnless { it.isJsonNull }?.asString) {
                        "lessThan" -> value != null && value < wanted
                        "greaterThan" -> value != null && value > wanted
                        "lessThanOrEquals" -> value != null && value <= wanted
                        "greaterThanOrEquals" -> value != null && value >= wanted
                        else -> like(value, wanted)
                    }
                } &&
                multi.all { q -> q.getAsJsonArray("multipeValue").any { it.asString == vars[q.get("name").asString] } }
        }.sortedByDescending { it.startTime }
        val start = body.get("start")?.asInt ?: 0
        val size = body.get("size")?.asInt ?: 10
        val page = matching.drop(start).take(size)
        mapOf("success" to true, "message" to "Success", "data" to mapOf(
            "data" to page.map { instance(it) }, "total" to matching.size, "start" to start, "sort" to "startTime",
            "order" to "desc", "size" to page.size, "selected_form_fields" to listOf(mapOf("task_name" to "Task"))))
    }

    on("GET", "api/apps/step_progress") { r ->
        val userId = user(r)
        val t = tasksOf(userId).firstOrNull { it.id == r.q("processInstanceId") }
            ?: return@on mapOf("success" to false, "message" to "Task is not available.", "data" to null)
        mapOf("success" to true, "message" to "Success", "data" to mapOf("current" to listOf(
            mapOf("assignee" to email(userId), "id" to "task-${t.id}", "name" to t.name))))
    }

    on("POST", "api/apps/task_accept_reject") { r ->
        val userId = user(r)
        val body = r.json() ?: throw FakeServer.ApiError(400, "Body is required")
        val id = body.get("process_instance_id")?.asString
        val t = tasksOf(userId).firstOrNull { it.id == id } ?: throw FakeServer.ApiError(404, "No task $id")
        val accepted = body.get("is_accepted")?.asInt ?: 0
        t.accepted = accepted
        // A rejected task goes back to the pool and leaves the worker's list.
        if (accepted == 0) t.deleted = true
        mapOf("is_accepted" to accepted, "process_instance_id" to t.id, "tenent_id" to (body.get("tenent_id")?.asInt ?: 3))
    }

    on("POST", "api/apps/clone_task") { r ->
        val userId = user(r)
        val body = r.json() ?: throw FakeServer.ApiError(400, "Body is required")
        val source = tasksOf(userId).firstOrNull { it.id == body.get("processInstanceId")?.asString }
            ?: throw FakeServer.ApiError(404, "Task not found")
        val copies = body.get("numberOfRepetitions")?.asInt ?: 0
        if (copies < 1) throw FakeServer.ApiError(400, "numberOfRepetitions must be at least 1")
        val w = work()
        // The worker who clones is the copies' initiator (by the phone they logged in with).
        val initiator = login.users.values.firstOrNull { it.userId == userId }?.let { "${it.phone}@eflex.test" }
        repeat(copies) {
            w.tasks.add(WorkState.Task("pi-${w.tasks.size + 1}", userId, source.processKey, "${source.name} (copy)",
                "ASND", source.dueDate, 0, System.currentTimeMillis() + w.tasks.size, initiator))
        }
        mapOf("success" to true, "message" to "$copies task(s) cloned")
    }

    on("POST", "api/proxy-bpm/delete-bulk-processes") { r ->
        val userId = user(r)
        val ids = r.json()?.getAsJsonArray("process_instance_ids")?.map { it.asString } ?: emptyList()
        val deleted = tasksOf(userId).filter { it.id in ids }.onEach { it.deleted = true }.map { it.id }
        if (deleted.isEmpty()) throw FakeServer.ApiError(404, "No such task")
        mapOf("success" to true, "message" to "Task deleted", "deleted_process_instances" to deleted)
    }
}

/** The signed documents: per user and partner, each kind (service, antiBribery, posh) with its signature. */
class AgreementState {
    class Signed(val acceptance: Int, val signUrl: String, val signature: ByteArray)

    val signed = HashMap<Triple<Int, Int, String>, Signed>()

    fun of(userId: Int, partnerId: Int, kind: String) = signed[Triple(userId, partnerId, kind)]

    /** A project of the catalogue with this user's acceptances and signatures filled in. */
    fun withAcceptance(project: JsonObject, userId: Int): JsonObject = project.apply {
        val partner = get("partner_id").asInt
        of(userId, partner, "service")?.let {
            addProperty("user_agreement_acceptance", it.acceptance); addProperty("isAgreementAccepted", it.acceptance)
            addProperty("user_agreement_sign", it.signUrl)
        }
        of(userId, partner, "antiBribery")?.let {
            addProperty("antiBriberyAcceptance", it.acceptance); addProperty("antiBriberySign", it.signUrl)
        }
        of(userId, partner, "posh")?.let {
            addProperty("posh_policy_acceptance", it.acceptance); addProperty("posh_policy_sign", it.signUrl)
        }
    }
}

/** The parts of a multipart/form-data body: name to bytes. */
private fun FakeServer.Request.parts(): Map<String, ByteArray> {
    val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) return emptyMap()
    val text = String(body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}

private fun FakeServer.agreementRoutes() {
    val agreements = { state.store("agreements") { AgreementState() } }
    val texts = { data("agreements.json") as JsonObject }
    fun text(r: FakeServer.Request, kind: String, pdfName: String): Any {
        val userId = r.q("userId")?.toIntOrNull() ?: throw FakeServer.ApiError(400, "userId is required")
        val projectId = r.q("projectId")?.toIntOrNull() ?: throw FakeServer.ApiError(400, "projectId is required")
        val doc = texts().getAsJsonObject(projectId.toString())?.get(kind)?.asString
            ?: throw FakeServer.ApiError(404, "No document for project $projectId")
        // With text=1 the document's text, else the address of its PDF for this user.
        val response = if (r.q("text") == "1") doc else "http://localhost:${FakeServer.DEFAULT_PORT}/docs/$pdfName-$projectId-$userId.pdf"
        return mapOf("code" to 1000, "message" to "Success", "response" to response)
    }
    fun save(r: FakeServer.Request, kind: String): Any {
        val parts = r.parts()
        val userId = parts["userId"]?.let { String(it).trim().toIntOrNull() } ?: throw FakeServer.ApiError(400, "userId is required")
        val partnerId = parts["partnerId"]?.let { String(it).trim().toIntOrNull() } ?: throw FakeServer.ApiError(400, "partnerId is required")
        val signature = parts["file"]?.takeIf { it.isNotEmpty() } ?: throw FakeServer.ApiError(400, "Please add your signature")
        val acceptance = parts["acceptanceFlag"]?.let { String(it).trim().toIntOrNull() } ?: 1
        val url = "http://localhost:${FakeServer.DEFAULT_PORT}/signatures/$kind-$partnerId-$userId.png"
        agreements().signed[Triple(userId, partnerId, kind)] = AgreementState.Signed(acceptance, url, signature)
        return mapOf("code" to 1000, "message" to "Saved", "response" to url)
    }
    on("GET", "task-model/getAgreementByUserId") { r -> text(r, "service", "ServiceAgreement") }
    on("GET", "task-model/getAntiBriberyByUserId") { r -> text(r, "antiBribery", "AntiBribery") }
    on("GET", "task-model/getPoshPolicyByUserId") { r -> text(r, "posh", "PoshPolicy") }
    on("POST", "task-model/saveServiceAgreementDetails") { r -> save(r, "service") }
    on("POST", "task-model/saveAntiBriberyDetails") { r -> save(r, "antiBribery") }
    on("POST", "task-model/savePoshPolicyDetails") { r -> save(r, "posh") }
}

/** Attendance marks: one record per user, project and day, with check-in, check-out and slot times. */
class AttendanceState {
    class Day(val userId: Int, val projectId: Int, val date: java.time.LocalDate) {
        var checkinTime: String? = null
        var checkoutTime: String? = null
        var checkinLocation: String? = null
        var checkoutLocation: String? = null
        var isVerified: Int? = null
        val slots = HashMap<Int, String>()
        var selfies = 0
    }

    val days = ArrayList<Day>()

    fun day(userId: Int, projectId: Int, date: java.time.LocalDate) =
        days.firstOrNull { it.userId == userId && it.projectId == projectId && it.date == date }
            ?: Day(userId, projectId, date).also { days.add(it) }
}

private fun FakeServer.attendanceRoutes() {
    val attendance = { state.store("attendance") { AttendanceState() } }
    fun project(projectId: Int): JsonObject =
        (data("tasks.json") as JsonObject).getAsJsonArray("projects").map { it.asJsonObject }
            .firstOrNull { it.get("projects_id").asInt == projectId } ?: throw FakeServer.ApiError(404, "No project $projectId")
    fun failed(message: String) = mapOf("code" to 1001, "message" to message, "response" to null)

    on("GET", "workerdata/getWorkerAttendanceHistory") { r ->
        val userId = r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required")
        val projectId = r.int("projectId") ?: throw FakeServer.ApiError(400, "projectId is required")
        val from = r.q("markedFrom")?.takeIf { it.isNotEmpty() }?.let { java.time.LocalDate.parse(it) }
        val to = r.q("markedTo")?.takeIf { it.isNotEmpty() }?.let { java.time.LocalDate.parse(it) }
        // The newest `rows` marks. "paging" is not a page number here: the app sends 1 for its
        // own requests and the service's default 2 where it leaves it out, for the same first page.
        val rows = r.int("rows") ?: 10
        val marked = attendance().days.filter { d ->
            d.userId == userId && d.projectId == projectId && (d.checkinTime != null || d.slots.isNotEmpty()) &&
                (from == null || !d.date.isBefore(from)) && (to == null || !d.date.isAfter(to))
        }.sortedByDescending { it.date }
        val details = marked.take(rows).map { d ->
            mapOf("checkinDate" to d.date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "checkinTime" to d.checkinTime, "checkoutTime" to d.checkoutTime, "checkinLocation" to d.checkinLocation,
                "checkoutLocation" to d.checkoutLocation, "isVerified" to d.isVerified,
                "slot1" to d.slots[1], "slot2" to d.slots[2], "slot3" to d.slots[3], "slot4" to d.slots[4], "slot5" to d.slots[5])
        }
        val today = attendance().days.firstOrNull {
            it.userId == userId && it.projectId == projectId && it.date == java.time.LocalDate.now()
        }
        // 0 while today's check-in is open (a check-out is due), else 1: the overview offers "End Shift" on 0.
        mapOf("code" to 1000, "message" to "Success", "response" to mapOf(
            "isCheckoutMarked" to if (today?.checkinTime != null && today.checkoutTime == null) 0 else 1,
            "attendanceDetails" to details))
    }

    on("POST", "workerdata/saveWorkerAttendance") { r ->
        val parts = r.parts()
        fun part(name: String) = parts[name]?.let { String(it).trim() }?.takeIf { it.isNotEmpty() && it != "null" }
        val userId = part("userId")?.toIntOrNull() ?: throw FakeServer.ApiError(400, "userId is required")
        val projectId = part("projectId")?.toIntOrNull() ?: throw FakeServer.ApiError(400, "projectId is required")
        val p = project(projectId)
        val selfie = parts["file"]?.takeIf { it.isNotEmpty() }
        if (p.get("selfie").asInt == 1 && selfie == null) return@on failed("Please click a selfie to mark attendance")
        if (p.get("location").asInt == 1 && part("latitude") == null) return@on failed("Your current location is not found.")
        val now = java.time.LocalTime.now().withNano(0).toString().let { if (it.length == 5) "$it:00" else it }
        val day = attendance().day(userId, projectId, java.time.LocalDate.now())
        val slot = part("slot")?.toIntOrNull()
        when {
            slot != null -> {
                if (day.slots.containsKey(slot)) return@on failed("Attendance for slot $slot is already marked")
                day.slots[slot] = now
            }
            part("attendanceType") == "1" -> {
                if (day.checkinTime == null) return@on failed("Please check in before checking out")
                if (day.checkoutTime != null) return@on failed("Check-out is already marked for today")
                day.checkoutTime = now
                day.checkoutLocation = part("location")
            }
            else -> {
                if (day.checkinTime != null) return@on failed("Attendance is already marked for today")
                day.checkinTime = now
                day.checkinLocation = part("location")
            }
        }
        if (selfie != null) day.selfies++
        // The stand-in does no face matching: a mark with a selfie counts as verified (1), one
        // without a selfie on a project that does not ask for it as well.
        day.isVerified = 1
        mapOf("code" to 1000, "message" to "Attendance marked", "response" to day.isVerified)
    }
}

/** Shift statuses the worker set, by shift id; the shift each worker started and ended, by user and day. */
class ShiftState {
    val statuses = HashMap<Int, Int>()
    val timings = HashMap<Pair<Int, java.time.LocalDate>, Array<String?>>()
}

private fun FakeServer.shiftRoutes() {
    val shifts = { state.store("shifts") { ShiftState() } }
    on("GET", "workershift/getWorkerShiftDetailsAppV2") { r ->
        val workerId = r.int("worker_id") ?: throw FakeServer.ApiError(400, "worker_id is required")
        val date = r.q("shift_date")?.let { java.time.LocalDate.parse(it) } ?: throw FakeServer.ApiError(400, "shift_date is required")
        val today = java.time.LocalDate.now()
        val list = (data("shifts.json") as JsonObject).getAsJsonArray("shifts").map { it.asJsonObject }
            .filter { it.get("worker_id").asInt == workerId && today.plusDays(it.get("dayOffset").asLong) == date }
            .map { s ->
                s.deepCopy().apply {
                    remove("dayOffset")
                    addProperty("shift_date", date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
                    shifts().statuses[get("shift_id").asInt]?.let { addProperty("shift_status", it) }
                    addProperty("is_current_shift", if (date == today) 1 else 0)
                }
            }
        mapOf("code" to 1000, "message" to "Success", "response" to list)
    }
    // Start and end of today's shift (shift timing): "yyyy-MM-dd HH:mm:ss" from the times the app sends.
    fun timing(userId: Int): Map<String, Any?> {
        val t = shifts().timings[userId to java.time.LocalDate.now()]
        return mapOf("code" to 1000, "message" to java.time.LocalDate.now().toString(), "response" to t?.let {
            mapOf("userId" to userId, "shiftStartTime" to it[0], "shiftEndTime" to it[1]) })
    }
    on("GET", "worker/getShiftTimingsOfWorker") { r ->
        timing(r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required"))
    }
    on("POST", "worker/addUpdateWorkerAttendence") { r ->
        val userId = r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required")
        fun at(name: String) = r.q(name)?.toLongOrNull()?.let {
            java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(it), java.time.ZoneId.systemDefault())
                .withNano(0).toString().replace("T", " ").let { s -> if (s.length == 16) "$s:00" else s }
        }
        val t = shifts().timings.getOrPut(userId to java.time.LocalDate.now()) { arrayOfNulls(2) }
        at("shiftStartTime")?.let { if (t[0] != null) throw FakeServer.ApiError(400, "Your shift is already started"); t[0] = it }
        at("shiftEndTime")?.let {
            if (t[0] == null) throw FakeServer.ApiError(400, "Please start your shift first")
            if (t[1] != null) throw FakeServer.ApiError(400, "Your shift is already ended")
            t[1] = it
        }
        timing(userId)
    }
    on("POST", "workershift/updateWorkerShiftStatusFromApp") { r ->
        val shiftId = r.int("shiftId") ?: throw FakeServer.ApiError(400, "shiftId is required")
        val status = r.int("shiftStatus") ?: throw FakeServer.ApiError(400, "shiftStatus is required")
        shifts().statuses[shiftId] = status
        mapOf("code" to 1000, "message" to "Shift status updated", "response" to mapOf("shiftId" to shiftId, "shiftStatus" to status))
    }
}
