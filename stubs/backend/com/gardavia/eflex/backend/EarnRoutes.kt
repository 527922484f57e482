// Part of the server stand-in (see FakeServer): the rate card paths of the people area (RateCardFragment,
// nav 2, and the rate card sheet of the payment tab) and the worker record the rate card screen reads
// first. A worker's rate card covers the clients its payment records (PeopleState.earnings) are with,
// priced from stubs/backend/data/rate_cards.json.
package com.gardavia.eflex.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun FakeServer.earnRoutes() {
    val people = { state.store("people") { PeopleState() } }
    val catalogue = { data("rate_cards.json") as JsonObject }
    val flipkart = { catalogue().getAsJsonArray("flipkart").map { it.asJsonObject } }
    fun isFlipkart(c: JsonObject) = c["name"].asString.equals("Flipkart", true)
    /** The catalogue clients these payment records are with, in catalogue order. */
    fun clientsOf(rows: List<PeopleState.Earning>): List<JsonObject> {
        val names = rows.map { it.clientName.lowercase() }.toSet()
        return catalogue().getAsJsonArray("clients").map { it.asJsonObject }.filter { it["name"].asString.lowercase() in names }
    }
    fun signed(r: FakeServer.Request) { if (r.token.isNullOrEmpty()) throw FakeServer.ApiError(401, "Unauthorized") }

    // The worker record of the token's user (UserData fields, onboarding's workerRecord): the worker id of its
    // payment records, the rate card it is paid on and its on-board date.
    on("GET", "worker/getWorkerDetails") { r ->
        val user = loggedIn(r)
        val mine = people().earnings.filter { it.userId == user.userId }
        val clients = clientsOf(mine)
        val rateCard = if (clients.any { isFlipkart(it) }) flipkart().first()["rateCardName"].asString
            else clients.firstOrNull()?.let { "${it["name"].asString} Rate Card" }
        val worker = workerRecord(user).apply { mine.lastOrNull()?.let { put("workerId", it.workerId) }; put("rateCardType", rateCard) }
        // On board no later than the first day the client reported.
        mine.minOfOrNull { it.date }?.let { day ->
            worker["workerInsertedOn"] = minOf(user.insertedOn, day.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli())
        }
        done(page(listOf(worker)))
    }

    // RateCardDetails: the Flipkart grid if the worker delivers for Flipkart, and a per-task value per other client.
    on("GET", "worker/rateCards") { r ->
        signed(r)
        val worker = r.int("workerId") ?: throw FakeServer.ApiError(400, "workerId is required")
        val clients = clientsOf(people().earnings.filter { it.workerId == worker })
        done(mapOf("Flipkart" to (if (clients.any { isFlipkart(it) }) flipkart() else JsonArray()),
            "clients" to clients.filter { !isFlipkart(it) && !it["value"].isJsonNull }
                .map { mapOf("name" to it["name"].asString, "value" to it["value"].asDouble) }))
    }

    // RateCardNew: the user's clients (Client fields), Flipkart with its grid as slabs.
    on("GET", "worker/rateCardsRocket") { r ->
        signed(r)
        val user = r.int("user_id") ?: throw FakeServer.ApiError(400, "user_id is required")
        val slabs = flipkart().map {
            mapOf("rateCardName" to it["rateCardName"].asString, "zone" to it["zone"].asString, "city" to it["city"].asString,
                "conversionMin" to it["conversionMin"].asInt, "conversionMax" to it["conversionMax"].asInt,
                "orderMin" to it["minShipment"].asInt, "orderMax" to it["maxShipment"].asInt,
                "value" to it["allocatedShipmentsValue"].asDouble)
        }
        done(mapOf("clients" to clientsOf(people().earnings.filter { it.userId == user }).map { c ->
            c.deepCopy().apply { if (isFlipkart(c)) add("slabs", gson.toJsonTree(slabs)) }
        }))
    }
}
