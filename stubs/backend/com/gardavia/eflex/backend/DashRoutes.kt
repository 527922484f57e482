// Part of the server stand-in (see FakeServer): the paths the dashboards call on start (popups, job popup,
// WhatsApp opt-in, app update details, helpline numbers, refer-and-earn template, TCS rejoin notification).
package com.gardavia.eflex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** What the dashboard paths remember. */
class DashState {
    /** A popup of the catalogue (popup_templates.json) sent to one user. */
    class Popup(val popupId: Int, val userId: Int, val templateId: Int) {
        var read = false
    }

    /** A job popup (JobBannerData fields) shown to every user until that user closes it. */
    class JobPopup(val fields: Map<String, Any?>) {
        val readBy = HashSet<Int>()
        val id get() = fields["jobBannerId"] as Int
    }

    val popups = ArrayList<Popup>()
    val jobPopups = ArrayList<JobPopup>()

    /** WhatsApp opt-ins per user id: the number the user subscribed. */
    val whatsapp = HashMap<Int, String>()

    /** Notification tracking codes marked converted, as "code/userId". */
    val converted = ArrayList<String>()

    /** Assignment ids whose rejoin notification was asked for. */
    val rejoins = ArrayList<Int>()

    /** Sends the catalogue popup templateId to the user; returns its popupId. */
    fun send(userId: Int, templateId: Int): Int =
        Popup(popups.size + 1, userId, templateId).also { popups.add(it) }.popupId
}

val FakeServer.dash: DashState get() = state.store("dash") { DashState() }

fun FakeServer.dashRoutes() {
    fun answer(response: Any?, message: String = "Success") = mapOf("code" to 1000, "message" to message, "response" to response)
    fun template(id: Int?): JsonObject = (data("popup_templates.json") as JsonArray).map { it.asJsonObject }
        .firstOrNull { it["templateId"].asInt == id } ?: throw FakeServer.ApiError(404, "No popup template $id")
    fun userId(r: FakeServer.Request, name: String) = r.int(name) ?: throw FakeServer.ApiError(400, "$name is required")

    // Unread popups of the user: video popups apart (the dashboard plays the first), the others by page and template.
    on("GET", "popups/unread") { r ->
        val user = userId(r, "userId")
        val unread = dash.popups.filter { it.userId == user && !it.read }.map { it to template(it.templateId) }
        val (videos, others) = unread.partition { (_, t) -> t["youtubeVideoUrl"]?.takeUnless { it.isJsonNull } != null }
        mapOf(
            "code" to 1000, "message" to "Success",
            "response" to others.map { (_, t) -> mapOf("page" to t["page"].asString, "templateId" to t["templateId"].asInt) },
            "videoResponse" to videos.map { (p, t) ->
                mapOf("popupId" to p.popupId, "title" to t["title"].asString, "message" to t["message"].asString,
                    "youtubeVideoUrl" to t["youtubeVideoUrl"].asString)
            },
        )
    }
    on("GET", "popups/getContent") { r ->
        val user = userId(r, "userId")
        val templateId = userId(r, "templateId")
        val popup = dash.popups.lastOrNull { it.userId == user && it.templateId == templateId }
            ?: throw FakeServer.ApiError(404, "No popup $templateId for user $user")
        answer(template(templateId).deepCopy().apply { addProperty("popupId", popup.popupId) })
    }
    // Closes a popup (popupId) or, for the job popup, one job banner for one user (jobBannerId + userId).
    on("POST", "popups/markRead") { r ->
        val banner = r.int("jobBannerId")
        if (banner != null) {
            val job = dash.jobPopups.firstOrNull { it.id == banner } ?: throw FakeServer.ApiError(404, "No job popup $banner")
            job.readBy.add(userId(r, "userId"))
            answer("Job popup $banner marked read")
        } else {
            val id = userId(r, "popupId")
            val popup = dash.popups.firstOrNull { it.popupId == id } ?: throw FakeServer.ApiError(404, "No popup $id")
            popup.read = true
            answer("Popup $id marked read")
        }
    }
    on("POST", "popups/markConverted") { r ->
        val code = r.q("code")?.takeIf { it.isNotBlank() } ?: throw FakeServer.ApiError(400, "code is required")
        dash.converted.add("$code/${userId(r, "userId")}")
        answer("Notification $code marked converted")
    }
    on("GET", "popups/getJobsPopup") { r ->
        val user = userId(r, "userId")
        answer(dash.jobPopups.filter { user !in it.readBy }.map { it.fields })
    }

    // WhatsApp opt-in: GET tells whether the user subscribed, POST subscribes a 10-digit number.
    on("GET", "user/whatsapp") { r ->
        val number = dash.whatsapp[userId(r, "user_id")]
        answer(mapOf("permission" to (if (number != null) 1 else 0), "whatsappNumber" to number,
            "message" to if (number != null) "SUBSCRIBED" else "NOT_SUBSCRIBED"))
    }
    on("POST", "user/whatsapp") { r ->
        val user = userId(r, "user_id")
        val mobile = r.q("mobile_number").orEmpty()
        val ok = Regex("\\d{10}").matches(mobile)
        if (ok && r.int("permission") == 1) dash.whatsapp[user] = mobile
        else if (ok) dash.whatsapp.remove(user)
        answer(mapOf("permission" to (if (ok) r.int("permission") else 0), "whatsappNumber" to mobile,
            "message" to if (ok) "SUCCESS" else "INVALID_NUMBER"))
    }

    on("GET", "configmaster/getJobsAppDetails") { answer(mapOf("content" to data("app_details.json"))) }
    on("GET", "configmaster/getHelplineNo") { answer(data("helpline.json")) }
    on("GET", "worker/findNotificationByTemplateName") { r ->
        val name = r.q("template_name") ?: throw FakeServer.ApiError(400, "template_name is required")
        val found = (data("notification_templates.json") as JsonArray).map { it.asJsonObject }
            .firstOrNull { it["templateName"].asString == name } ?: throw FakeServer.ApiError(404, "No template $name")
        answer(found)
    }
    on("POST", "tcs/rejoinUsersNotification") { r ->
        val assign = userId(r, "assignId")
        dash.rejoins.add(assign)
        answer("Rejoin request sent for assignment $assign")
    }
}
