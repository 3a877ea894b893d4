// Stand-in for the app's REST backend, its Auth0 tenant and its presigned file storage: one HTTPS server on loopback.
package com.alrerio.backend

import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import kotlin.math.roundToInt

class BackendServer {
    private val gson = Gson()
    private lateinit var server: HttpsServer
    private lateinit var db: JsonObject
    private val files = HashMap<String, Pair<String, ByteArray>?>()
    private val tokens = HashMap<String, String>()
    private var seq = 0
    private var mirrorChat = true
    lateinit var baseUrl: String
        private set
    lateinit var auth0Domain: String
        private set
    val auth0ClientId get() = db.o("auth0")!!.s("clientId")!!
    val auth0Audience get() = db.o("auth0")!!.s("audience")!!

    companion object {
        /**
         * One certificate per JVM, so clients built for an earlier server of this JVM still trust a later one; kept in a
         * system property, as each Robolectric sandbox loads this class anew but the JVM's default SSL context is made once.
         */
        internal val cert by lazy {
            HeldCertificate.decode(System.getProperty("alrerio.backend.cert") ?: HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
                .run { certificatePem() + privateKeyPkcs8Pem() }.also { System.setProperty("alrerio.backend.cert", it) })
        }
        const val trustStorePassword = "stand-in"
        val trustStore: File by lazy {
            File.createTempFile("backend-trust", ".p12").apply {
                deleteOnExit()
                outputStream().use {
                    KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("backend", cert.certificate) }
                        .store(it, trustStorePassword.toCharArray())
                }
            }
        }
    }

    /** Serves on a free loopback port; the JVM trusts its certificate from here on. mirrorChat=false leaves Firebase alone. */
    fun start(mirrorChat: Boolean = true): BackendServer {
        this.mirrorChat = mirrorChat
        // Auth0 serves certificates that chain to public roots, but this server's certificate is
        // self-signed for 127.0.0.1. HTTPS clients in this JVM trust it only through these
        // properties, and these properties make the default trust manager use this store instead
        // of the JVM's own.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(cert).build().sslContext())
        server.createContext("/") { handle(it) }
        auth0Domain = "127.0.0.1:${server.address.port}"
        baseUrl = "https://$auth0Domain/"
        load()
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    @Synchronized
    fun setSubscriptionActive(email: String, active: Boolean) = user(email).add("subscription", obj("is_active" to active))

    /** The live record of a user of the data file (with password, role and coach). */
    @Synchronized
    fun user(email: String) = all("users").first { it.s("email").equals(email, true) }

    /** Drops a user's records of a collection, e.g. the client's meal plan. */
    @Synchronized
    fun remove(collection: String, email: String) = delete(collection) { it.s("userId") == user(email).s("userId") }

    /** Adds a record to a collection of the data file, e.g. one more recipe to the foods. */
    @Synchronized
    fun add(collection: String, record: JsonObject) = insert(collection, record)

    /** The stored records of a collection of the data file (dailyCheckIns, mealLogs, messages, ...), of one user if given. */
    @Synchronized
    fun records(collection: String, email: String? = null) =
        all(collection).filter { email == null || it.s("userId") == user(email).s("userId") }

    private fun load() {
        val today = LocalDate.now()
        val text = javaClass.getResource("/backend-data.json")!!.readText().replace("{base}", baseUrl)
            .replace(Regex("""\{day([+-]\d+)(?: (\d\d:\d\d))?\}""")) { m ->
                val day = today.plusDays(m.groupValues[1].toLong())
                if (m.groupValues[2].isEmpty()) day.toString()
                else day.atTime(LocalTime.parse(m.groupValues[2])).atZone(ZoneId.systemDefault()).toInstant().toString()
            }
        db = JsonParser.parseString(text).asJsonObject
        all("files").forEach { files[it.s("name")!!] = it.s("contentType")!! to Base64.getDecoder().decode(it.s("data")) }
        if (mirrorChat) all("rooms").forEach { FirebaseDatabase.getInstance().getReference("rooms/${it.s("roomId")}").removeValue() }
        all("messages").forEach { it.addProperty("messageId", newId("msg")); mirror(it) }
    }

    // ---- plumbing

    private class Reply(val code: Int, val body: Any, val type: String = "application/json")
    private class Route(val method: String, val path: Regex, val open: Boolean, val handler: Call.() -> Reply)

    private inner class Call(val p: List<String>, val q: Map<String, String>, val raw: ByteArray, val me: JsonObject?, val ex: HttpExchange) {
        val body: JsonObject by lazy { if (raw.isEmpty()) JsonObject() else JsonParser.parseString(String(raw)).asJsonObject }
        val meId get() = me?.s("userId")
        fun inRange(date: String?) = inRange(date, q["fromDate"], q["toDate"])
    }

    private fun route(method: String, path: String, open: Boolean = false, handler: Call.() -> Reply) =
        Route(method, Regex(path.replace(Regex("""\{\w+}"""), "([^/]+)")), open, handler)

    private fun handle(ex: HttpExchange) = synchronized(this) {
        val reply = try {
            dispatch(ex)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, obj("statusCode" to 500, "message" to e.toString()))
        }
        val bytes = reply.body as? ByteArray ?: gson.toJson(tree(reply.body)).toByteArray()
        ex.responseHeaders.set("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val path = ex.requestURI.path.trim('/')
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val raw = ex.requestBody.readBytes()
        val me = tokens[ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]?.let { id -> all("users").first { it.s("userId") == id } }
        for (r in routes) {
            val m = r.path.matchEntire(path)?.takeIf { r.method == ex.requestMethod } ?: continue
            if (!r.open && me == null) return Reply(401, obj("statusCode" to 401, "message" to "Unauthorized"))
            return r.handler(Call(m.groupValues.drop(1), q, raw, me, ex))
        }
        return notFound()
    }

    private fun ok(body: Any) = Reply(200, body)
    private fun created(body: Any) = Reply(201, body)
    private fun notFound() = Reply(404, obj("statusCode" to 404, "message" to "Not found"))

    private fun tree(v: Any?): JsonElement = v as? JsonElement ?: gson.toJsonTree(v)
    private fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> if (v != null) add(k, tree(v)) } }
    private fun JsonObject.copyWith(vararg p: Pair<String, Any?>) = deepCopy().apply { p.forEach { (k, v) -> if (v == null) remove(k) else add(k, tree(v)) } }
    private fun JsonObject.s(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.n(k: String) = s(k)?.toDoubleOrNull() ?: 0.0
    private fun JsonObject.o(k: String) = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.a(k: String) = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
    private fun list(items: List<JsonObject>, offset: Int = 0, limit: Int? = null) =
        obj("list" to items.drop(offset).take(limit ?: items.size), "totalCount" to items.size,
            "nextCursor" to (offset + (limit ?: items.size)).takeIf { it < items.size }?.toString())

    private fun arr(name: String) = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
    private fun all(name: String) = arr(name).map { it.asJsonObject }
    private fun find(name: String, key: String, value: String?) = all(name).firstOrNull { it.s(key) == value }
    private fun insert(name: String, o: JsonObject) = o.also { arr(name).add(it) }
    private fun delete(name: String, match: (JsonObject) -> Boolean) = arr(name).asList().removeIf { match(it.asJsonObject) }
    private fun merge(into: JsonObject, from: JsonObject) {
        for ((k, v) in from.entrySet()) into.o(k)?.takeIf { v.isJsonObject }?.let { merge(it, v.asJsonObject) } ?: into.add(k, v.deepCopy())
    }

    private fun newId(prefix: String) = "$prefix-${System.currentTimeMillis()}${"%03d".format(seq++ % 1000)}"
    private fun now() = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
    private fun day(s: String?) = s?.takeIf { it.length >= 10 }?.let { LocalDate.parse(it.take(10)) }
    private fun inRange(date: String?, from: String?, to: String?): Boolean {
        val d = day(date) ?: return false
        return day(from)?.let { d >= it } != false && day(to)?.let { d <= it } != false
    }
    private fun overlaps(o: JsonObject, start: String, end: String, from: String?, to: String?) =
        day(from)?.let { day(o.s(end))!! >= it } != false && day(to)?.let { day(o.s(start))!! <= it } != false

    // ---- users and Auth0

    private fun userById(id: String?) = find("users", "userId", id)
    private fun brief(u: JsonObject) = obj("userId" to u.s("userId"), "firstName" to u.s("firstName"), "lastName" to u.s("lastName"), "profileImage" to (u.s("profileImage") ?: ""))

    private fun userView(u: JsonObject): JsonObject {
        val id = u.s("userId")
        return u.copyWith("password" to null, "role" to null, "coach" to null, "fcmTokens" to null,
            "permissions" to listOf(obj("id" to "perm-$id", "currentUserId" to id, "roleName" to u.s("role"), "status" to "ACTIVE", "commission" to 0)),
            "trainers" to listOfNotNull(userById(u.s("coach"))?.let {
                obj("id" to "trainer-$id", "currentUserId" to brief(it), "traineeUserId" to id, "roleName" to "coach", "status" to "ACTIVE", "commission" to 0)
            }))
    }

    private fun updateUser(u: JsonObject, body: JsonObject): JsonObject {
        for ((k, v) in body.entrySet()) {
            val target = if (k in setOf("firstName", "lastName", "email", "phoneNumber", "countryCode", "profileImage", "password")) u
            else u.o("userInfo") ?: JsonObject().also { u.add("userInfo", it) }
            val old = target[k]
            if (old?.isJsonPrimitive == true && old.asJsonPrimitive.isNumber && v.isJsonPrimitive && v.asJsonPrimitive.isString)
                v.asString.toDoubleOrNull()?.let { target.addProperty(k, it) }
            else target.add(k, v)
        }
        u.addProperty("updatedAt", now())
        return u
    }

    private fun authError(code: Int, error: String, description: String) = Reply(code, obj("error" to error, "error_description" to description))

    private fun idToken(u: JsonObject): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = obj("iss" to baseUrl, "sub" to "auth0|${u.s("userId")}", "aud" to auth0ClientId, "email" to u.s("email"),
            "iat" to Instant.now().epochSecond, "exp" to Instant.now().epochSecond + 86400)
        // Auth0 signs ID tokens with RS256 or HS256. This token's header says alg none, and its
        // third part is only base64url of fixed text, so it decodes like an ID token but carries
        // no signature.
        return listOf("""{"alg":"none","typ":"JWT"}""", claims.toString(), "stand-in").joinToString(".") { enc.encodeToString(it.toByteArray()) }
    }

    // ---- chat

    private fun member(room: JsonObject?, userId: String?) = room?.a("members")?.firstOrNull { it.s("userId") == userId }

    private fun roomView(room: JsonObject, me: String?): JsonObject {
        val seen = member(room, me)?.s("lastReadMessageId") ?: ""
        val unread = all("messages").count { it.s("roomId") == room.s("roomId") && it.s("userId") != me && it.s("messageId")!! > seen }
        return room.copyWith("unreadMessagesCount" to unread, "members" to room.a("members").map {
            it.copyWith("roomId" to room.s("roomId"), "roomMemberId" to "${room.s("roomId")}-${it.s("userId")}", "userId" to userById(it.s("userId"))?.let(::brief))
        })
    }

    private fun mirror(m: JsonObject, remove: Boolean = false) {
        if (!mirrorChat) return
        val ref = FirebaseDatabase.getInstance().getReference("rooms/${m.s("roomId")}").child(m.s("messageId")!!)
        val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC)
        if (remove) ref.removeValue()
        else ref.setValue(mapOf("messageId" to m.s("messageId"), "message" to m.s("message"), "documentUrl" to m.s("documentUrl"), "userId" to m.s("userId"),
            "sentAt" to utc.format(Instant.parse(m.s("sentAt"))), "updatedAt" to utc.format(Instant.parse(m.s("sentAt")))))
    }

    // ---- meals

    private val macros = listOf("calories", "protein", "carbs", "fats", "fiber")
    private fun sums(items: List<JsonObject>) = macros.map { k -> k to items.sumOf { it.n(k) } }.toTypedArray()

    /** A meal with its foods filled in; its macros are those of its foods (one serving each) plus its custom entries. */
    private fun mealView(m: JsonObject): JsonObject {
        val foods = m.a("mealFoods").mapIndexed { i, f ->
            f.copyWith("mealFoodId" to "${m.s("mealId")}-$i", "mealId" to m.s("mealId"), "foodId" to find("foods", "foodId", f.s("foodId")))
        }
        return m.copyWith("mealFoods" to foods, *sums(foods.mapNotNull { it.o("foodId") } + m.a("customData")))
    }

    private fun planSummary(p: JsonObject) = p.copyWith("mealPlanId" to p.o("mealPlanId")?.s("mealPlanId"))
    private fun planOn(userId: String?, date: String?) =
        all("userMealPlans").firstOrNull { it.s("userId") == userId && overlaps(it, "startTime", "endTime", date, date) }

    /** A logged food holds the macros of one serving; the log eats them quantity times. */
    private fun eaten(l: JsonObject) = l.a("completedFoods").map { f -> obj(*macros.map { it to f.n(it) * (f.get("quantity")?.asDouble ?: 1.0) }.toTypedArray()) }
    private fun firstFood(m: JsonObject) = m.a("completedFoods").firstOrNull()?.let { it.s("foodId") ?: it.s("name") }

    /** Meals logged with no plan assigned go into a plan of that day without a meal plan, so every log has a userMealPlanId. */
    private fun ownPlan(userId: String?, date: String) = (all("userMealPlans").firstOrNull { it.s("userId") == userId && it.o("mealPlanId") == null && it.s("startTime") == date }
        ?: insert("userMealPlans", obj("userMealPlanId" to newId("ump"), "userId" to userId, "name" to "Own meals", "status" to "ACTIVE", "startTime" to date, "endTime" to date))).s("userMealPlanId")

    private fun mealLogView(l: JsonObject, mealObject: Boolean): JsonObject {
        val foods = l.a("completedFoods").map { f ->
            f.copyWith("foodId" to (find("foods", "foodId", f.s("foodId")) ?: obj("name" to f.s("name"), *macros.map { it to f.n(it) }.toTypedArray())))
        }
        return l.copyWith("completedFoods" to foods, *sums(eaten(l)),
            "mealId" to if (mealObject) find("meals", "mealId", l.s("mealId"))?.let(::mealView) else l.s("mealId"),
            "userMealPlanId" to find("userMealPlans", "userMealPlanId", l.s("userMealPlanId"))?.let(::planSummary))
    }

    private fun mealLogs(userId: String?, from: String?, to: String?) =
        all("mealLogs").filter { it.s("userId") == userId && inRange(it.s("date"), from, to) }

    private fun intake(userId: String?, date: String?) = obj(*sums(mealLogs(userId, date, date).flatMap(::eaten)))

    private fun mealStats(q: Map<String, String>) = list(mealLogs(q["userId"], q["fromDate"], q["toDate"]).groupBy { it.s("date")!! }.toSortedMap().map { (date, logs) ->
        val plan = planOn(q["userId"], date)
        obj("date" to date, "userId" to q["userId"], "userMealPlanId" to plan?.s("userMealPlanId"),
            *sums(logs.flatMap(::eaten)).map { (k, v) -> "consumed" + k.replaceFirstChar(Char::uppercase) to v }.toTypedArray(),
            *macros.map { "max" + it.replaceFirstChar(Char::uppercase) to (plan?.n(it) ?: 0.0) }.toTypedArray())
    })

    private fun logMeals(userId: String?, planId: String?, body: JsonObject) {
        val date = day(body.s("date"))?.toString() ?: LocalDate.now().toString()
        for (meal in body.a("completedMeals")) {
            val remove = meal.s("action") == "REMOVE"
            delete("mealLogs") { it.s("userId") == userId && it.s("date") == date && it.s("mealId") == meal.s("mealId") &&
                (remove || it.s("mealType") == meal.s("mealType") && firstFood(it) == firstFood(meal)) }
            if (remove) continue
            insert("mealLogs", obj("userMealPlanLogId" to newId("log"), "userId" to userId, "userMealPlanId" to (planId ?: ownPlan(userId, date)), "date" to date,
                "mealType" to meal.s("mealType"), "mealId" to meal.s("mealId"),
                "name" to (meal.s("name") ?: find("meals", "mealId", meal.s("mealId"))?.s("name") ?: meal.a("completedFoods").firstOrNull()?.s("name")),
                "status" to (meal.s("action") ?: "COMPLETED"), "completedFoods" to meal.a("completedFoods")))
        }
    }

    private fun createMeal(me: String?, body: JsonObject, template: String? = null) = mealView(insert("meals",
        body.copyWith("mealId" to newId("meal"), "createdBy" to me, "template" to (template ?: body.s("template")), "createdAt" to now())))

    // ---- workouts

    private fun workoutLogView(l: JsonObject, exercises: Map<String?, JsonObject>) = l.copyWith("completedWorkoutExercises" to
        l.a("completedWorkoutExercises").map { it.copyWith("workoutExercise" to exercises[it.s("workoutExerciseId")]) })

    private fun lastSession(userId: String?, exerciseId: String?) = all("workoutLogs").filter { it.s("userId") == userId }
        .sortedBy { it.s("date") }.map { l -> l.a("completedWorkoutExercises").filter { it.s("workoutExerciseId") == exerciseId } }
        .lastOrNull { it.isNotEmpty() }

    /** isToday marks the program day of fromDate (days cycle from startTime); logs are those within the dates. */
    private fun programView(p: JsonObject, from: String?, to: String?): JsonObject {
        val v = p.deepCopy()
        val days = v.o("programId")!!.a("programWorkouts")
        val cycle = days.maxOf { it.n("day") }.toInt()
        val today = Math.floorMod(ChronoUnit.DAYS.between(day(p.s("startTime")), day(from) ?: LocalDate.now()), cycle.toLong()) + 1
        val exercises = HashMap<String?, JsonObject>()
        for (w in days) {
            w.addProperty("isToday", w.n("day").toLong() == today)
            w.addProperty("programId", v.o("programId")!!.s("programId"))
            val workout = w.o("workoutId") ?: continue
            for (g in workout.a("workoutExerciseGroups")) for (e in g.a("workoutExercises")) {
                e.addProperty("workoutId", workout.s("workoutId"))
                e.addProperty("workoutExerciseGroupId", g.s("workoutExerciseGroupId"))
                exercises[e.s("workoutExerciseId")] = e.deepCopy()
                e.add("lastSessionLogged", tree(lastSession(p.s("userId"), e.s("workoutExerciseId"))))
            }
        }
        return v.copyWith("userProgramLogs" to all("workoutLogs").filter { it.s("userProgramId") == p.s("userProgramId") && inRange(it.s("date"), from, to) }
            .map { workoutLogView(it, exercises) })
    }

    // ---- check-ins

    private fun checkIn(userId: String?, date: String) = all("dailyCheckIns").firstOrNull { it.s("userId") == userId && it.s("checkInDate") == date }
        ?: insert("dailyCheckIns", obj("dailyCheckInId" to newId("dci"), "userId" to userId, "checkInDate" to date, "createdAt" to now()))

    private fun checkInView(c: JsonObject) = c.copyWith("userId" to obj("userId" to c.s("userId")),
        "caloriesInTake" to intake(c.s("userId"), c.s("checkInDate")),
        "completedWorkouts" to all("workoutLogs").count { it.s("userId") == c.s("userId") && it.s("date") == c.s("checkInDate") && it.s("status") == "COMPLETED" })

    private fun statistics(q: Map<String, String>): JsonObject {
        val days = all("dailyCheckIns").filter { it.s("userId") == q["userId"] && inRange(it.s("checkInDate"), q["fromDate"], q["toDate"]) }.sortedBy { it.s("checkInDate") }
        val weighed = days.filter { (it.o("bodyStatus")?.n("weight") ?: 0.0) > 0 }
        val last = weighed.lastOrNull()?.o("bodyStatus") ?: JsonObject()
        val current = obj(*listOf("weight", "hip", "waist", "chest").map { "current" + it.replaceFirstChar(Char::uppercase) to last.n(it) }.toTypedArray())
        val steps = days.map { it.n("steps") }
        fun avg(f: (JsonObject) -> Double) = if (days.isEmpty()) 0 else (days.sumOf(f) / days.size).roundToInt()
        return obj(
            "progressPhotos" to days.mapNotNull { d ->
                d.o("progressPhoto")?.takeIf { p -> listOf("front", "side", "back").any { !p.s(it).isNullOrEmpty() } }?.copyWith("date" to d.s("checkInDate"))
            },
            "bodyStatistics" to obj("currentMeasurement" to current, "graphData" to weighed.map { obj("date" to it.s("checkInDate"), "value" to it.o("bodyStatus")) }),
            "bodyMeasurements" to current,
            "stepsStatistics" to obj("totalSteps" to steps.sum(), "avgDaily" to avg { it.n("steps") }, "personalBest" to (steps.maxOrNull() ?: 0.0),
                "totalDistance" to steps.sum() * 0.000762),
            "averageStatistics" to obj("steps" to avg { it.n("steps") }, "sleepTime" to avg { it.n("sleepTime") }, "waterInTake" to avg { it.n("waterIntake") },
                "heartRate" to avg { it.n("heartRate") }, "caloriesBurnt" to avg { d -> d.o("caloriesBurnt")?.let { b -> b.entrySet().sumOf { b.n(it.key) } } ?: 0.0 },
                "caloriesInTake" to avg { intake(q["userId"], it.s("checkInDate")).n("calories") }))
    }

    // ---- routes, in the order the app's jobs use them

    private val routes = listOf(
        route("POST", "oauth/token", open = true) {
            // Auth0's /oauth/token rejects a request without a valid grant_type, but this route
            // never reads grant_type. It matches username against every user of the data file,
            // ignoring case.
            val u = all("users").firstOrNull { it.s("email").equals(body.s("username"), true) }
            when {
                body.s("client_id") != auth0ClientId -> authError(401, "access_denied", "Unauthorized")
                body.s("audience") != auth0Audience -> authError(403, "access_denied", "Service not found: ${body.s("audience")}")
                u == null || u.s("password") != body.s("password") -> authError(403, "invalid_grant", "Wrong email or password.")
                else -> UUID.randomUUID().toString().let { token ->
                    tokens[token] = u.s("userId")!!
                    ok(obj("access_token" to token, "id_token" to idToken(u), "token_type" to "Bearer", "expires_in" to 86400, "scope" to body.s("scope")))
                }
            }
        },
        route("POST", "dbconnections/change_password", open = true) {
            // Auth0 emails the user a reset link. Here no mail is sent and the email is not looked
            // up among the users: the request is only appended to passwordResets, where
            // records("passwordResets") can read it.
            if (body.s("client_id") != auth0ClientId) return@route authError(401, "access_denied", "Unauthorized")
            insert("passwordResets", obj("email" to body.s("email"), "connection" to body.s("connection"), "requestedAt" to now()))
            ok("We've just sent you an email to reset your password.")
        },
        route("GET", "users/me") { ok(userView(me!!)) },
        route("GET", "users/{userId}") { userById(p[0])?.let { ok(userView(it)) } ?: notFound() },
        route("PUT", "users/{userId}") { userById(p[0])?.let { ok(userView(updateUser(it, body))) } ?: notFound() },
        route("POST", "users/subscribe-token") {
            val tokens = me!!.getAsJsonArray("fcmTokens") ?: JsonArray().also { me.add("fcmTokens", it) }
            if (!tokens.contains(body["token"])) tokens.add(body["token"])
            ok(obj())
        },
        route("GET", "reminders") { ok(list(all("reminders").filter { it.s("userId") == meId })) },
        route("POST", "reminders") {
            created(insert("reminders", body.copyWith("reminderId" to newId("rem"), "userId" to meId, "status" to "ACTIVE",
                "createdBy" to meId, "createdAt" to now(), "updatedAt" to now())))
        },
        route("PUT", "reminders/{reminderId}") {
            find("reminders", "reminderId", p[0])?.let { merge(it, body.copyWith("updatedAt" to now(), "updatedBy" to meId)); ok(it) } ?: notFound()
        },
        route("DELETE", "reminders/{reminderId}") {
            find("reminders", "reminderId", p[0])?.let { r -> delete("reminders") { it === r }; ok(r) } ?: notFound()
        },
        route("GET", "userHabits") {
            ok(list(all("userHabits").filter { it.s("userId") == q["userId"] && overlaps(it, "startDate", "endDate", q["fromDate"], q["toDate"]) }.map { h ->
                h.copyWith("userHabitLog" to all("habitLogs").firstOrNull { it.s("userHabitId") == h.s("userHabitId") && inRange(it.s("date")) })
            }))
        },
        route("PUT", "userHabits/{userHabitId}/daily/complete") {
            val date = day(body.s("date"))?.toString() ?: LocalDate.now().toString()
            ok(all("habitLogs").firstOrNull { it.s("userHabitId") == p[0] && it.s("date") == date } ?: newId("uhl").let {
                insert("habitLogs", obj("id" to it, "userHabitLogId" to it, "userHabitId" to p[0], "userId" to meId, "date" to date, "status" to "COMPLETED"))
            })
        },
        route("DELETE", "userHabitLogs/{userHabitLogId}") { delete("habitLogs") { it.s("id") == p[0] }; ok(obj()) },
        route("GET", "activities") {
            Reply(201, list(all("activities").filter { it.s("customerId") == q["customerId"] && it.s("type") == q["type"] && inRange(it.s("date")) }
                .map { a -> a.copyWith("userActivityLog" to find("activityLogs", "activityId", a.s("activityId"))) }))
        },
        route("PUT", "activities/{activityId}/complete") {
            ok(find("activityLogs", "activityId", p[0]) ?: insert("activityLogs", obj("userActivityLogId" to newId("ual"), "userId" to meId,
                "activityId" to p[0], "date" to (day(body.s("date"))?.toString() ?: LocalDate.now().toString()), "status" to "COMPLETED")))
        },
        route("GET", "dailyCheckIns/statistics") { ok(statistics(q)) },
        route("GET", "dailyCheckIns/logs/weight/latest") {
            all("dailyCheckIns").filter { it.s("userId") == meId && (it.o("bodyStatus")?.n("weight") ?: 0.0) > 0 }.maxByOrNull { it.s("checkInDate")!! }
                ?.let { ok(obj("weight" to it.o("bodyStatus")!!.n("weight"), "date" to it.s("checkInDate"))) } ?: notFound()
        },
        route("GET", "dailyCheckIns") {
            val key = q["sortBy"] ?: "checkInDate"
            val sign = if (q["sortDirection"] == "DESC") -1 else 1
            val items = all("dailyCheckIns").filter { it.s("userId") == q["userId"] && inRange(it.s("checkInDate")) }
                .sortedWith { a, b -> sign * (a.s(key) ?: "").compareTo(b.s(key) ?: "") }
            ok(list(items.map(::checkInView), limit = q["limit"]?.toInt()))
        },
        route("POST", "dailyCheckIns") {
            val posted = body.copyWith("userId" to null, "fromDate" to null, "toDate" to null)
            val record = checkIn(meId, day(body.s("fromDate"))?.toString() ?: LocalDate.now().toString())
            merge(record, posted.copyWith("updatedAt" to now()))
            created(listOf(posted.copyWith(*listOf("dailyCheckInId", "userId", "checkInDate", "createdAt", "updatedAt").map { it to record[it] }.toTypedArray())))
        },
        route("POST", "upload/file") {
            // A presigned upload URL carries a signature and an expiry in its query. This one is a
            // bare path on this server and works for as long as the server runs.
            val name = "${newId("file")}-${body.s("fileName")}.${body.s("fileType")}".replace(Regex("""[^\w.-]"""), "_")
            files[name] = null
            created(obj("putSignedUrl" to obj("signedUrl" to "${baseUrl}files/$name", "returnUrl" to "${baseUrl}files/$name")))
        },
        route("PUT", "files/{name}", open = true) {
            // No signature or bearer token is checked here: a PUT succeeds for any name that
            // upload/file registered. Each PUT replaces the stored bytes and Content-Type, so the
            // same URL can be written more than once.
            if (p[0] !in files) return@route Reply(403, obj("message" to "No upload was registered for this URL"))
            files[p[0]] = (ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream") to raw
            ok(obj())
        },
        route("GET", "files/{name}", open = true) { files[p[0]]?.let { Reply(200, it.second, it.first) } ?: notFound() },
        route("GET", "userMealPlans") {
            ok(list(all("userMealPlans").filter { it.s("userId") == q["userId"] && overlaps(it, "startTime", "endTime", q["fromDate"], q["toDate"]) }.map { plan ->
                plan.copyWith("userId" to obj("userId" to plan.s("userId")),
                    "mealPlanId" to plan.o("mealPlanId")?.let { mealPlan -> mealPlan.copyWith("mealPlanMeals" to mealPlan.a("mealPlanMeals").map {
                        it.copyWith("mealPlanId" to mealPlan.s("mealPlanId"), "mealId" to find("meals", "mealId", it.s("mealId"))?.let(::mealView))
                    }) },
                    "userMealPlanLogs" to mealLogs(plan.s("userId"), q["fromDate"], q["toDate"])
                        .filter { it.s("userMealPlanId") == plan.s("userMealPlanId") }.map { mealLogView(it, false) })
            }))
        },
        route("GET", "userMealPlanLogs/statistics") { ok(mealStats(q)) },
        route("GET", "userMealPlanLogs/consistency") { ok(mealStats(q)) },
        route("GET", "userMealPlanLogs") { ok(list(mealLogs(q["userId"], q["date"], q["date"]).map { mealLogView(it, true) })) },
        route("PUT", "userMealPlans/meals/complete") { logMeals(meId, null, body); ok(obj()) },
        route("PUT", "userMealPlans/{userMealId}/daily/complete") {
            find("userMealPlans", "userMealPlanId", p[0])?.let { logMeals(it.s("userId"), p[0], body); ok(obj()) } ?: notFound()
        },
        route("GET", "meals") { ok(list(all("meals").filter { it.s("createdBy") == q["createdBy"] && it.s("template") == q["template"] }.map(::mealView))) },
        route("POST", "meals") { ok(createMeal(meId, body)) },
        route("POST", "meals/clients") { ok(createMeal(meId, body, "CLIENT_SAVED")) },
        route("DELETE", "meals/clients") {
            val ids = body.getAsJsonArray("mealIds").map { it.asString }
            delete("meals") { it.s("mealId") in ids && it.s("createdBy") == meId }
            ok(obj())
        },
        route("GET", "meals-search") {
            val name = q["name"].orEmpty()
            ok(list(all("meals").filter { it.s("name")!!.contains(name, true) && (it.s("createdBy") == null || it.s("createdBy") == q["createdBy"]) }
                .map(::mealView), limit = q["limit"]?.toInt()))
        },
        route("GET", "foods-search") {
            ok(list(all("foods").filter { f ->
                f.s("type") == q["type"] && f.s("name")!!.contains(q["name"].orEmpty(), true) &&
                    listOf("vegan", "foodType").all { q[it] == null || f.s(it) == q[it] }
            }, q["offset"]?.toInt() ?: 0, q["limit"]?.toInt()))
        },
        route("GET", "userPrograms") {
            ok(list(all("userPrograms").filter { it.s("userId") == q["userId"] && overlaps(it, "startTime", "endTime", q["fromDate"], q["toDate"]) }
                .map { programView(it, q["fromDate"], q["toDate"]) }))
        },
        route("PUT", "userPrograms/{userProgramId}/daily/complete") {
            val program = find("userPrograms", "userProgramId", p[0]) ?: return@route notFound()
            val date = day(body.s("date"))?.toString() ?: LocalDate.now().toString()
            delete("workoutLogs") { it.s("userProgramId") == p[0] && it.s("date") == date && it.s("workoutId") == body.s("workoutId") }
            ok(insert("workoutLogs", body.copyWith("userProgramLogId" to newId("upl"), "userProgramId" to p[0], "userId" to program.s("userId"), "date" to date)))
        },
        route("GET", "userProgramLogs/consistency") {
            ok(list(all("workoutLogs").filter { it.s("userId") == q["userId"] && it.s("status") == "COMPLETED" && inRange(it.s("date")) }
                .mapNotNull { it.s("date") }.distinct().sorted().map { obj("date" to it) }))
        },
        route("GET", "rooms") {
            ok(list(all("rooms").filter { member(it, meId) != null && (q["userId"] == null || member(it, q["userId"]) != null) }.map { roomView(it, meId) }))
        },
        route("GET", "rooms/{roomId}/members") {
            ok(list(find("rooms", "roomId", p[0])?.a("members").orEmpty().mapNotNull { userById(it.s("userId")) }.map(::brief)))
        },
        route("GET", "rooms/{roomId}/messages") { ok(list(all("messages").filter { it.s("roomId") == p[0] })) },
        route("POST", "rooms/{roomId}/messages") {
            created(insert("messages", obj("messageId" to newId("msg"), "roomId" to p[0], "userId" to meId, "message" to (body.s("message") ?: ""),
                "documentUrl" to body.s("documentUrl"), "sentAt" to now())).also { mirror(it) })
        },
        route("PUT", "rooms/{roomId}/messages/{messageId}/seen") {
            member(find("rooms", "roomId", p[0]), meId)?.apply { addProperty("lastReadMessageId", p[1]); addProperty("lastMessageReadAt", now()) }
            ok(obj())
        },
        route("DELETE", "rooms/{roomId}/messages/{messageId}") {
            find("messages", "messageId", p[1])?.let { m -> delete("messages") { it === m }; mirror(m, remove = true) }
            ok(obj())
        },
    )
}

/** Runs the stand-in on its own (no app in this JVM, so nothing is written to Firebase) until the process is stopped. */
fun main() {
    val backend = BackendServer().start(mirrorChat = false)
    println("Backend stand-in: ${backend.baseUrl}")
    println("Auth0 domain ${backend.auth0Domain}, client id ${backend.auth0ClientId}, audience ${backend.auth0Audience}")
    println("Trust store ${BackendServer.trustStore} (PKCS12, password ${BackendServer.trustStorePassword})")
    Thread.currentThread().join()
}
