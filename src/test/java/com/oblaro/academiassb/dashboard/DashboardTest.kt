/*
 * Exercises the dashboard after login for student, parent and new-student accounts. It covers the
 * module tiles each account gets and the screens they open, the drawer header and unread badge,
 * the terms popup and the update prompt. It also covers drawer actions such as feedback, language,
 * campus switch and logout, and the portal hold on refresh. Helpers tap tiles, drawer items and
 * dialog list rows, then read the next started intent. The answering helper runs a block against a
 * second server with one data file replaced, swapping Flags.BASE_URL for the block's duration and
 * restoring it afterwards.
 */
package com.oblaro.academiassb.dashboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.server.SchoolServer
import com.oblaro.academiassb.utils.Flags
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dashboard: tiles by privileges, header, terms popup, update prompt, drawer and portal hold. */
class DashboardTest : AppTest() {

    /**
     * Logs in, opens the intent that login returned and casts it; a different first screen fails
     * with a ClassCastException.
     */
    private fun dashboard(user: String, password: String) = open(login(user, password)) as DashboardActivity

    /** The next screen [from] opened, passing over the permission request. */
    private fun screen(from: Activity): Intent {
        // Each poll drains the started-activity queue until it is empty or a non-permission intent
        // turns up, keeping that intent in found. Skipped permission requests are consumed and
        // lost. If polling ends with nothing found, the AssertionError names the activity.
        var found: Intent? = null
        waitFor {
            generateSequence { shadowOf(from).nextStartedActivity }
                .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }?.also { found = it } != null
        }
        return found ?: throw AssertionError("${from.javaClass.simpleName} opened no screen")
    }

    /**
     * Keeps only the simple class name: a component ending in ".UpdateActivity" gives
     * "UpdateActivity".
     */
    private fun screenName(from: Activity) = screen(from).component!!.className.substringAfterLast('.')

    /** Taps each tile in turn: tile id to the screen it opened. */
    private fun tilesOpen(dashboard: DashboardActivity): Map<Int, String> {
        val rv = dashboard.getRvModules()!!
        // Measuring and laying out at exactly 1080 by 20000 pixels gives the list room to bind
        // every tile. This matters because findViewHolderForAdapterPosition returns null for
        // positions without a bound holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        // Clicks tile i, then pairs the id of entry i in the dashboard's module list with the
        // screen it started; tiles sharing an id would leave only the last one in the map.
        return dashboard.getModuleTempList()!!.indices.associate { i ->
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            dashboard.getModuleTempList()!![i].id to screenName(dashboard)
        }
    }

    /**
     * Runs the drawer menu's action for [item] as if it were tapped, with no flags.
     */
    private fun drawer(dashboard: DashboardActivity, item: Int) =
        dashboard.getNavigationView()!!.menu.performIdentifierAction(item, 0)

    private fun dialogList(id: Int, row: Int) {
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(id)
        // Builds the row view from the list's own adapter and passes it to performItemClick, so no
        // laid-out row is needed for the click.
        list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
    }

    /** Runs [block] against a second server whose data answer [path] with [json] (a change after login). */
    private fun <T> answering(path: String, json: String, block: (SchoolServer) -> T): T {
        // A fresh directory per call, named with nanoTime, holds a copy of the server data, taken
        // from the academia.data system property or stubs/server/data by default. Only the copy is
        // edited.
        val dir = File(System.getProperty("java.io.tmpdir"), "dashboard-data-" + System.nanoTime())
        File(System.getProperty("academia.data", "stubs/server/data")).copyRecursively(dir)
        // Overwrites or adds the one response file for [path], so that endpoint answers [json]
        // while the rest of the data matches the main server.
        File(dir, "$path.json").writeText(json)
        com.android.retrofitdemo.RetrofitClient.instance // built on the main server's address, kept for later tests
        val other = SchoolServer(dir)
        val base = Flags.BASE_URL
        // Points the app at the second server only for the block. The finally restores the old
        // address, then stops the server and deletes the copied data, even when the block throws.
        Flags.BASE_URL = other.start()
        try {
            return block(other)
        } finally {
            Flags.BASE_URL = base
            other.shutdown()
            dir.deleteRecursively()
        }
    }

    @Test
    fun studentTilesAreThePrivilegesGrantedAndEachOpensItsModule() {
        val dashboard = dashboard("student1", "Student@123")
        // Waits until the adapter holds all 13 student tiles before tapping any of them.
        assertTrue(waitFor { dashboard.getRvModules()!!.adapter?.itemCount == 13 })
        val preferences = SharedPrefrenceManager(context)
        // The stored attendance type picks the attendance screen: 1 means the single screen, and
        // any other value means the multiple one.
        val attendance = if (preferences.attendanceTypeCountFromKey == 1) "AttendanceMainActivity" else "MultipleAttendanceMainActivity"
        assertEquals(
            mapOf(
                9559 to "MyCoursesListActivity", 9020 to attendance, 9021 to "FeesMainActivity",
                9029 to "AssignmentMainActivity", 9033 to "ExamMainActivity", 9034 to "EventsActivity",
                9035 to "TimeTableViewTypeActivity", 9036 to "CircularActivity", 9037 to "DriveMainActivity",
                10248 to "ServiceActivity", 10249 to "GroupActivity", 11023 to "HolidayActivity", 12218 to "SurveyActivity"
            ),
            tilesOpen(dashboard)
        )
        // The other attendance setting opens the other attendance screen.
        preferences.setAttendanceTypeCountInSP(if (attendance == "AttendanceMainActivity") 2 else 1)
        // After flipping the stored type (1 becomes 2, anything else becomes 1), only tile 9020 is
        // checked, although tilesOpen taps every tile again.
        val other = tilesOpen(dashboard)[9020]
        assertEquals(if (attendance == "AttendanceMainActivity") "MultipleAttendanceMainActivity" else "AttendanceMainActivity", other)
    }

    @Test
    fun parentTilesComeFromTheParentPrivilegesAndSwitchingStudentReloadsTheSibling() {
        val dashboard = dashboard("parent1", "Parent@123")
        assertTrue(waitFor { dashboard.getRvModules()!!.adapter?.itemCount == 13 })
        // The parent login asks for privileges with portalId=9 in the query, and the parent gets
        // its own set of 13 tile ids.
        assertTrue(server.received.any { it.path == "rest/authentication/featurePrivilegesForMobileApp" && it.query!!.contains("portalId=9") })
        val attendance = if (SharedPrefrenceManager(context).attendanceTypeCountFromKey == 1) "AttendanceMainActivity" else "MultipleAttendanceMainActivity"
        assertEquals(
            mapOf(
                9558 to "MyCoursesListActivity", 9039 to attendance, 9040 to "FeesMainActivity",
                9048 to "AssignmentMainActivity", 9052 to "ExamMainActivity", 9053 to "EventsActivity",
                9054 to "TimeTableViewTypeActivity", 9055 to "CircularActivity", 9056 to "DriveMainActivity",
                10250 to "ServiceActivity", 10251 to "GroupActivity", 11022 to "HolidayActivity", 12219 to "SurveyActivity"
            ),
            tilesOpen(dashboard)
        )

        // The switch-student item is polled until visible, then row 1 of the sibling list is
        // chosen. The switch must update the drawer name, store user id 102 and fetch that
        // student's details with studentId=102.
        assertTrue(waitFor { dashboard.getNavigationView()!!.menu.findItem(R.id.switch_student).isVisible })
        drawer(dashboard, R.id.switch_student)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.listViewForSwitchStudents) != null }
        dialogList(R.id.listViewForSwitchStudents, 1)
        assertTrue(waitFor { dashboard.getUserNameDrawer()!!.text.toString() == "Tobi Okafor" })
        assertEquals(102, SharedPrefrenceManager(context).userIDFromKey)
        assertTrue(server.received.any { it.path == "rest/student/getStudemtAllDetailsById" && it.query == "studentId=102" })
    }

    @Test
    fun headerShowsUserAndLogoAndTheUnreadBadgeRefreshedOnResume() {
        val home = login("student1", "Student@123")
        // An older stored version is written before setup. After create, start and resume, the
        // dashboard must have replaced it with 1.0.
        SharedPrefrenceManager(context).setCurrentVersionSP("0.9.1")
        // Built through a controller rather than open, so the same activity can later be paused
        // and resumed.
        val controller = org.robolectric.Robolectric.buildActivity(DashboardActivity::class.java, home).setup()
        val dashboard = controller.get()
        assertEquals("1.0", SharedPrefrenceManager(context).currentVersionFromKey)
        // The header must show the user name, e-mail and campus name, and request the photo for
        // user 101 and the logo for location 1. The badge text is trimmed before it is compared
        // with 3.
        assertTrue(waitFor { dashboard.getUserNameDrawer()?.text.toString() == "Amara Okafor" })
        assertEquals("amara.okafor@school.example", dashboard.getUserEmailIdHeader()!!.text.toString())
        assertTrue(server.received.any { it.path == "resources/images/uploads/photos/101.png" })
        assertTrue(waitFor { dashboard.getTvAcademyLocationName()!!.text.toString() == "Main Campus" })
        assertTrue(server.received.any { it.path == "rest/academyLocation/downloadLogo" && it.query == "academyLocationId=1" })
        val badge = dashboard.findViewById<TextView>(R.id.tvUnreadCount)
        assertTrue(waitFor { badge?.visibility == View.VISIBLE && badge.text.trim() == "3" })

        // Counts unread-count requests before a pause and resume; a larger count afterwards shows
        // that resuming asks the server again.
        val asked = server.received.count { it.path == "rest/systemInternalMessagesResource/findUnreadMessageCount" }
        controller.pause().resume()
        assertTrue(waitFor { server.received.count { it.path == "rest/systemInternalMessagesResource/findUnreadMessageCount" } > asked })

        (dashboard.findViewById<TextView>(R.id.tvUnreadCount).parent as View).performClick()
        assertEquals("NotificationListActivity", screenName(dashboard))

        // The voice assistant button shows when granted and configured.
        assertTrue(waitFor { dashboard.isVoiceAssistant() })
        assertEquals(View.VISIBLE, dashboard.getVaButton()!!.visibility)
        dashboard.getVaButton()!!.performClick()
        assertEquals("VoiceAssistantActivity", screenName(dashboard))
    }

    @Test
    fun termsPopupAcceptPostsTheAcceptanceAndDeclineLogsOut() {
        // This account gets the terms popup. Agreeing must POST an acceptance with userId=101,
        // close the dialog and keep the dashboard open.
        val home = login("newstudent1", "Student@123")
        val first = open(home) as DashboardActivity
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnAgree) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAgree).performClick()
        assertTrue(waitFor { server.received.any { it.method == "POST" && it.path == "rest/termsAndConditionsAcceptanceLogs/create" } })
        assertEquals("userId=101", server.received.first { it.path == "rest/termsAndConditionsAcceptanceLogs/create" }.query)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(first.isFinishing)

        // The same login intent, opened again, shows the popup once more. Cancelling goes to
        // login, sends logout and clears the stored login status.
        val second = open(home) as DashboardActivity
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnCancel) != null } == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        assertEquals("LoginActivity", screenName(second))
        assertTrue(server.received.any { it.path == "logout" })
        assertFalse(SharedPrefrenceManager(context).userLoginStatusFromKey)
    }

    @Test
    fun aNewerVersionOpensTheUpdateScreen() = answering("rest/mobilePlatformDetail/findByPlatform", """{"platform": "ANDROID", "latestVersion": "2.0"}""") {
        val dashboard = dashboard("student1", "Student@123")
        val update = screen(dashboard)
        assertEquals("UpdateActivity", update.component!!.className.substringAfterLast('.'))
        assertTrue(texts(open(update)).any { it.contains("2.0") })
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val dashboard = dashboard("student1", "Student@123")
        val menu = dashboard.getNavigationView()!!.menu
        // Polls myRequest until it is visible; the other items are then asserted visible without
        // waiting.
        assertTrue(waitFor { menu.findItem(R.id.myRequest).isVisible })
        for (item in listOf(R.id.myProfile, R.id.feedback, R.id.rateReview, R.id.change_language, R.id.reset_password, R.id.switch_brand, R.id.logout_drawer)) {
            assertTrue(menu.findItem(item).isVisible)
        }
        drawer(dashboard, R.id.myProfile)
        assertEquals("UserInfoActivity", screenName(dashboard))
        drawer(dashboard, R.id.myRequest)
        assertEquals("MyRequestMainActivity", screenName(dashboard))
        drawer(dashboard, R.id.feedback)
        assertEquals("FeedbackActivity", screenName(dashboard))
        drawer(dashboard, R.id.reset_password)
        assertEquals("ResetPassword", screenName(dashboard))
        drawer(dashboard, R.id.rateReview)
        // Rate-review opens a store URI for the app's package and share opens a chooser, so both
        // are checked through the intent's data or action rather than a class name.
        assertEquals("market://details?id=com.oblaro.academiassb", screen(dashboard).data.toString())
        drawer(dashboard, R.id.share_app)
        assertEquals(Intent.ACTION_CHOOSER, screen(dashboard).action)
    }

    @Test
    fun feedbackNeedsARatingOrCommentThenMailsTheSchoolsFeedbackAddresses() {
        val dashboard = dashboard("student1", "Student@123")
        drawer(dashboard, R.id.feedback)
        val feedback = open(screen(dashboard))
        // Waits for the feedback-address request, then settles before the first submit.
        assertTrue(waitFor { server.received.any { it.path.endsWith("getMobileFeedbackEmails") } })
        settle()
        // An empty form is refused with a toast; a rating of 4 with typed text then goes through.
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(toast()!!.endsWith("Please give a rating or enter your feedback"))

        feedback.findViewById<android.widget.RatingBar>(R.id.ratingBar).rating = 4f
        typeIn(feedback.findViewById(R.id.etFeedback), "More sports clubs, please")
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        val mail = next(feedback)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The two addresses from the server go to EXTRA_EMAIL in order. The body carries the
        // rating as "4/" followed by the scale, and the feedback screen finishes once the mail
        // intent is started.
        assertEquals(listOf("feedback@school.example", "principal@school.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains(": 4/") && body.contains("More sports clubs, please"))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun changingLanguageAppliesItAndRestartsTheDashboard() {
        val dashboard = dashboard("student1", "Student@123")
        // Waits for exactly two languages, then picks row 1 of the language dialog; its stored
        // code is checked before the restart.
        assertTrue(waitFor { dashboard.getLanguageList()?.size == 2 })
        drawer(dashboard, R.id.change_language)
        dialogList(R.id.llSwitchLanguage, 1)
        assertEquals("grg", SharedPrefrenceManager(context).getLanguageValue("language"))
        val restart = screen(dashboard)
        assertEquals("DashboardActivity", restart.component!!.className.substringAfterLast('.'))
        // The restart starts a new dashboard with FLAG_ACTIVITY_CLEAR_TASK set and finishes the
        // old one.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun switchingCampusReloadsLogoAndProgram() {
        val dashboard = dashboard("student1", "Student@123")
        // Choosing row 1 of the campus dialog must store location id 2, update the campus name and
        // reload the logo and programs with academyLocationId=2.
        drawer(dashboard, R.id.switch_brand)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.listViewForSwitchCampus) != null })
        dialogList(R.id.listViewForSwitchCampus, 1)
        assertTrue(waitFor { dashboard.getTvAcademyLocationName()!!.text.toString() == "North Campus" })
        assertEquals(2, SharedPrefrenceManager(context).academyLocationIDFromKey)
        assertTrue(server.received.any { it.path == "rest/academyLocation/downloadLogo" && it.query == "academyLocationId=2" })
        assertTrue(waitFor { server.received.any { it.path == "rest/programBatchStudent/findAllProgramsByStudentId" && it.query!!.contains("academyLocationId=2") } })
    }

    @Test
    fun logOutCallsTheServerWipesTheSessionAndReturnsToLogin() {
        val dashboard = dashboard("student1", "Student@123")
        // Remember-me is set before logout, so the test can check that it and the user name
        // survive the wipe.
        SharedPrefrenceManager(context).setIsRememberMeInSP(true)
        drawer(dashboard, R.id.logout_drawer)
        // Walks the dialog's view tree level by level: each step maps the current views to their
        // children and stops when a level is empty. The buttons are collected in that order, and
        // the last one is clicked.
        val buttons = ShadowDialog.getLatestDialog().window!!.decorView.let { root ->
            generateSequence(listOf(root)) { views -> views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<android.widget.Button>().toList()
        }
        buttons.last().performClick()
        val login = screen(dashboard)
        assertEquals("LoginActivity", login.component!!.className.substringAfterLast('.'))
        // The login intent must clear the task, and the server must see both the push-notification
        // logout and the session logout.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(server.received.any { it.path == "rest/fireBasePersonInfo/logOutFireBase" })
        assertTrue(server.received.any { it.path == "logout" })
        val preferences = SharedPrefrenceManager(context)
        assertFalse(preferences.userLoginStatusFromKey)
        // orEmpty makes a null token count as empty.
        assertEquals("", preferences.getAccessTokenFromKey().orEmpty())
        assertTrue(preferences.isRememberMeFromKey && preferences.userNameFromKey == "student1")
        val database = com.oblaro.academiassb.sqlitedb.DbHelper(context).readableDatabase
        // Summing the two table counts and expecting 0 checks that both the currency and
        // translation tables are empty.
        assertEquals(0L, android.database.DatabaseUtils.queryNumEntries(database, "currency") + android.database.DatabaseUtils.queryNumEntries(database, "translation"))
    }

    @Test
    fun aHoldOnRefreshShowsTheHoldMessageThenLogsOut() {
        val dashboard = dashboard("student1", "Student@123")
        // The tiles load from the main server first. Only then does the block swap in a server
        // whose portal-access answer reports a hold.
        assertTrue(waitFor { dashboard.getRvModules()!!.adapter?.itemCount == 13 })
        answering("rest/authentication/getStudentParentPortalAccess", """{"whetherCheckedIn": "true"}""") { held ->
            val swipe = dashboard.getSwipeContainer()!!
            // The refresh listener is private, so it is read from the mListener field by
            // reflection and called directly instead of simulating a swipe gesture.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            assertEquals("LoginActivity", screenName(dashboard))
            assertTrue(toast()!!.contains(dashboard.getString(R.string.hold_applied)))
            // The logout request must reach the held server, the one the app points to during the
            // block.
            assertTrue(held.received.any { it.path == "logout" })
            assertFalse(SharedPrefrenceManager(context).userLoginStatusFromKey)
        }
    }
}
