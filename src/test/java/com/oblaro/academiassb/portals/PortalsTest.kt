/*
 * Checks that the faculty and student portals load their web page with the right login query, send
 * downloads with the stored token, and log out. Each test reaches a portal through the splash
 * screen after login or Google sign-in, then reads the last URL the WebView shadow loaded.
 * downloadAndLogOut feeds the page's download URL to the client's interception hook and matches
 * the server request by its path without the query. It then loads the logout page and reports it
 * to the client as a history change, which must open the login screen and clear the login flag.
 */
package com.oblaro.academiassb.portals

import android.webkit.WebView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.SplashActivity
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.login.LoginActivity
import com.oblaro.academiassb.responsive.faculty.FacultyMainActivity
import com.oblaro.academiassb.responsive.student.StudentMainActivity
import com.oblaro.academiassb.utils.Flags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The faculty and student web portals: their page from the server setting, downloads with the token, logout. */
class PortalsTest : AppTest() {

    /** Downloads a file the way the portal's page asks for it, then opens the portal's logout page. */
    private fun downloadAndLogOut(portal: android.app.Activity, webView: WebView, download: String, logout: String) {
        val client = shadowOf(webView).webViewClient
        // Interception is invoked directly, as the page would trigger it, and the request that
        // reaches the test server must carry the bearer token.
        client.shouldInterceptRequest(webView, Flags.BASE_URL + download)
        val token = SharedPrefrenceManager(context).getAccessTokenFromKey()
        assertEquals("bearer $token", server.received.single { it.path == download.substringBefore('?') }.headers["Authorization"])

        webView.loadUrl(Flags.BASE_URL + logout)
        // The client's history hook is called by hand with the logout URL; the check that follows
        // relies on this call to start the login screen.
        client.doUpdateVisitedHistory(webView, Flags.BASE_URL + logout, false)
        assertEquals(LoginActivity::class.java.name, next(portal).component!!.className)
        assertFalse(SharedPrefrenceManager(context).getUserLoginStatusFromKey())
    }

    @Test
    fun facultyLogsInToTheFacultyPortal() {
        assertEquals(FacultyMainActivity::class.java.name, login("faculty1", "Faculty@123").component!!.className)
        // The password holds &, # and +, which the portal URL must carry percent-encoded as %26,
        // %23 and %2B.
        SharedPrefrenceManager(context).setPasswordInSP("Fac&ulty#1+")
        val portal = open(next(launch(SplashActivity::class.java))) as FacultyMainActivity
        val webView = portal.findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(Flags.BASE_URL + "facultyportal/#/login?u=faculty1&p=Fac%26ulty%231%2B&platform=mobile"))

        downloadAndLogOut(portal, webView, "rest/documents/downloadFile?id=5", "facultyportal/#/login?logout=mobile")
    }

    @Test
    fun facultySignedInWithGoogleOpensThePortalWithTheUserHash() {
        val portal = open(next(googleSignIn("daniel.eze@school.example"))) as FacultyMainActivity
        assertTrue(shadowOf(portal.findViewById<WebView>(R.id.webview)).lastLoadedUrl
            .startsWith(Flags.BASE_URL + "facultyportal/#/login?userHash=hash-faculty1&socialId=3"))
    }

    @Test
    fun studentResponsivePortalOpensFromTheSplash() {
        login("student1", "Student@123")
        SharedPrefrenceManager(context).setIsStudentResponsiveStatusInSP(true)
        val portal = open(next(launch(SplashActivity::class.java))) as StudentMainActivity
        val webView = portal.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith(Flags.BASE_URL + "student-portal/#/login?username="))

        downloadAndLogOut(portal, webView, "rest/markSheet/download?id=9", "student-portal/#/logout")
    }
}
