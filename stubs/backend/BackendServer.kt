/*
 * Stand-in for the app's own REST backend (ApiService's BASE_URL), which can't be had here.
 * A small HTTP server (the JDK's com.sun.net.httpserver) over an in-memory store that implements
 * the endpoints ApiService calls, with the request and response shapes of the app's models:
 * users register, update and delete; numbers are searched against registered users, synced
 * contacts, name suggestions and spam reports; reports are counted per reporter and a number
 * reported by more than SPAM_THRESHOLD users is answered as spam; searches by a signed-in user
 * record a profile view of the number's owner; social links, business profiles, categories and
 * image upload (served back at the returned URL). Nothing survives a restart.
 * Start: see the README ("Stand-ins"); tests start it in-process on a free port.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BackendServer(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()
    private val phoneUtil = PhoneNumberUtil.getInstance()

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The newest app version; an app sending an older version code is told to update. */
    var latestVersionCode = 18
    var latestVersionName = "2.8"

    private class Account(val id: Long, var fields: JsonObject, val key: String)
    private class Report(val id: Long, val userId: Long, val name: String, val type: String, val comment: String)
    private class View(val viewerId: Long, val time: Date)
    private class Image(val bytes: ByteArray, val type: String)

    private var nextId = 1L
    private val users = LinkedHashMap<Long, Account>()
    private val numberIds = HashMap<String, Long>()                          // number key -> filtered_contact_id
    private val contactNames = HashMap<String, HashMap<Long, String>>()      // number key -> (syncing user -> name)
    private val suggestions = HashMap<String, LinkedHashMap<Long, String>>() // number key -> (user -> name)
    private val reports = HashMap<String, LinkedHashMap<Long, Report>>()     // number key -> (reporter -> report)
    private val views = HashMap<Long, MutableList<View>>()                  // viewed user -> views
    private val socialLinks = HashMap<Long, LinkedHashMap<String, JsonObject>>() // user -> (type -> link)
    private val businesses = LinkedHashMap<Long, JsonObject>()
    private val images = HashMap<String, Image>()
    private val categories = listOf("Restaurant", "Shopping", "Health", "Education", "Finance", "Travel", "Services")

    init {
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 400, mapOf("status" to false, "message" to (e.message ?: "Bad request")))
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): BackendServer = apply { http.start() }

    fun stop() = http.stop(0)

    private class NotFound(message: String) : Exception(message)

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/').split('/')
        val method = ex.requestMethod
        val body = ex.requestBody.readBytes()
        val json by lazy { JsonParser.parseString(String(body)).asJsonObject }
        val reply: Any = try {
            when {
                method == "POST" && path == listOf("users", "register") -> registerUser(json)
                method == "POST" && path == listOf("users", "updateProfilePicture") -> {
                    account(json.str("userId")!!.toLong()).fields.addProperty("profile_url", json.str("ProfileUrl"))
                    mapOf("status" to true, "message" to "Profile picture updated")
                }
                method == "PUT" && path == listOf("users", "profile", "pic") -> json.also { putSocialLink(it) }
                path.size == 2 && path[0] == "users" -> userById(method, path[1].toLong()) { json }
                method == "POST" && path == listOf("search") -> search(json)
                method == "POST" && path == listOf("network") -> {
                    return send(ex, 200, networkInfo(json.str("mobile_number")!!, json.str("iso2")!!), "text/plain")
                }
                method == "POST" && path == listOf("number_name_suggestion") -> suggest(json)
                method == "POST" && path == listOf("spam_report") -> if (body.isEmpty()) topSpammers() else report(json)
                method == "GET" && path.size == 2 && path[0] == "profileviews" -> profileViews(path[1].toLong())
                method == "POST" && path == listOf("user_friends") -> syncContacts(json)
                method == "GET" && path == listOf("categories") -> mapOf("status" to true,
                    "data" to categories.mapIndexed { i, name -> mapOf("id" to i + 1, "name" to name) })
                method == "POST" && path == listOf("business_profile") -> saveBusiness(null, json)
                method == "PUT" && path.size == 2 && path[0] == "business_profile" -> saveBusiness(path[1].toLong(), json)
                method == "GET" && path.size == 3 && path[1] == "getByUserId" ->
                    businesses.values.firstOrNull { it.long("user_id") == path[2].toLong() }?.let { businessView(it) }
                        ?: throw NotFound("No business profile")
                method == "POST" && path == listOf("user_social_link") ->
                    mapOf("status" to true, "data" to putSocialLink(json))
                method == "GET" && path.size == 2 && path[0] == "user_social_link" -> mapOf("status" to true,
                    "data" to socialLinks[path[1].toLong()].orEmpty().values, "successMessage" to "Social links")
                method == "POST" && path == listOf("upload_image") -> uploadImage(ex, body)
                method == "GET" && path.size == 2 && path[0] == "images" -> {
                    val image = images[path[1]] ?: throw NotFound("No such image")
                    return sendBytes(ex, 200, image.bytes, image.type)
                }
                method == "GET" && path == listOf("get_app_version.php") -> appVersion(query(ex))
                else -> throw NotFound("No endpoint $method /${path.joinToString("/")}")
            }
        } catch (e: NotFound) {
            return send(ex, 404, mapOf("status" to false, "message" to e.message))
        }
        send(ex, 200, reply)
    }

    // region users

    private fun registerUser(json: JsonObject): Any {
        val key = numberKey(json.str("mobile_number")!!, json.str("countryiso2") ?: "")
        // The same number signs in to its existing account, with the details sent now
        val existing = users.values.firstOrNull { it.key == key }
        val account = existing ?: Account(nextId++, json, key).also { users[it.id] = it }
        account.fields = json
        return mapOf("status" to true, "message" to if (existing == null) "User registered" else "User signed in",
            "user" to userView(account))
    }

    private fun userById(method: String, id: Long, json: () -> JsonObject): Any {
        val account = account(id)
        when (method) {
            "PUT" -> account.fields = json()
            "DELETE" -> {
                users.remove(id)
                views.remove(id)
                socialLinks.remove(id)
                businesses.values.removeIf { it.long("user_id") == id }
                return mapOf("status" to true, "message" to "User deleted")
            }
        }
        return mapOf("status" to true, "message" to "User", "user" to userView(account))
    }

    private fun account(id: Long) = users[id] ?: throw NotFound("User not found")

    private fun userView(a: Account): Map<String, Any?> {
        val f = a.fields
        return mapOf("id" to a.id, "first_name" to f.str("first_name"), "last_name" to f.str("last_name"),
            "mobile_number" to a.key.substringAfter(':').toLongOrNull(), "email" to f.str("email"),
            "profile_url" to f.str("profile_url"), "date_of_birth" to f.str("date_of_birth"),
            "gender" to f.str("gender"), "type" to f.str("type"), "device_token" to f.str("device_token"),
            "state" to f.str("state"), "city" to f.str("city"), "zip" to f.str("zip"),
            "country_name" to countryName(a.key.substringBefore(':')), "country_iso2" to a.key.substringBefore(':'))
    }

    // endregion

    // region numbers: search, network, suggestions, spam, contacts, profile views

    /** A number as "ISO2:national number", so "+44 20 7946 0000" and "020 7946 0000" (GB) agree. */
    private fun numberKey(number: String, iso2: String): String = try {
        val parsed = phoneUtil.parse(number, iso2.uppercase())
        "${phoneUtil.getRegionCodeForNumber(parsed) ?: iso2.uppercase()}:${parsed.nationalNumber}"
    } catch (e: Exception) {
        "${iso2.uppercase()}:${number.filter { it.isDigit() }.trimStart('0')}"
    }

    private fun numberId(key: String) = numberIds.getOrPut(key) { nextId++ }

    private fun search(json: JsonObject): Any {
        val key = numberKey(json.str("mobile_number")!!, json.str("iso2")!!)
        val owner = users.values.firstOrNull { it.key == key }
        val spamCount = reports[key]?.size ?: 0
        val names = HashMap<String, Int>()
        contactNames[key]?.values?.forEach { names.merge(it, 1, Int::plus) }
        suggestions[key]?.values?.forEach { names.merge(it, 1, Int::plus) }
        val ranked = names.entries.sortedByDescending { it.value }
        val name = ranked.firstOrNull()?.key ?: reports[key]?.values?.lastOrNull()?.name
        val results = if (name == null) null else mapOf("filtered_contact_id" to numberId(key),
            "filtered_contact_name" to name, "spam_check" to spamCount,
            "suggested_names" to ranked.map { mapOf("suggested_name" to it.key, "count" to it.value) })

        val viewerId = json.long("user_id") ?: -1L
        if (owner != null && json.get("is_search")?.asBoolean == true && viewerId != owner.id && users.containsKey(viewerId)) {
            views.getOrPut(owner.id) { mutableListOf() }.add(View(viewerId, Date()))
        }
        val found = owner != null || results != null
        return mapOf("status" to found, "appuser" to (owner != null),
            "message" to when {
                spamCount > SPAM_THRESHOLD -> "Spam number"
                found -> "Number found"
                else -> "Number not found"
            },
            "appuserresults" to owner?.let {
                mapOf("first_name" to it.fields.str("first_name"), "email" to it.fields.str("email"),
                    "mobile_number" to key.substringAfter(':').toLongOrNull(), "profile_url" to it.fields.str("profile_url"),
                    "spam_count" to spamCount, "iso2" to key.substringBefore(':'))
            },
            "results" to results,
            "location_info" to if (found) networkInfo(json.str("mobile_number")!!, json.str("iso2")!!) else null)
    }

    /** "line type, country", e.g. "Mobile, United Kingdom". */
    private fun networkInfo(number: String, iso2: String): String {
        val type = try {
            when (phoneUtil.getNumberType(phoneUtil.parse(number, iso2.uppercase()))) {
                PhoneNumberUtil.PhoneNumberType.MOBILE, PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE -> "Mobile"
                PhoneNumberUtil.PhoneNumberType.FIXED_LINE -> "Landline"
                PhoneNumberUtil.PhoneNumberType.TOLL_FREE -> "Toll free"
                PhoneNumberUtil.PhoneNumberType.VOIP -> "VoIP"
                else -> "Unknown"
            }
        } catch (e: Exception) {
            "Unknown"
        }
        return "$type, ${countryName(iso2)}"
    }

    private fun countryName(iso2: String) = Locale("", iso2.uppercase()).getDisplayCountry(Locale.ENGLISH)

    private fun suggest(json: JsonObject): Any {
        val userId = json.long("userId")!!
        account(userId)
        val key = numberKey(json.str("mobile_number")!!, json.str("country_iso2")!!)
        val name = json.str("name")!!.trim()
        // One suggestion per user and number: a new one replaces the user's earlier one
        suggestions.getOrPut(key) { LinkedHashMap() }[userId] = name
        return mapOf("status" to true, "successMessage" to "Name suggested",
            "data" to mapOf("id" to nextId++, "user_id" to userId, "name" to name, "filtered_contact_id" to numberId(key)))
    }

    private fun report(json: JsonObject): Any {
        val userId = json.long("userId")!!
        account(userId)
        val key = numberKey(json.str("mobile_number")!!, json.str("country_iso2")!!)
        // Each user counts once per number
        val report = Report(nextId++, userId, json.str("name") ?: "Spam", json.str("type") ?: "", json.str("comment") ?: "")
        reports.getOrPut(key) { LinkedHashMap() }[userId] = report
        return mapOf("status" to true, "successMessage" to "Number reported as spam",
            "data" to mapOf("id" to report.id, "user_id" to userId, "filtered_contact_id" to numberId(key),
                "name" to report.name, "type" to report.type, "comment" to report.comment))
    }

    private fun topSpammers(): Any = mapOf("status" to true, "data" to reports.entries
        .sortedByDescending { it.value.size }.take(20)
        .map { mapOf("mobile_number" to it.key.substringAfter(':'), "country_iso2" to it.key.substringBefore(':'),
            "spam_count" to it.value.size) })

    private fun syncContacts(json: JsonObject): Any {
        val userId = json.long("user_id")!!
        val iso2 = json.str("country_iso2") ?: ""
        val onApp = mutableListOf<Map<String, Any?>>()
        json.getAsJsonArray("contacts").forEach {
            val contact = it.asJsonObject
            val key = numberKey(contact.str("mobile_number")!!, iso2)
            contactNames.getOrPut(key) { HashMap() }[userId] = contact.str("name")!!
            users.values.firstOrNull { u -> u.key == key }?.let { u ->
                onApp.add(mapOf("user_id" to u.id, "name" to contact.str("name"), "mobile_number" to contact.str("mobile_number")))
            }
        }
        return mapOf("status" to true, "successMessage" to "${json.getAsJsonArray("contacts").size()} contacts synced",
            "contacts" to onApp)
    }

    private fun profileViews(userId: Long): Any {
        account(userId)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return mapOf("status" to true, "data" to views[userId].orEmpty().reversed().mapNotNull { view ->
            users[view.viewerId]?.let {
                mapOf("id" to it.id, "first_name" to (it.fields.str("first_name") ?: ""),
                    "last_name" to (it.fields.str("last_name") ?: ""), "is_real" to true,
                    "phone_code" to it.key.substringBefore(':'), "date_time" to format.format(view.time),
                    "profile_url" to (it.fields.str("profile_url") ?: ""))
            }
        })
    }

    // endregion

    // region social links, business profiles, images, app version

    private fun putSocialLink(json: JsonObject): JsonObject {
        val userId = json.long("user_id")!!
        account(userId)
        val links = socialLinks.getOrPut(userId) { LinkedHashMap() }
        val type = json.str("type")!!
        val link = JsonObject().apply {
            addProperty("id", links[type]?.long("id") ?: nextId++)
            addProperty("user_id", userId)
            addProperty("type", type)
            addProperty("link", json.str("link"))
        }
        links[type] = link
        return link
    }

    private fun saveBusiness(id: Long?, json: JsonObject): Any {
        account(json.long("user_id")!!)
        val businessId = id ?: nextId++
        if (id != null && !businesses.containsKey(id)) throw NotFound("No business profile")
        json.addProperty("id", businessId)
        businesses[businessId] = json
        return mapOf("status" to true, "message" to if (id == null) "Business profile created" else "Business profile updated",
            "business_Profile" to businessView(json))
    }

    private fun businessView(b: JsonObject) = mapOf("id" to b.long("id"), "company_name" to b.str("company_name"),
        "business_email" to b.str("business_email"), "company_description" to b.str("company_description"),
        "company_website" to b.str("company_website"), "state" to b.str("state"), "city" to b.str("city"),
        "zip" to b.str("zip"), "countryName" to b.str("country"),
        "categoryName" to categories.getOrNull((b.long("category_id") ?: 0L).toInt() - 1))

    private fun uploadImage(ex: HttpExchange, body: ByteArray): Any {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) throw IllegalArgumentException("Expected multipart/form-data")
        val raw = String(body, Charsets.ISO_8859_1)  // one char per byte, so indexes are byte offsets
        val partStart = raw.indexOf("--$boundary")
        val headersEnd = raw.indexOf("\r\n\r\n", partStart)
        val partEnd = raw.indexOf("\r\n--$boundary", headersEnd)
        if (partStart < 0 || headersEnd < 0 || partEnd < 0) throw IllegalArgumentException("No file part")
        val type = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(raw.substring(partStart, headersEnd))
            ?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
        val name = "${nextId++}.${type.substringAfter('/').substringBefore(';')}"
        images[name] = Image(body.copyOfRange(headersEnd + 4, partEnd), type)
        val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
        return mapOf("status" to true, "message" to "Image uploaded", "url" to "http://$host/images/$name")
    }

    private fun appVersion(query: Map<String, String>): Any {
        val code = query["versionCode"]?.toIntOrNull() ?: throw IllegalArgumentException("versionCode is required")
        return mapOf("status" to true, "update_required" to (code < latestVersionCode),
            "latest_version_code" to latestVersionCode, "latest_version_name" to latestVersionName)
    }

    // endregion

    private fun query(ex: HttpExchange): Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&')
        .filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun send(ex: HttpExchange, code: Int, reply: Any?, type: String = "application/json") {
        val text = if (reply is String && type == "text/plain") reply else gson.toJson(reply)
        sendBytes(ex, code, text.toByteArray(), "$type; charset=utf-8")
    }

    private fun sendBytes(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        /** More reports than this make a number spam (the app shows spam_check > 3 as spam). */
        const val SPAM_THRESHOLD = 3

        private fun JsonObject.str(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.asString
        private fun JsonObject.long(k: String): Long? = get(k)?.takeIf { !it.isJsonNull }?.asLong

        /** Runs the stand-in on 127.0.0.1 at the port given (default 8080) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Backend stand-in listening at ${server.baseUrl}")
        }
    }
}
