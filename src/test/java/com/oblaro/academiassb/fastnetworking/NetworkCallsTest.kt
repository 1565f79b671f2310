/*
 * Checks how NetworkCalls turns each kind of HTTP answer into the (success, message, result)
 * callback, using a MockWebServer that is started before and shut down after every test. Each
 * helper queues exactly one canned response, makes one real call to the server's URL, and stores
 * the callback's three values in a Result. It then pumps the main looper until that Result
 * appears, because the callback only runs once the looper is idled. The tests then cover plain and
 * array bodies, 401/503, the 400 licence case and any other failure.
 */
package com.oblaro.academiassb.fastnetworking

import android.os.Looper
import com.oblaro.academiassb.managers.TranslationManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The response rules every screen rests on, through NetworkCalls against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCallsTest {
    /**
     * Answers requests in the order responses were queued, so each helper queues exactly one
     * response before its single call.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /**
     * Holds the three callback arguments so a test can assert on them after the asynchronous call
     * returns.
     */
    private class Result(val isSuccess: Boolean, val message: String, val result: String?)

    /**
     * Sends a GET with the false flag and no extra headers, and returns whatever the callback
     * reported.
     */
    private fun get(code: Int, body: String): Result {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        var answer: Result? = null
        NetworkCalls(context).getResponseWithGetMethod(context, server.url("/x").toString(), false, HashMap()) { ok, message, result ->
            answer = Result(ok, message, result)
        }
        return await { answer }
    }

    /**
     * Sends the form field username=u to the token path through the POST variant that adds no
     * header.
     */
    private fun postForm(code: Int, body: String): Result? {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        var answer: Result? = null
        NetworkCalls(context).getResponseWithPostMethodWithoutHeader(context, server.url("/oauth/token").toString(), false,
            mapOf("username" to "u")) { ok, message, result -> answer = Result(ok, message, result) }
        return await { answer }
    }

    /**
     * Polls for up to 10 seconds, in steps of about 5 ms; if read() is still null after that, it
     * throws "no answer" instead of hanging the test.
     */
    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < deadline) {
            // Idling the paused main looper runs the callback that NetworkCalls posts there;
            // without this the answer would never be set.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return read() ?: throw AssertionError("no answer")
    }

    @Test
    fun objectBodyPassesThroughAndArrayBodyArrivesUnderWhatever() {
        val objectAnswer = get(200, """{"id":7}""")
        assertTrue(objectAnswer.isSuccess)
        assertEquals(7, JSONObject(objectAnswer.result!!).getInt("id"))

        // A top-level array such as [1,2] is not passed through as it is: it arrives wrapped in an
        // object under the key "whatever", here with 2 elements.
        val arrayAnswer = get(200, """[1,2]""")
        assertEquals(2, JSONObject(arrayAnswer.result!!).getJSONArray("whatever").length())
    }

    @Test
    fun unauthorizedAndUnavailableGiveTheSessionExpiredPayload() {
        // Both codes, even with an empty body, must give isSuccess false, the message "Failed" and
        // a JSON result that carries error_message.
        for (code in listOf(401, 503)) {
            val answer = get(code, "")
            assertFalse(answer.isSuccess)
            assertEquals("Failed", answer.message)
            assertTrue(JSONObject(answer.result!!).has("error_message"))
        }
    }

    @Test
    fun badRequestIsLicenceExpiredOnlyWithThatDescription() {
        // A 400 counts as success only when error_description is application_license_expired; the
        // result then carries status "Application license expired".
        val expired = postForm(400, """{"error":"invalid_grant","error_description":"application_license_expired"}""")!!
        assertTrue(expired.isSuccess)
        assertEquals("Application license expired", JSONObject(expired.result!!).getString("status"))

        val refused = postForm(400, """{"error":"invalid_grant","error_description":"Bad credentials"}""")!!
        assertFalse(refused.isSuccess)
        assertEquals("Failed", refused.message)
        assertNull(refused.result)

        // A 400 whose body is not JSON still gives the plain "Failed" message.
        assertEquals("Failed", postForm(400, "Bad Request")!!.message)
    }

    @Test
    fun otherErrorsGiveTheServerErrorKey() {
        // A 500 and a 200 whose body cannot be parsed both give the translation manager's server
        // error key rather than "Failed".
        val answer = get(500, "oops")
        assertFalse(answer.isSuccess)
        assertEquals(TranslationManager(context).serverErrorMessageKey, answer.message)
        assertNull(answer.result)

        val unreadable = get(200, "{oops")
        assertFalse(unreadable.isSuccess)
        assertEquals(TranslationManager(context).serverErrorMessageKey, unreadable.message)
    }
}
