// Part of the server stand-in (see FakeServer): phone + OTP login (LoginFragment, OtpFragment) and the
// user it creates, which the other areas find by the token the app sends in "Authorization".
package com.gardavia.eflex.backend

import java.net.URLDecoder
import java.util.UUID

class LoginState {
    class User(val userId: Int, val phone: String, var roleType: Int, val referralCode: String) {
        var bindToken: String? = null

        /** When the user signed up; the worker record dates from then. */
        val insertedOn = System.currentTimeMillis()
    }

    /** OTPs issued and not yet used, by otp_uuid: (phone, otp). */
    val otps = HashMap<String, Pair<String, String>>()

    /** Tokens given for a verified phone: token to phone. */
    val tokens = HashMap<String, String>()

    /** Users created by addUserRolePhoneNumber, by phone. */
    val users = LinkedHashMap<String, User>()

    /** Sessions opened by user/session, as sent. */
    val sessions = ArrayList<Map<String, String>>()

    /** The last OTP sent to this phone (what its SMS says). */
    val lastOtp = HashMap<String, String>()

    fun userByToken(token: String?): User? = tokens[token]?.let { users[it] }

    /** A new token for a phone whose OTP was accepted. */
    fun tokenFor(phone: String): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = phone }

    /** The user of this phone, made on its first sign-up. */
    fun userFor(phone: String, role: Int): User = users.getOrPut(phone) {
        val id = 100 + users.size + 1
        User(id, phone, role, "EF$id")
    }
}

val FakeServer.login: LoginState get() = state.store("login") { LoginState() }

/** Fields of a form-encoded body (@FormUrlEncoded calls). */
fun FakeServer.Request.formFields(): Map<String, String> = String(body).split("&").filter { it.isNotEmpty() }.associate {
    URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
}

/** The user whose token the call carries; 401 for a missing or unknown token. */
fun FakeServer.loggedIn(r: FakeServer.Request): LoginState.User =
    login.userByToken(r.token) ?: throw FakeServer.ApiError(401, "Session expired, please log in again")

fun FakeServer.loginRoutes() {
    on("GET", "login/phone") { r ->
        val phone = r.q("number").orEmpty()
        if (!Regex("\\d{10}").matches(phone)) throw FakeServer.ApiError(400, "Enter a valid 10 digit mobile number")
        val otp = "%04d".format((0..9999).random())
        val uuid = UUID.randomUUID().toString()
        login.otps[uuid] = phone to otp
        login.lastOtp[phone] = otp
        println("SMS to $phone: $otp is your eFlex login OTP")
        mapOf("code" to 1000, "message" to "OTP sent",
            "response" to mapOf("status" to "OTP sent to ******${phone.takeLast(4)}", "otp_uuid" to uuid))
    }

    on("GET", "login/verifyOTP") { r ->
        val issued = login.otps[r.q("otp_uuid")]
        if (issued == null || issued.second != r.q("otp")) {
            mapOf("code" to 1001, "message" to "Invalid OTP",
                "response" to mapOf("status" to "The OTP entered is incorrect, please re-try."))
        } else {
            login.otps.remove(r.q("otp_uuid"))
            val token = login.tokenFor(issued.first)
            mapOf("code" to 1000, "message" to "OTP verified", "response" to mapOf("status" to "OTP verified", "token" to token))
        }
    }

    on("POST", "user/addUserRolePhoneNumber") { r ->
        val f = r.formFields()
        val phone = f["phone_number"].orEmpty()
        if (phone !in login.tokens.values) throw FakeServer.ApiError(401, "Phone number $phone is not verified")
        val user = login.userFor(phone, f["role_type"]?.toIntOrNull() ?: 4)
        mapOf("code" to 1000, "message" to "User saved", "response" to mapOf(
            "userId" to user.userId, "phoneNumber" to user.phone, "countryCode" to f["country_code"],
            "roleType" to user.roleType, "referralCode" to user.referralCode, "gmail_id" to f["gmail_id"],
            "userStatus" to 1, "user_status" to 1,
        ))
    }

    on("POST", "user/setUserBindToken") { r ->
        val user = loggedIn(r)
        if (user.userId != r.int("userId")) throw FakeServer.ApiError(403, "Token does not belong to this user")
        user.bindToken = r.token
        mapOf("code" to 1000, "message" to "Token updated", "response" to mapOf(
            "bindToken" to user.bindToken, "tokenId" to user.userId, "userId" to user.userId))
    }

    on("POST", "user/session") { r ->
        val user = loggedIn(r)
        login.sessions.add(r.query + ("user_id" to user.userId.toString()))
        mapOf("code" to 1000, "message" to "Session created", "response" to mapOf(
            "sessionId" to login.sessions.size, "userId" to user.userId, "deviceRegistrationId" to r.q("device_registration_id"),
            "appVersion" to r.q("app_version"), "androidVersion" to r.q("android_version"), "brand" to r.q("brand"),
            "ipAddress" to r.q("ip_address"), "macAddress" to r.q("mac_address"),
        ))
    }
}
