// Stand-in for the school's REST server, for the tests and the README's start: okhttp's
// MockWebServer answering each path from the JSON files in stubs/server/data.
package com.oblaro.academiassb.server

import java.io.File
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers GET, POST, PUT and DELETE on any path with data/<path>.json (the path without its query
 * string), or with data/<path>@<name>=<value>.json where one of the query parameters, or the
 * bearer token as "token", has that value; a path with no file answers 404. oauth/token checks the password grant against
 * data/users.json, decrypting the RSA-encrypted password with data/rsa_private.pem. A Google or
 * Microsoft sign-in's email finds its user there (findUserDetailsBySocialLoginId answers its
 * email and secret token, or nothing), and that pair posted to the social sign-in or the ADFS
 * authorisation is granted the user's token. Every request
 * is kept in [received], so a test can read what the app sent. A POST, PUT or multipart body sent
 * to a path that data/collect.json names is added to the list that the named GET path answers, so
 * later answers show it.
 */
class SchoolServer(private val data: File = File(System.getProperty("academia.data", "stubs/server/data"))) {
    private val server = MockWebServer()
    val received = CopyOnWriteArrayList<Sent>()
    private val collected = HashMap<String, JSONArray>()

    class Sent(val method: String, val path: String, val query: String?, val body: String, val headers: okhttp3.Headers)

    /** Starts on a free port of this machine; returns the base URL to point the app at. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start()
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    /** The bodies the app sent to [path], oldest first. */
    fun bodies(path: String): List<String> = received.filter { it.path == path }.map { it.body }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.trimStart('/')
        val body = request.body.readUtf8()
        received.add(Sent(request.method!!, path, url.query, body, request.headers))
        if (path == "oauth/token") return token(form(body))
        if (path == "rest/users/findUserDetailsBySocialLoginId") return socialUser(url.queryParameter("socialLoginId"))
        if (path == "rest/userAccountResource/getSocialClientInfo" || path == "rest/authentication/authorizeADFSUser") {
            val hash = JSONObject(body)
            return granted(users().firstOrNull { it.optString("email") == hash.optString("emailId") && it.optString("secretToken") == hash.optString("secretToken") })
        }
        collectInto(path)?.let { list ->
            synchronized(collected) { collected.getOrPut(list) { JSONArray() }.put(parse(body)) }
        }
        val token = request.getHeader("Authorization")?.substringAfter(' ')
        val keys = url.queryParameterNames.map { it to url.queryParameter(it) } + ("token" to token)
        val file = keys.map { (name, value) -> File(data, "$path@$name=$value.json") }.firstOrNull { it.isFile }
            ?: File(data, "$path.json")
        if (!file.isFile) return MockResponse().setResponseCode(404).setBody("""{"message":"Not found: $path"}""")
        var text = file.readText()
        synchronized(collected) {
            collected[path]?.let { added ->
                val list = JSONArray(text)
                for (i in 0 until added.length()) list.put(added.get(i))
                text = list.toString()
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(text)
    }

    private fun collectInto(path: String): String? {
        val file = File(data, "collect.json")
        return if (file.isFile) JSONObject(file.readText()).optString(path).ifEmpty { null } else null
    }

    private fun parse(body: String): Any = when {
        body.trimStart().startsWith("{") -> JSONObject(body)
        body.trimStart().startsWith("[") -> JSONArray(body)
        else -> JSONObject(form(body) as Map<*, *>)
    }

    private fun form(body: String): Map<String, String> = body.split("&").filter { it.contains("=") }.associate {
        val (key, value) = it.split("=", limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    private fun users(): List<JSONObject> =
        JSONArray(File(data, "users.json").readText()).let { users -> (0 until users.length()).map { users.getJSONObject(it) } }

    private fun token(params: Map<String, String>): MockResponse {
        val password = runCatching { decrypt(params["password"].orEmpty()) }.getOrNull()
        return granted(users().firstOrNull { it.getString("username") == params["username"] && it.getString("password") == password })
    }

    /** The user whose sign-in email this is: its email and secret token, or an empty answer. */
    private fun socialUser(email: String?): MockResponse {
        val user = users().firstOrNull { it.optString("email") == email } ?: return MockResponse()
        return MockResponse().setHeader("Content-Type", "application/json")
            .setBody(JSONObject().put("emailId", email).put("secretToken", user.getString("secretToken")).toString())
    }

    private fun granted(user: JSONObject?): MockResponse {
        user ?: return refuse("Bad credentials")
        user.optString("refusal").takeIf { it.isNotEmpty() }?.let { return refuse(it) }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(
            JSONObject().put("access_token", user.getString("token")).put("token_type", "bearer")
                .put("expires_in", 43199).put("scope", "read write").toString()
        )
    }

    private fun refuse(description: String) = MockResponse().setResponseCode(400)
        .setBody(JSONObject().put("error", "invalid_grant").put("error_description", description).toString())

    private fun decrypt(base64: String): String {
        val pem = File(data, "rsa_private.pem").readText().lines().filter { !it.startsWith("-----") }.joinToString("")
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), Charsets.UTF_8)
    }
}
