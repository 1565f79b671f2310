package com.oblaro.academiassb

import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The start: splash routing, logging in and what a refused login shows. */
class StartTest : AppTest() {

    @Test
    fun splashOpensLoginWhenLoggedOutAndDashboardWhenLoggedIn() {
        assertEquals(LoginActivity::class.java.name, next(launch(SplashActivity::class.java)).component!!.className)

        SharedPrefrenceManager(context).setUserLoginStatusInSP(true)
        assertEquals(DashboardActivity::class.java.name, next(launch(SplashActivity::class.java)).component!!.className)
    }

    @Test
    fun loginStoresTheTokenAndOpensTheDashboard() {
        val home = login("student1", "Student@123")
        assertEquals(DashboardActivity::class.java.name, home.component!!.className)
        val preferences = SharedPrefrenceManager(context)
        assertEquals("token-student1", preferences.getAccessTokenFromKey())
        assertEquals(101, preferences.getUserIDFromKey())
        assertTrue(preferences.getUserLoginStatusFromKey())
    }
}
