/*
 * Tests the start of the app against the school server. The splash sends a logged-out user to
 * login and a logged-in one to the dashboard. A good login stores the token, user id and login
 * status, while refused logins open no screen, leave the status false and toast the reason. Google
 * sign-in takes the account the library hands back and gets that user's token from the server. The
 * forgot-password and reset-password forms are checked by the request bodies the server received.
 */
package com.oblaro.academiassb

import android.view.ViewGroup
import com.oblaro.academiassb.databinding.ActivityLoginBinding
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start: splash routing, logging in and what a refused login shows. */
class StartTest : AppTest() {

    @Test
    fun splashOpensLoginWhenLoggedOutAndDashboardWhenLoggedIn() {
        // The first launch finds no stored login status, so the splash opens the login screen.
        assertEquals(LoginActivity::class.java.name, next(launch(SplashActivity::class.java)).component!!.className)

        // Only the login status is stored here, with no token, and that alone routes the splash to
        // the dashboard.
        SharedPrefrenceManager(context).setUserLoginStatusInSP(true)
        assertEquals(DashboardActivity::class.java.name, next(launch(SplashActivity::class.java)).component!!.className)
    }

    @Test
    fun loginStoresTheTokenAndOpensTheDashboard() {
        val home = login("student1", "Student@123")
        assertEquals(DashboardActivity::class.java.name, home.component!!.className)
        val preferences = SharedPrefrenceManager(context)
        // The token and the user id 101 come from the server's answer for student1.
        assertEquals("token-student1", preferences.getAccessTokenFromKey())
        assertEquals(101, preferences.getUserIDFromKey())
        assertTrue(preferences.getUserLoginStatusFromKey())
    }

    /**
     * Fills the login form and taps login, then asserts that no screen opened and the status
     * stayed false. It returns the latest toast so the caller can check its reason.
     */
    private fun refused(username: String, password: String): String? {
        val login = launch(LoginActivity::class.java)
        val binding = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        typeIn(binding.etUsername, username)
        typeIn(binding.etPassword, password)
        binding.btnLogin.performClick()
        // A refusal opens no screen to wait for, so settle runs the looper for a fixed three
        // seconds.
        settle()
        assertNull(org.robolectric.Shadows.shadowOf(login).nextStartedActivity)
        assertFalse(SharedPrefrenceManager(context).getUserLoginStatusFromKey())
        return toast()
    }

    @Test
    fun refusedLoginsSayWhy() {
        // Each case checks only that the toast contains its reason: an empty user name, an empty
        // password, a wrong password and an expired licence.
        assertTrue(refused("", "Student@123")!!.contains("Please enter user name"))
        assertTrue(refused("student1", "")!!.contains("Please enter password"))
        assertTrue(refused("student1", "wrong")!!.contains("Invalid user name or password"))
        assertTrue(refused("expired1", "Expired@123")!!.contains("Application license expired"))
    }

    @Test
    fun googleSignInOfAStudentOpensTheDashboardWithTheServersToken() {
        // The server maps this email to student1, so the stored token is student1's.
        assertEquals(DashboardActivity::class.java.name, next(googleSignIn("amara.okafor@school.example")).component!!.className)
        assertEquals("token-student1", SharedPrefrenceManager(context).getAccessTokenFromKey())
    }

    @Test
    fun googleSignInOfAnUnknownAccountIsRefused() {
        val login = googleSignIn("stranger@mail.example")
        settle()
        assertNull(org.robolectric.Shadows.shadowOf(login).nextStartedActivity)
        assertFalse(SharedPrefrenceManager(context).getUserLoginStatusFromKey())
        assertTrue(toast()!!.contains("Invalid user name or password"))
    }

    @Test
    fun forgotPasswordSendsTheUserName() {
        val login = launch(LoginActivity::class.java)
        val binding = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        typeIn(binding.etUsername, "student1")
        binding.tvForgotPassword.performClick()
        // The toast comes only after the server answers, so the test waits for it.
        assertTrue(waitFor { toast()?.contains("reset your password") == true })
        // The user name is sent as a form field. Because received is cleared before each test,
        // this is the only body that endpoint got.
        assertEquals(listOf("username=student1"), server.bodies("rest/userAccountResource/forgotPassword"))
    }

    @Test
    fun resetPasswordSendsTheNewPasswordOnlyWhenConfirmed() {
        login("student1", "Student@123")
        val screen = launch(com.oblaro.academiassb.modules.dashboard.ResetPassword::class.java)
        val form = com.oblaro.academiassb.databinding.ActivityResetPasswordBinding.bind(
            screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        typeIn(form.etOldPassword, "Student@123")
        typeIn(form.etNewPassword, "Student@456")
        // A confirmation that differs from the new password is refused with a toast.
        typeIn(form.etConfirmNewPassword, "Student@789")
        form.btnReset.performClick()
        assertTrue(toast()!!.contains("do not match"))
        typeIn(form.etConfirmNewPassword, "Student@456")
        form.btnReset.performClick()
        // The screen finishes once the reset succeeds. single() also proves that the mismatched
        // first try sent nothing.
        assertTrue(waitFor { screen.isFinishing })
        assertTrue(server.bodies("rest/users/resetPassword").single().contains("\"username\":\"student1\""))
        // The new password is saved in the preferences as well.
        assertEquals("Student@456", SharedPrefrenceManager(context).getPasswordFromKey())
    }
}
