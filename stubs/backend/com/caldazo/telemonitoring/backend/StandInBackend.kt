// Stand-in for the app's REST backend (authentication, system-utilities and telemonitoring APIs),
// which no registry serves: one in-memory HTTP server on 127.0.0.1 that keeps users, patients,
// services, readings, notifications, devices, profile parts and shares, and answers every call in
// the app's ResultsResponse envelope. Tests (or main below) start it; the app's three base URLs
// are pointed at baseUrl(Api.AUTH / Api.SU / Api.TM).
package com.caldazo.telemonitoring.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Same date pattern the app's Gson uses both ways. */
internal const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
internal val gson = GsonBuilder().serializeNulls().setDateFormat(DATE_PATTERN).create()

internal fun fmt(d: Date): String = SimpleDateFormat(DATE_PATTERN).format(d)
internal fun parseDate(s: String?): Date? {
    if (s.isNullOrBlank()) return null
    for (p in listOf(DATE_PATTERN, "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
        try { return SimpleDateFormat(p).parse(s) } catch (_: Exception) {}
    return null
}

internal fun JsonObject.str(k: String): String? =
    get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
internal fun JsonObject.int(k: String): Int? = str(k)?.toDoubleOrNull()?.toInt()
internal fun JsonObject.num(k: String): Double? = str(k)?.toDoubleOrNull()
internal fun JsonObject.bool(k: String): Boolean = str(k)?.toBoolean() ?: false
internal fun JsonObject.put(k: String, v: Any?): JsonObject {
    add(k, if (v == null) JsonNull.INSTANCE else v as? JsonElement ?: gson.toJsonTree(v)); return this
}
internal fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { put(it.first, it.second) } }
internal fun JsonElement?.objects(): List<JsonObject> =
    (this as? JsonArray)?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
internal fun Iterable<JsonElement>.toArray() = JsonArray().also { a -> forEach { a.add(it) } }

/** PIN rule the app checks offline: Base64 (with padding) of SHA-256 over UTF-8 of pin + salt. */
internal fun pinHash(pin: String, salt: String): String =
    Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest((pin + salt).toByteArray(Charsets.UTF_8)))

internal fun phoneKey(p: String?) = p.orEmpty().filter(Char::isDigit).trimStart('0')

class StandInBackend {
    enum class Api(val prefix: String) { AUTH("/auth/api/"), SU("/su/api/"), TM("/tm/api/") }

    /** Answered as a non-2xx envelope: messages go to errorMessages, fields to errorFieldMessages. */
    class HttpError(val code: Int, val messages: List<String> = emptyList(), val fields: Map<String, List<String>> = emptyMap()) :
        RuntimeException(messages.joinToString())

    class Account(
        val id: Int, var countryCode: String, var phone: String, var salt: String, var hash: String,
        var mainPatientId: Int = 0, var termAccepted: Boolean = false, var pushToken: String? = null
    )

    class Share(
        val id: Int, val patientId: Int, val ownerUserId: Int, val granteeUserId: Int, var code: String,
        var codeExpires: Long, var granted: Boolean = false, val notificationIds: MutableList<Int> = mutableListOf()
    )

    class Otp(
        val refCode: String, val otp: String, val countryCode: String, val phone: String, val purpose: String,
        val firstname: String, val lastname: String, val expires: Long, var token: String? = null, var used: Boolean = false
    )

    class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray) {
        val text get() = String(bytes, Charsets.UTF_8)
    }

    /** One request: path arguments, query, language from Accept-Language, the caller once authorised. */
    inner class Call(val ex: HttpExchange, val args: List<String>, val body: ByteArray) {
        val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        val lang = if (ex.requestHeaders.getFirst("Accept-Language").orEmpty().startsWith("th", true)) "th" else "en"
        var account: Account? = null
        val me: Account get() = account ?: throw HttpError(401, listOf("Unauthorized"))
        fun t(en: String, th: String) = if (lang == "th") th else en
        fun arg(i: Int) = args[i].toIntOrNull() ?: throw HttpError(400, listOf(t("Invalid id", "รหัสไม่ถูกต้อง")))
        val parts: Map<String, Part> by lazy { parseMultipart(ex.requestHeaders.getFirst("Content-Type").orEmpty(), body) }
        /** The JSON body, or the "data" part of a multipart body. */
        fun json(): JsonObject {
            val text = if (ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart", true))
                parts["data"]?.text.orEmpty() else String(body, Charsets.UTF_8)
            return try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) {
                throw HttpError(400, listOf(t("Invalid request body", "ข้อมูลที่ส่งไม่ถูกต้อง")))
            }
        }
    }

    /** Gathers field errors and throws them together. */
    class Check {
        val fields = LinkedHashMap<String, MutableList<String>>()
        fun need(ok: Boolean, field: String, msg: String) { if (!ok) fields.getOrPut(field) { mutableListOf() }.add(msg) }
        fun done() { if (fields.isNotEmpty()) throw HttpError(400, emptyList(), fields) }
    }

    private class Route(val method: String, val api: Api, val regex: Regex, val auth: Boolean, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val issued = mutableListOf<String>()
    private val revoked = mutableSetOf<String>()
    private var seq = 100

    internal val accounts = mutableListOf<Account>()
    internal val shares = mutableListOf<Share>()
    internal val otps = mutableListOf<Otp>()
    internal val files = mutableMapOf<String, Pair<String, ByteArray>>()
    /** Entity tables by name: patient, service, the six reading kinds, notification, mydevice and profile parts. */
    val tables = mutableMapOf<String, MutableList<JsonObject>>()
    /** Reference lists by name (country, listitem, healthstandard, ...), all languages. */
    val reference = mutableMapOf<String, JsonArray>()
    /** System configuration group "001", name -> value. */
    val config = linkedMapOf<String, String>()
    /** "METHOD path" of every request served, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()
    var tokenTtlSeconds = 3600L

    init {
        accountRoutes()
        healthRoutes()
        seed()
    }

    fun start(): StandInBackend {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool().also { s.executor = it }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0); executor?.shutdownNow(); server = null
    }

    val port: Int get() = server?.address?.port ?: error("StandInBackend is not started")

    fun baseUrl(api: Api) = "http://127.0.0.1:$port${api.prefix}"

    // ---- test hooks ----

    /** The OTP last issued for this phone number (a real backend sends it by SMS). */
    @Synchronized fun lastOtp(phone: String): String? = otps.lastOrNull { phoneKey(it.phone) == phoneKey(phone) }?.otp

    /** Every token issued so far stops working (401). */
    @Synchronized fun revokeTokens() { revoked.addAll(issued) }

    @Synchronized fun setConfig(name: String, value: String) { config[name] = value }

    /** Adds a user with a main patient and returns the user id. */
    @Synchronized fun addUser(countryCode: String, phone: String, pin: String, firstname: String, lastname: String, email: String? = null): Int {
        val salt = UUID.randomUUID().toString().replace("-", "").take(16)
        val a = Account(nextId(), canonCountry(countryCode), phone, salt, pinHash(pin, salt))
        val c = country(a.countryCode)
        val p = obj(
            "patientId" to nextId(), "userId" to a.id, "firstname" to firstname, "lastname" to lastname,
            "fullname" to "$firstname $lastname", "telephonePrefix" to c?.str("telephonePrefix"), "telephoneCountryCode" to a.countryCode,
            "hn" to null, "nationalId" to null, "contactPhoneNo" to phone, "birthdate" to null, "profileImage" to null,
            "height" to null, "passportID" to null, "email" to email, "isMain" to true, "profileProgress" to 0,
            "lastSyncData" to null, "guid" to UUID.randomUUID().toString(), "objectState" to "1"
        )
        p.put("profileProgress", progress(p))
        a.mainPatientId = p.int("patientId")!!
        accounts.add(a); table("patient").add(p)
        return a.id
    }

    @Synchronized fun mainPatientId(userId: Int): Int = account(userId)?.mainPatientId ?: error("no user $userId")

    /** Adds a service (ServiceType code, e.g. "001") for a patient and returns its id. */
    @Synchronized fun addService(patientId: Int, serviceCode: String, endDate: Date?, hospitalCode: String = "H001"): Int {
        val p = patient(patientId) ?: error("no patient $patientId")
        val id = nextId()
        table("service").add(obj(
            "id" to id, "patientId" to patientId, "userId" to p.int("userId"), "serviceCode" to serviceCode,
            "hospitalCode" to hospitalCode, "staffId" to "ST001", "effectiveDate" to fmt(Date(System.currentTimeMillis() - 30 * DAY)),
            "endDate" to endDate?.let { fmt(it) }, "guid" to UUID.randomUUID().toString(), "objectState" to "1"
        ))
        return id
    }

    /** Sets the end date of a patient's services (all of them when serviceCode is null). */
    @Synchronized fun setServiceEndDate(patientId: Int, serviceCode: String?, endDate: Date?) {
        table("service").filter { it.int("patientId") == patientId && (serviceCode == null || it.str("serviceCode") == serviceCode) }
            .forEach { it.put("endDate", endDate?.let { d -> fmt(d) }) }
    }

    /** Pushes a notification to a patient's user, one row per language (TH, EN); returns the TH row id. */
    @Synchronized fun pushNotification(patientId: Int, title: String, detail: String, type: String = "Detail", content: String? = null): Int =
        listOf("TH", "EN").map { notify(patientId, title, detail, type, content, it) }.first()

    /** Rows of an entity table, optionally for one patient. */
    @Synchronized fun rows(table: String, patientId: Int? = null): List<JsonObject> =
        table(table).filter { patientId == null || it.int("patientId") == patientId }.map { it.deepCopy() }

    /** Signs a custom token for a user (also what sign-in returns). */
    @Synchronized fun issueToken(userId: Int, ttlSeconds: Long = tokenTtlSeconds): String {
        val a = account(userId) ?: error("no user $userId")
        fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = b64(obj(
            "user_id" to a.id.toString(), "username" to a.phone, "mobilephoneno" to a.phone,
            "email" to patient(a.mainPatientId)?.str("email").orEmpty(), "role" to "Patient",
            "exp" to System.currentTimeMillis() / 1000 + ttlSeconds
        ).toString().toByteArray())
        val token = "$head.$claims.${b64(hmac("$head.$claims"))}"
        issued.add(token)
        return token
    }

    // ---- internals used by the route files ----

    internal fun nextId() = ++seq
    internal fun table(name: String) = tables.getOrPut(name) { mutableListOf() }
    internal fun account(id: Int?) = accounts.firstOrNull { it.id == id }
    internal fun patient(id: Int?) = table("patient").firstOrNull { it.int("patientId") == id }
    internal fun ref(name: String) = reference.getOrPut(name) { JsonArray() }

    /** Country row (English) for an ISO code ("TH") or a telephone prefix ("66", "+66"). */
    internal fun country(code: String?): JsonObject? {
        val c = code.orEmpty().trim()
        if (c.isEmpty()) return null
        return ref("country").objects().filter { it.str("languageCode") == "en" }.firstOrNull {
            it.str("countryCode").equals(c, true) || (c.any(Char::isDigit) && it.str("telephonePrefix")!!.filter(Char::isDigit) == c.filter(Char::isDigit))
        }
    }
    internal fun canonCountry(code: String?) = country(code)?.str("countryCode") ?: code.orEmpty().uppercase()

    internal fun findAccount(countryCode: String?, phone: String?): Account? = accounts.firstOrNull {
        phoneKey(it.phone) == phoneKey(phone) && phoneKey(phone).isNotEmpty() && (countryCode.isNullOrBlank() || it.countryCode == canonCountry(countryCode))
    }

    /** profileProgress as the app computes it: 20 per filled field. */
    internal fun progress(p: JsonObject) = 20 * listOf(
        !p.str("firstname").isNullOrEmpty(), !p.str("lastname").isNullOrEmpty(), p.str("birthdate") != null,
        !p.str("passportID").isNullOrEmpty() || !p.str("nationalId").isNullOrEmpty(), !p.str("contactPhoneNo").isNullOrEmpty()
    ).count { it }

    /** Patients a user may read: own ones and those shared with the user and confirmed. */
    internal fun readable(a: Account): List<Int> =
        table("patient").filter { it.int("userId") == a.id }.map { it.int("patientId")!! } +
            shares.filter { it.granteeUserId == a.id && it.granted }.map { it.patientId }

    internal fun requireRead(c: Call, patientId: Int) {
        if (patientId !in readable(c.me)) throw HttpError(403, listOf(c.t("No access to this patient", "ไม่มีสิทธิ์เข้าถึงข้อมูลผู้ป่วยนี้")))
    }
    internal fun requireWrite(c: Call, patientId: Int) {
        if (patient(patientId)?.int("userId") != c.me.id) throw HttpError(403, listOf(c.t("No access to this patient", "ไม่มีสิทธิ์เข้าถึงข้อมูลผู้ป่วยนี้")))
    }

    /**
     * Insert or update by id (idKey) or guid; objectState "4" deletes and gives null. Fields not
     * sent are kept from the stored row; the stored row is marked Normal ("1").
     */
    internal fun upsert(list: MutableList<JsonObject>, row: JsonObject, idKey: String = "id", sameRow: (JsonObject) -> Boolean = { true }): JsonObject? {
        val id = row.int(idKey)?.takeIf { it > 0 }
        val guid = row.str("guid")
        val old = list.firstOrNull { ((id != null && it.int(idKey) == id) || (guid != null && it.str("guid") == guid)) && sameRow(it) }
        if (row.str("objectState") == "4") { old?.let { list.remove(it) }; return null }
        val stored = old?.deepCopy() ?: JsonObject()
        row.entrySet().forEach { (k, v) -> stored.add(k, v) }
        stored.put(idKey, old?.int(idKey) ?: nextId()).put("objectState", "1")
        if (stored.str("guid") == null) stored.put("guid", UUID.randomUUID().toString())
        if (old != null) list[list.indexOf(old)] = stored else list.add(stored)
        return stored
    }

    internal fun storeFile(p: Part): String {
        val name = "${nextId()}-${(p.filename ?: p.name).replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        files[name] = (p.type ?: "application/octet-stream") to p.bytes
        return "http://127.0.0.1:$port/files/$name"
    }

    /** A generated file (export): its path relative to this server, as the app adds its file base URL. */
    internal fun storeText(name: String, type: String, text: String): String =
        storeFile(Part(name, name, type, text.toByteArray(Charsets.UTF_8))).removePrefix("http://127.0.0.1:$port/")

    internal fun notify(patientId: Int, title: String, detail: String, type: String, content: String?, lang: String): Int {
        val id = nextId()
        table("notification").add(obj(
            "id" to id, "userId" to patient(patientId)?.int("userId"), "patientId" to patientId, "title" to title,
            "detail" to detail, "sendDate" to fmt(Date()), "isRead" to false, "sendStatus" to "Sent", "notificationType" to type,
            "content" to content, "languageCode" to lang, "guid" to UUID.randomUUID().toString(), "objectState" to "1"
        ))
        return id
    }

    internal fun route(method: String, api: Api, pattern: String, auth: Boolean = true, handler: (Call) -> Any?) {
        val rx = pattern.split("/").joinToString("/") { if (it == "{}") "([^/]+)" else Regex.escape(it) }
        routes.add(Route(method, api, Regex(rx, RegexOption.IGNORE_CASE), auth, handler))
    }

    private fun hmac(s: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(s.toByteArray())

    /** The caller of a valid (signed, unexpired, not revoked) bearer token, else null. */
    private fun caller(header: String?): Account? {
        val token = header?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim() ?: return null
        val p = token.split(".")
        if (p.size != 3 || token in revoked) return null
        val sig = try { Base64.getUrlDecoder().decode(p[2]) } catch (e: Exception) { return null }
        if (!MessageDigest.isEqual(sig, hmac("${p[0]}.${p[1]}"))) return null
        val claims = try { JsonParser.parseString(String(Base64.getUrlDecoder().decode(p[1]), Charsets.UTF_8)).asJsonObject } catch (e: Exception) { return null }
        if ((claims.num("exp") ?: 0.0) <= System.currentTimeMillis() / 1000.0) return null
        return account(claims.str("user_id")?.toIntOrNull())
    }

    private fun envelope(data: JsonElement?, messages: List<String> = emptyList(), fields: Map<String, List<String>> = emptyMap()) = obj(
        "isSuccess" to (messages.isEmpty() && fields.isEmpty()), "errorMessages" to messages,
        "errorFieldMessages" to fields.map { (f, m) -> obj("field" to f, "errorMessages" to m) }.toArray(),
        "data" to data, "totalCount" to when (data) { is JsonArray -> data.size(); null, is JsonNull -> 0; else -> 1 }
    ).toString()

    private fun handle(ex: HttpExchange) {
        var code = 200
        var type = "application/json; charset=utf-8"
        val out: ByteArray = try {
            val body = ex.requestBody.readBytes()
            val path = ex.requestURI.rawPath
            requests.add("${ex.requestMethod} $path")
            if (path.startsWith("/files/")) {
                val f = synchronized(this) { files[URLDecoder.decode(path.removePrefix("/files/"), "UTF-8")] } ?: throw HttpError(404, listOf("Not found"))
                type = f.first; f.second
            } else {
                val api = Api.values().firstOrNull { path.startsWith(it.prefix) } ?: throw HttpError(404, listOf("Not found"))
                val rest = path.removePrefix(api.prefix).trimEnd('/')
                var args: List<String> = emptyList()
                val r = routes.firstOrNull { rt ->
                    rt.method == ex.requestMethod && rt.api == api && rt.regex.matchEntire(rest)?.also { m ->
                        args = m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
                    } != null
                } ?: throw HttpError(404, listOf("Not found"))
                val call = Call(ex, args, body)
                synchronized(this) {
                    call.account = caller(ex.requestHeaders.getFirst("Authorization"))
                    if (r.auth && call.account == null) throw HttpError(401, listOf("Unauthorized"))
                    val data = r.handler(call)
                    envelope(if (data == null || data == Unit) null else data as? JsonElement ?: gson.toJsonTree(data))
                }.toByteArray(Charsets.UTF_8)
            }
        } catch (e: HttpError) {
            code = e.code
            envelope(null, e.messages, e.fields).toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            code = 500
            envelope(null, listOf(e.toString())).toByteArray(Charsets.UTF_8)
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (out.isEmpty()) -1 else out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun parseMultipart(contentType: String, body: ByteArray): Map<String, Part> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
        return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val c = chunk.removePrefix("\r\n")
            val i = c.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = c.substring(0, i).lines()
            val disp = head.firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
            val name = Regex("""[;\s]name="([^"]*)"""").find(disp)?.groupValues?.get(1) ?: return@mapNotNull null
            Part(
                name, Regex("""filename="([^"]*)"""").find(disp)?.groupValues?.get(1),
                head.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(":")?.trim(),
                c.substring(i + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            )
        }.associateBy { it.name }
    }

    companion object {
        internal const val DAY = 24L * 3600 * 1000

        /** Start command: runs the stand-in until killed and prints its base URLs. */
        @JvmStatic
        fun main(args: Array<String>) {
            val b = StandInBackend().start()
            Api.values().forEach { println("${it.name} ${b.baseUrl(it)}") }
            println("seed user: TH (+66) $SEED_PHONE PIN $SEED_PIN")
            Thread.currentThread().join()
        }
    }
}
