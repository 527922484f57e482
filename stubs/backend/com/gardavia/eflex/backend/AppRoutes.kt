// Part of the server stand-in (see FakeServer): the paths that the start and the dashboards call.
package com.gardavia.eflex.backend

fun FakeServer.appRoutes() {
    on("POST", "user/saveUserAppVersion") { r ->
        val userId = r.int("userId") ?: throw FakeServer.ApiError(400, "userId is required")
        state.appVersions[userId] = r.q("appVersion").orEmpty()
        val saved = mapOf(
            "userAppVersionId" to state.appVersions.size, "userId" to userId, "appVersion" to r.q("appVersion"),
            "androidVersion" to r.q("androidVersion"), "brand" to r.q("brand"), "insertedBy" to r.int("insertedBy"),
        )
        ok(mapOf("content" to saved), "App version saved")
    }
}
