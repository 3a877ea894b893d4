// Stand-in for the Fitbit Web API and its OAuth2 authorize page: one HTTPS server on loopback holding one tracker's days
// (steps, minutes asleep, calories out) from its data file or a test, and the codes and tokens it issued to the registered app.
package com.alrerio.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.tls.HandshakeCertificates
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.util.Base64
import java.util.UUID

class FitbitServer {
    private class Day(val steps: Int, val minutesAsleep: Int?, val calories: Int)
    private class Reply(val code: Int, val body: Any, val location: String? = null)

    private lateinit var server: HttpsServer
    private lateinit var app: JsonObject
    private val days = HashMap<LocalDate, Day>()
    private val codes = HashSet<String>()
    private val accessTokens = HashMap<String, Instant>()
    private val refreshTokens = HashSet<String>()
    lateinit var baseUrl: String
        private set

    /** Serves on a free loopback port, with the backend stand-in's certificate (which BackendServer.start makes the JVM trust). */
    fun start(): FitbitServer {
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(BackendServer.cert).build().sslContext())
        server.createContext("/") { handle(it) }
        baseUrl = "https://127.0.0.1:${server.address.port}/"
        val data = JsonParser.parseString(javaClass.getResource("/fitbit-data.json")!!.readText()).asJsonObject
        app = data["app"].asJsonObject
        for (d in data["days"].asJsonArray.map { it.asJsonObject })
            setDay(LocalDate.now().plusDays(d["day"].asLong), d["steps"].asInt, d["minutesAsleep"]?.asInt, d["calories"].asInt)
        server.start()
        return this
    }

    /** What the tracker recorded on [date]; null [minutesAsleep]: no sleep logged that night. */
    @Synchronized
    fun setDay(date: LocalDate, steps: Int, minutesAsleep: Int?, calories: Int) { days[date] = Day(steps, minutesAsleep, calories) }

    /** Lets every access token issued so far run out, as they do after their expires_in. */
    @Synchronized
    fun expireTokens() = accessTokens.replaceAll { _, _ -> Instant.EPOCH }

    /** The user revokes the app's access in their Fitbit account: no token issued so far works. */
    @Synchronized
    fun revokeAccess() { accessTokens.clear(); refreshTokens.clear() }

    private fun handle(ex: HttpExchange) = synchronized(this) {
        val q = listOfNotNull(ex.requestURI.rawQuery, String(ex.requestBody.readBytes())).flatMap { it.split('&') }.filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val path = ex.requestURI.path.trim('/')
        val range = Regex("""1/user/-/(activities/steps|activities/tracker/calories|sleep)/date/([\d-]+)/([\d-]+)\.json""").matchEntire(path)
        val reply = when {
            ex.requestMethod == "GET" && path == "oauth2/authorize" -> authorize(q)
            ex.requestMethod == "POST" && path == "oauth2/token" -> token(q, ex.requestHeaders.getFirst("Authorization"))
            ex.requestMethod == "GET" && range != null -> tokenError(ex.requestHeaders.getFirst("Authorization"))
                ?: series(range.groupValues[1], LocalDate.parse(range.groupValues[2]), LocalDate.parse(range.groupValues[3]))
            else -> error(404, "not_found", "The API you are requesting could not be found.")
        }
        val bytes = Gson().toJson(reply.body).toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json")
        reply.location?.let { ex.responseHeaders.set("Location", it) }
        ex.sendResponseHeaders(reply.code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun error(code: Int, type: String, message: String) =
        Reply(code, mapOf("errors" to listOf(mapOf("errorType" to type, "message" to message)), "success" to false))

    /** The page where the user allows the app: it sends the browser back to the app's redirect URI with a new code. */
    private fun authorize(q: Map<String, String>): Reply {
        if (q["client_id"] != app["clientId"].asString || q["redirect_uri"] != app["redirectUri"].asString || q["response_type"] != "code")
            return error(400, "invalid_request", "Invalid client_id, redirect_uri or response_type.")
        val code = UUID.randomUUID().toString().also { codes.add(it) }
        return Reply(302, mapOf<String, Any>(), "${q["redirect_uri"]}?code=$code")
    }

    private fun token(q: Map<String, String>, authorization: String?): Reply {
        val client = authorization?.removePrefix("Basic ")?.let { runCatching { String(Base64.getMimeDecoder().decode(it)) }.getOrNull() }
        if (client != "${app["clientId"].asString}:${app["clientSecret"].asString}") return error(401, "invalid_client", "Invalid authorization header.")
        val granted = when (q["grant_type"]) {
            "authorization_code" -> q["redirect_uri"] == app["redirectUri"].asString && codes.remove(q["code"])
            "refresh_token" -> refreshTokens.remove(q["refresh_token"])
            else -> false
        }
        if (!granted) return error(400, "invalid_grant", "Authorization code or refresh token invalid: ${q["code"] ?: q["refresh_token"]}")
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Instant.now().plusSeconds(28800)
        refreshTokens.add(refresh)
        return Reply(200, mapOf("access_token" to access, "refresh_token" to refresh, "expires_in" to 28800, "scope" to app["scope"].asString,
            "token_type" to "Bearer", "user_id" to app["userId"].asString))
    }

    private fun tokenError(authorization: String?): Reply? {
        val expiry = accessTokens[authorization?.removePrefix("Bearer ")] ?: return error(401, "invalid_token", "Access token invalid: $authorization")
        return if (expiry.isBefore(Instant.now())) error(401, "expired_token", "Access token expired: $authorization") else null
    }

    /** Every day of the range for steps and calories (0 when nothing was recorded), the nights with sleep logged for sleep. */
    private fun series(what: String, from: LocalDate, to: LocalDate): Reply {
        val range = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.toList()
        return Reply(200, when (what) {
            "sleep" -> mapOf("sleep" to range.mapNotNull { d -> days[d]?.minutesAsleep?.let { mapOf("dateOfSleep" to d.toString(), "minutesAsleep" to it) } })
            "activities/steps" -> mapOf("activities-steps" to range.map { mapOf("dateTime" to it.toString(), "value" to (days[it]?.steps ?: 0).toString()) })
            else -> mapOf("activities-tracker-calories" to range.map { mapOf("dateTime" to it.toString(), "value" to (days[it]?.calories ?: 0).toString()) })
        })
    }
}
