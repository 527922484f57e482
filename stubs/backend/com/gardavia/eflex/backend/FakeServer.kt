// Stand-in for the app's server (not part of this repository): a small HTTP server on this machine
// that answers the WebService paths from state it keeps in memory and from the catalogue files in
// stubs/backend/data. Each area of the app adds its paths in a routes file beside this one.
package com.gardavia.eflex.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder

class FakeServer(private val port: Int = DEFAULT_PORT) {

    /** One call as the app sent it. */
    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: ByteArray,
    ) {
        fun q(name: String): String? = query[name]
        fun int(name: String): Int? = query[name]?.toIntOrNull() ?: json()?.get(name)?.takeIf { it.isJsonPrimitive }?.asInt
        fun json(): JsonObject? = runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrNull()
        val token: String? get() = headers["authorization"]
    }

    /** Thrown by a handler to answer with an HTTP error; the body carries code and message as the app reads them. */
    class ApiError(val status: Int, message: String) : RuntimeException(message)

    private val routes = HashMap<String, (Request) -> Any?>()
    private var server: HttpServer? = null
    val gson = Gson()

    /** Everything the server remembers, reset between tests. */
    var state = State()

    fun on(method: String, path: String, handler: (Request) -> Any?) {
        routes["$method ${path.trim('/')}"] = handler
    }

    init {
        appRoutes()
        workRoutes()
        loginRoutes()
        dashRoutes()
        onboardingRoutes()
        peopleRoutes()
        earnRoutes()
        miscRoutes()
        cognitoRoutes()
    }

    fun start(): FakeServer {
        val s = HttpServer.create(InetSocketAddress("localhost", port), 0)
        s.createContext("/") { ex -> answer(ex) }
        s.start()
        server = s
        println("FakeServer listening on http://localhost:$port/")
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(ex: HttpExchange) {
        val method = ex.requestMethod
        val path = ex.requestURI.rawPath.trim('/')
        val query = parseQuery(ex.requestURI.rawQuery)
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
        val request = Request(method, path, query, headers, ex.requestBody.readBytes())
        state.calls.add("$method $path")
        // A route ending in "/*" takes every path below it; a handler's ByteArray goes out as the file it is.
        val (status, answer) = try {
            val handler = routes["$method $path"] ?: routes["$method ${path.substringBefore('/')}/*"]
                ?: throw ApiError(404, "No such path: $method $path")
            200 to handler(request)
        } catch (e: ApiError) {
            e.status to mapOf("code" to e.status, "message" to e.message)
        }
        val bytes = answer as? ByteArray ?: gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", if (answer is ByteArray) URLConnection.guessContentTypeFromName(path)
            ?: "application/octet-stream" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split("&")?.filter { it.isNotEmpty() }?.associate {
            val k = it.substringBefore("=")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        } ?: emptyMap()

    /** A catalogue file of stubs/backend/data, as JSON. */
    fun data(name: String): Any = JsonParser.parseString(File(DATA_DIR, name).readText())

    /** One page holding the whole list, as the app's paged responses (content and totals) read it. */
    fun page(content: List<Any?>): Map<String, Any?> = mapOf(
        "content" to content, "empty" to content.isEmpty(), "first" to true, "last" to true, "number" to 0,
        "numberOfElements" to content.size, "size" to content.size, "totalElements" to content.size, "totalPages" to 1)

    /** The usual success envelope of the app's responses: code 200, a message and the payload. */
    fun ok(response: Any?, message: String = "Success"): Map<String, Any?> =
        mapOf("code" to 200, "message" to message, "response" to response)

    companion object {
        const val DEFAULT_PORT = 8089
        val DATA_DIR = File(System.getProperty("backend.data", "stubs/backend/data"))

        @JvmStatic
        fun main(args: Array<String>) {
            FakeServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).start()
        }
    }
}
