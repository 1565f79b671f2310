// The README's start: runs the app the way Android would, under Robolectric, against the school
// server stand-in, and prints each screen it reaches (the activity and the texts it shows).
package com.oblaro.academiassb.server

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.oblaro.academiassb.SplashActivity
import com.oblaro.academiassb.databinding.ActivityLoginBinding
import com.oblaro.academiassb.utils.Flags
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the launcher screen and logs in as -Dacademia.user (default student1) from data/users.json. */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = SchoolServer()
        Flags.BASE_URL = server.start()
        println("School server stand-in at ${Flags.BASE_URL}")
        val username = System.getProperty("academia.user", "student1")
        val users = JSONArray(File(System.getProperty("academia.data", "stubs/server/data"), "users.json").readText())
        val password = (0 until users.length()).map { users.getJSONObject(it) }
            .first { it.getString("username") == username }.getString("password")

        val splash = show(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        val login = show(open(next(splash) ?: error("SplashActivity opened no screen")))
        val form = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        form.etUsername.setText(username)
        form.etPassword.setText(password)
        println("Logging in as $username")
        form.btnLogin.performClick()
        val intent = next(login)
        if (intent == null) {
            // The login stayed: print what it told the user.
            println("== LoginActivity opened no screen; it told the user:")
            ShadowToast.getTextOfLatestToast()?.lines()?.forEach { println("   $it") }
        } else {
            val home = open(intent)
            run(3_000) { false }
            show(home)
        }
        server.shutdown()
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun next(from: Activity): Intent? {
        var intent: Intent? = null
        run(15_000) { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    private fun run(millis: Long, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun show(activity: Activity): Activity {
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("   $it") }
        return activity
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
