package com.oblaro.academiassb

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.oblaro.academiassb.databinding.ActivityLoginBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.modules.login.LoginActivity
import com.oblaro.academiassb.server.SchoolServer
import com.oblaro.academiassb.utils.Flags
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The job tests' common ground: the school server stand-in (one for the run, its data in
 * stubs/server/data), the app's own screens started as Android would, and the waits that let
 * the network answers arrive on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: SchoolServer by lazy { SchoolServer().also { Flags.BASE_URL = it.start() } }
    }

    val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtServer() {
        server.received.clear()
        // The app's process-wide flags start as a new process has them.
        AcademiaApp.isUpdate = false
        AcademiaApp.dataUpdate = -1
    }

    /** Runs the main looper until [done] holds, for at most [millis]. */
    fun waitFor(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return done()
    }

    /** Lets the screen's pending calls answer and settle. */
    fun settle() = waitFor(3_000) { false }.let { }

    private val started = ArrayList<ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    /** The screens a test opened end as they would when the user leaves them. */
    @After
    fun closeScreens() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /** The next screen [from] started, waiting for it. */
    fun next(from: Activity): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent ?: throw AssertionError("${from.javaClass.simpleName} opened no screen")
    }

    /** Opens the screen that [intent] names. */
    fun open(intent: Intent): Activity = launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    fun typeIn(view: View, text: String) = (view as EditText).setText(text)

    /** Logs in through the login screen; returns the screen it opened. */
    fun login(username: String, password: String): Intent {
        val login = launch(LoginActivity::class.java)
        val binding = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        typeIn(binding.etUsername, username)
        typeIn(binding.etPassword, password)
        binding.btnLogin.performClick()
        return next(login)
    }

    /** Signs in with Google on the login screen, the library handing back [email]'s account. */
    fun googleSignIn(email: String): Activity {
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.btnGoogle).performClick()
        val account = GoogleSignInAccount.fromAccount(Account(email, "com.google"))
        shadowOf(login).nextStartedActivity // the library's own sign-in screen
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        return login
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts a person sees on [activity]. */
    fun texts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
