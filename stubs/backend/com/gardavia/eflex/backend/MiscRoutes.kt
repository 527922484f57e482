// Part of the server stand-in (see FakeServer): the paths the background jobs call (location fixes
// sent by LocationTrackerService, device permissions reported by the dashboard).
package com.gardavia.eflex.backend

import com.google.gson.JsonParser

/** What the background paths remember. */
class MiscState {
    /** The location fixes received per user id, in the order they came (LocationDataRequestItem fields). */
    val fixes = HashMap<Int, MutableList<Map<String, Any?>>>()

    /** The last device permissions reported per user id (SavePermission fields). */
    val permissions = HashMap<Int, Map<String, Any?>>()
}

val FakeServer.misc: MiscState get() = state.store("misc") { MiscState() }

fun FakeServer.miscRoutes() {
    on("POST", "worker/saveGeolocationList") { r ->
        if (r.token.isNullOrEmpty()) throw FakeServer.ApiError(401, "Unauthorized")
        val items = runCatching { JsonParser.parseString(String(r.body)).asJsonArray }.getOrNull()
            ?: throw FakeServer.ApiError(400, "A list of locations is required")
        val saved = items.map { e ->
            val o = e.asJsonObject
            fun str(k: String) = o.get(k)?.takeUnless { it.isJsonNull }?.asString
            val lat = str("latitude")?.toDoubleOrNull()
            val lng = str("longitude")?.toDoubleOrNull()
            val userId = str("user_id")?.toIntOrNull()
            if (lat == null || lng == null || userId == null) throw FakeServer.ApiError(400, "latitude, longitude and user_id are required")
            mapOf(
                "latitude" to str("latitude"), "longitude" to str("longitude"), "time_millies" to str("time_millies")?.toLongOrNull(),
                "user_id" to userId, "distance" to str("distance")?.toFloatOrNull(), "isCellTower" to str("isCellTower")?.toIntOrNull(),
            )
        }
        saved.forEach { misc.fixes.getOrPut(it["user_id"] as Int) { ArrayList() }.add(it) }
        ok(saved, "${saved.size} locations saved")
    }

    on("POST", "user/saveUserDevicePermission") { r ->
        val userId = r.int("userId")?.takeIf { it > 0 } ?: throw FakeServer.ApiError(400, "userId is required")
        val saved = mapOf(
            "user_permission_id" to (misc.permissions[userId]?.get("user_permission_id") ?: misc.permissions.size + 1), "userId" to userId,
            "backgroundPermission" to r.int("backgroundPermission"), "locationPermission" to r.int("locationPermission"),
            "deviceGps" to r.int("deviceGps"), "locationService" to r.int("locationService"),
            "inserted_on" to java.time.LocalDateTime.now().withNano(0).toString(),
        )
        misc.permissions[userId] = saved
        saved
    }
}
