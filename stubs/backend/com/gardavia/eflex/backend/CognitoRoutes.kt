// Stand-in for the AWS Cognito user-pool service (not part of this repository): the pool the password
// screens sign in to (cognito/AuthHelper, endpoint from cognito_endpoint in res/values/uicore.xml). The
// SDK posts JSON with "X-Amz-Target: AWSCognitoIdentityProviderService.<Op>"; only the operations the
// app's flows call are served. Passwords are kept as SRP-6a verifiers and checked with the same group,
// hashing and key derivation as the SDK's AuthenticationHelper. It listens on its own loopback port,
// beside FakeServer, because the SDK reads an error's kind from a "__type" field that FakeServer's error
// answers do not carry; it works on the state of the FakeServer made last.
package com.gardavia.eflex.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class CognitoState {
    class Account(val username: String, val sub: String, var salt: BigInteger, var verifier: BigInteger)

    /** An SRP sign-in between InitiateAuth and its PASSWORD_VERIFIER answer, by session. */
    class Pending(val username: String, val a: BigInteger, val b: BigInteger, val bigB: BigInteger, val secretBlock: String)

    val accounts = HashMap<String, Account>()
    val pending = HashMap<String, Pending>()

    /** The last forgot-password code sent to each user (what its SMS says). */
    val resetCodes = HashMap<String, String>()

    /** Access and refresh tokens issued: token to username. */
    val accessTokens = HashMap<String, String>()
    val refreshTokens = HashMap<String, String>()

    /** Sets a user's password, as an administrator of the pool does (AdminSetUserPassword). */
    fun setPassword(username: String, password: String) {
        val salt = BigInteger(1, ByteArray(16).also { random.nextBytes(it) })
        val account = accounts.getOrPut(username) { Account(username, UUID.randomUUID().toString(), salt, BigInteger.ZERO) }
        account.salt = salt
        account.verifier = G.modPow(x(salt, username, password), N)
    }

    fun passwordIs(username: String, password: String): Boolean =
        accounts[username]?.let { G.modPow(x(it.salt, username, password), N) == it.verifier } == true

    companion object {
        const val POOL_ID = "ap-south-1_eflexpool"
        const val CLIENT_ID = "eflexappclient"
        private val POOL_NAME = POOL_ID.substringAfter("_")
        val N = BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD" +
            "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED" +
            "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F" +
            "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B" +
            "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510" +
            "15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7" +
            "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200C" +
            "BBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16)
        val G: BigInteger = BigInteger.valueOf(2)
        private val K = BigInteger(1, sha256(N.toByteArray(), G.toByteArray()))
        private val random = SecureRandom()

        fun sha256(vararg parts: ByteArray): ByteArray =
            MessageDigest.getInstance("SHA-256").apply { parts.forEach { update(it) } }.digest()

        fun hmac(key: ByteArray, vararg parts: ByteArray): ByteArray =
            Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")); parts.forEach { update(it) } }.doFinal()

        /** x = H(salt | H(poolName | username | ":" | password)), as the SDK computes it. */
        private fun x(salt: BigInteger, username: String, password: String) =
            BigInteger(1, sha256(salt.toByteArray(), sha256("$POOL_NAME$username:$password".toByteArray())))

        /** The server half of SRP-6a: B = k*v + g^b. */
        fun serverB(v: BigInteger, b: BigInteger): BigInteger = K.multiply(v).add(G.modPow(b, N)).mod(N)

        /**
         * Whether the client's PASSWORD_CLAIM_SIGNATURE proves it knows the password: S = (A * v^u)^b, the
         * HKDF-SHA256 key from S salted with u ("Caldera Derived Key", 16 bytes), HMAC over pool name, user,
         * secret block and timestamp.
         */
        fun signatureMatches(p: Pending, v: BigInteger, timestamp: String, signature: String): Boolean {
            val u = BigInteger(1, sha256(p.a.toByteArray(), p.bigB.toByteArray()))
            val s = p.a.multiply(v.modPow(u, N)).modPow(p.b, N)
            val prk = hmac(u.toByteArray(), s.toByteArray())
            val key = hmac(prk, "Caldera Derived Key".toByteArray(), byteArrayOf(1)).copyOf(16)
            val expected = hmac(key, POOL_NAME.toByteArray(), p.username.toByteArray(),
                Base64.getDecoder().decode(p.secretBlock), timestamp.toByteArray())
            val sent = runCatching { Base64.getDecoder().decode(signature) }.getOrNull() ?: return false
            return MessageDigest.isEqual(expected, sent)
        }

        fun randomBytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }
    }
}

val FakeServer.cognito: CognitoState get() = state.store("cognito") { CognitoState() }

/** A failure as the service reports it: its kind (the SDK's exception class) and message. */
class CognitoError(val type: String, message: String) : RuntimeException(message)

private fun cognitoError(message: String, type: String = "NotAuthorizedException"): Nothing = throw CognitoError(type, message)

const val COGNITO_PORT = 8090
private var listener: HttpServer? = null
private var served: FakeServer? = null

private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

private fun JsonObject.param(group: String, name: String): String? = getAsJsonObject(group)?.str(name)

private fun b64url(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())

/** Tokens for a signed-in user; the app's server accepts the access token as the user's login (see LoginRoutes). */
private fun FakeServer.tokensFor(username: String, refreshToken: String? = null): Map<String, Any?> {
    val account = cognito.accounts.getValue(username)
    val now = System.currentTimeMillis() / 1000
    // The third part of each token is random bytes, not a signature over the first two parts, so
    // these tokens cannot be verified the way Cognito's RS256-signed tokens can.
    fun jwt(claims: Map<String, Any>) = b64url("""{"alg":"HS256","kid":"stand-in"}""") + "." +
        b64url(gson.toJson(claims + mapOf("sub" to account.sub, "iat" to now, "exp" to now + 3600,
            "jti" to UUID.randomUUID().toString()))) + "." +
        Base64.getUrlEncoder().withoutPadding().encodeToString(CognitoState.randomBytes(32))
    val access = jwt(mapOf("token_use" to "access", "username" to username, "client_id" to CognitoState.CLIENT_ID))
    val id = jwt(mapOf("token_use" to "id", "cognito:username" to username, "aud" to CognitoState.CLIENT_ID))
    val refresh = refreshToken ?: UUID.randomUUID().toString().also { cognito.refreshTokens[it] = username }
    cognito.accessTokens[access] = username
    login.tokens[access] = username
    return mapOf("AuthenticationResult" to mapOf("AccessToken" to access, "IdToken" to id,
        "RefreshToken" to refresh.takeIf { refreshToken == null }, "ExpiresIn" to 3600, "TokenType" to "Bearer"))
}

/**
 * The token is only looked up in accessTokens; the exp claim that tokensFor writes is never
 * checked, whereas Cognito rejects an expired access token.
 */
private fun FakeServer.userOfAccessToken(body: JsonObject): String =
    cognito.accessTokens[body.str("AccessToken").orEmpty()] ?: cognitoError("Invalid Access Token")

/** The pool's password policy: at least 6 characters. */
private fun checkPolicy(password: String?): String =
    password?.takeIf { it.length >= 6 }
        ?: cognitoError("Password does not conform to policy: Password not long enough", "InvalidPasswordException")

fun FakeServer.cognitoRoutes() {
    served = this
    if (listener == null) listener = HttpServer.create(InetSocketAddress("localhost", COGNITO_PORT), 0).apply {
        createContext("/") { ex ->
            val server = served!!
            val op = ex.requestHeaders.getFirst("X-Amz-Target")?.substringAfter("AWSCognitoIdentityProviderService.")
            server.state.calls.add("POST cognito $op")
            val (status, answer) = try {
                val body = runCatching { JsonParser.parseString(String(ex.requestBody.readBytes())).asJsonObject }.getOrNull()
                200 to server.cognitoAnswer(op, body ?: cognitoError("Request body is not JSON", "InvalidParameterException"))
            } catch (e: CognitoError) {
                400 to mapOf("__type" to e.type, "message" to e.message)
            } catch (e: Exception) {
                500 to mapOf("__type" to "InternalErrorException", "message" to e.toString())
            }
            val bytes = server.gson.toJson(answer).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }
}

private fun FakeServer.cognitoAnswer(op: String?, body: JsonObject): Any {
    // A request without a ClientId passes this check, whereas Cognito requires ClientId on
    // InitiateAuth, ForgotPassword and ConfirmForgotPassword and rejects a request that lacks it.
    if (body.str("ClientId") != null && body.str("ClientId") != CognitoState.CLIENT_ID) {
        cognitoError("User pool client ${body.str("ClientId")} does not exist.", "ResourceNotFoundException")
    }
    return when (op) {
        "InitiateAuth" -> {
            val username = body.param("AuthParameters", "USERNAME").orEmpty()
            when (body.str("AuthFlow")) {
                "USER_SRP_AUTH" -> {
                    val account = cognito.accounts[username] ?: cognitoError("User does not exist.", "UserNotFoundException")
                    val a = BigInteger(body.param("AuthParameters", "SRP_A") ?: "0", 16)
                    if (a.mod(CognitoState.N) == BigInteger.ZERO) cognitoError("SRP_A is invalid", "InvalidParameterException")
                    val b = BigInteger(1, CognitoState.randomBytes(128)).mod(CognitoState.N)
                    val pending = CognitoState.Pending(account.username, a, b, CognitoState.serverB(account.verifier, b),
                        Base64.getEncoder().encodeToString(CognitoState.randomBytes(64)))
                    val session = UUID.randomUUID().toString()
                    cognito.pending[session] = pending
                    mapOf("ChallengeName" to "PASSWORD_VERIFIER", "Session" to session, "ChallengeParameters" to mapOf(
                        "SALT" to account.salt.toString(16), "SRP_B" to pending.bigB.toString(16),
                        "SECRET_BLOCK" to pending.secretBlock, "USER_ID_FOR_SRP" to account.username,
                        "USERNAME" to account.username))
                }
                "USER_PASSWORD_AUTH" -> {
                    // Wrong passwords are refused every time with no limit, unlike Cognito, which
                    // starts refusing sign-ins after repeated failed attempts.
                    if (!cognito.passwordIs(username, body.param("AuthParameters", "PASSWORD").orEmpty())) {
                        cognitoError("Incorrect username or password.")
                    }
                    tokensFor(username)
                }
                "REFRESH_TOKEN_AUTH", "REFRESH_TOKEN" -> {
                    val token = body.param("AuthParameters", "REFRESH_TOKEN").orEmpty()
                    tokensFor(cognito.refreshTokens[token] ?: cognitoError("Invalid Refresh Token"), token)
                }
                else -> cognitoError("Auth flow ${body.str("AuthFlow")} is not enabled for this client.", "InvalidParameterException")
            }
        }

        "RespondToAuthChallenge" -> {
            if (body.str("ChallengeName") != "PASSWORD_VERIFIER") cognitoError("Unexpected challenge ${body.str("ChallengeName")}", "InvalidParameterException")
            val pending = cognito.pending.remove(body.str("Session").orEmpty()) ?: cognitoError("Invalid session for the user.")
            val sent = body.getAsJsonObject("ChallengeResponses") ?: cognitoError("ChallengeResponses is required", "InvalidParameterException")
            val account = cognito.accounts.getValue(pending.username)
            if (sent.str("PASSWORD_CLAIM_SECRET_BLOCK") != pending.secretBlock ||
                !CognitoState.signatureMatches(pending, account.verifier, sent.str("TIMESTAMP").orEmpty(),
                    sent.str("PASSWORD_CLAIM_SIGNATURE").orEmpty())) {
                cognitoError("Incorrect username or password.")
            }
            tokensFor(pending.username)
        }

        "ForgotPassword" -> {
            val username = body.str("Username").orEmpty()
            if (username !in cognito.accounts) cognitoError("Username/client id combination not found.", "UserNotFoundException")
            // The code is only printed to standard output and kept in resetCodes for tests to
            // read; Cognito sends it to the user by SMS or email.
            val code = "%06d".format((0..999999).random())
            cognito.resetCodes[username] = code
            println("SMS to $username: $code is your eFlex password reset code")
            mapOf("CodeDeliveryDetails" to mapOf("Destination" to "+91******${username.takeLast(4)}",
                "DeliveryMedium" to "SMS", "AttributeName" to "phone_number"))
        }

        "ConfirmForgotPassword" -> {
            val username = body.str("Username").orEmpty()
            // A code stays valid until it is used or replaced by a newer one, whereas Cognito's
            // confirmation codes expire.
            val code = cognito.resetCodes[username] ?: cognitoError("Invalid code provided, please request a code again.", "ExpiredCodeException")
            if (code != body.str("ConfirmationCode")) cognitoError("Invalid verification code provided, please try again.", "CodeMismatchException")
            cognito.setPassword(username, checkPolicy(body.str("Password")))
            cognito.resetCodes.remove(username)
            emptyMap<String, Any>()
        }

        "ChangePassword" -> {
            val username = userOfAccessToken(body)
            if (!cognito.passwordIs(username, body.str("PreviousPassword").orEmpty())) {
                cognitoError("Incorrect username or password.")
            }
            cognito.setPassword(username, checkPolicy(body.str("ProposedPassword")))
            emptyMap<String, Any>()
        }

        "GetUser" -> {
            val username = userOfAccessToken(body)
            mapOf("Username" to username, "UserAttributes" to listOf(
                mapOf("Name" to "sub", "Value" to cognito.accounts.getValue(username).sub),
                mapOf("Name" to "phone_number", "Value" to "+91$username")))
        }

        else -> cognitoError("Operation $op is not served by this stand-in", "InvalidParameterException")
    }
}
