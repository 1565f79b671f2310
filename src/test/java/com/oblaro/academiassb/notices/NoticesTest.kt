/*
 * Checks the notice-type screens as student1 and parent1, launching each module activity directly
 * and asserting both what it shows and which requests reached the test server. Rows are found
 * through their RecyclerView and clicked, and the activity that click starts is opened and checked
 * for its type and text. Attachments, read status, date reloads and survey links are confirmed by
 * inspecting server.received paths and queries rather than screen content. A parent account is
 * used to reach the empty-state views. Reload flags are reset around every test.
 */
package com.oblaro.academiassb.notices

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.circular.CircularActivity
import com.oblaro.academiassb.modules.circular.CircularDetailActivity
import com.oblaro.academiassb.modules.event.EventDetailsActivity
import com.oblaro.academiassb.modules.event.EventsActivity
import com.oblaro.academiassb.modules.holiday.HolidayActivity
import com.oblaro.academiassb.modules.notification.NotificationDetailActivity
import com.oblaro.academiassb.modules.notification.NotificationListActivity
import com.oblaro.academiassb.modules.survey.SurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test

/** Notifications, circulars, events, holidays and surveys, each from its module's screen. */
class NoticesTest : AppTest() {

    @Before
    @After
    fun freshFlags() = resetReloadFlags()

    /**
     * Searches the whole window from its decor view, passing the number of rows the list is
     * expected to show.
     */
    private fun rows(activity: Activity, count: Int): RecyclerView = rowsIn(activity.window.decorView, count)

    /**
     * The !! throws if the position has no bound view holder, so call rows first to let the list
     * fill.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun tapAttachment(activity: Activity) {
        val attachments = activity.findViewById<ListView>(R.id.attachmentsListView)
        // Builds the first row's view from the adapter and passes it to performItemClick at
        // position 0, which fires the list's item click listener without a real touch.
        attachments.performItemClick(attachments.adapter.getView(0, null, attachments), 0, 0)
    }

    /**
     * Returns waitFor's result, so callers must assert it; it becomes true once superStateView is
     * visible.
     */
    private fun emptyShown(activity: Activity) = waitFor {
        activity.findViewById<View>(R.id.superStateView).visibility == View.VISIBLE
    }

    @Test
    fun notificationOpensMarksItReadAndDownloadsItsAttachment() {
        login("student1", "Student@123")
        val list = launch(NotificationListActivity::class.java)
        val rows = rows(list, 2)
        // The list must have been requested with messageType=Notifications on the first
        // findAllByUserIdAndType call.
        assertTrue(server.received.first { it.path.endsWith("findAllByUserIdAndType") }.query!!.contains("messageType=Notifications"))

        row(rows, 0).performClick()
        val detail = open(next(list))
        assertEquals(NotificationDetailActivity::class.java, detail.javaClass)
        // Opening the first row must send a PUT to changeMessageStatus with messageId=9001.
        assertTrue(waitFor { server.received.any { it.method == "PUT" && it.path.endsWith("changeMessageStatus") && it.query == "messageId=9001" } })
        assertTrue(texts(detail).contains("Sports day kit list"))

        tapAttachment(detail)
        assertTrue(waitFor { server.received.any { it.path == "rest/systemInternalMessagesResource/downloadAttachment/7001" } })

        row(rows, 1).performClick()
        assertTrue(texts(open(next(list))).contains("Library books due"))
        // Opening the second row sends no further status change, so exactly one
        // changeMessageStatus request is counted over the whole test.
        assertEquals(1, server.received.count { it.path.endsWith("changeMessageStatus") })
    }

    @Test
    fun aParentWithNoNotificationsOrCircularsSeesTheEmptyState() {
        login("parent1", "Parent@123")
        // parent1's lists are empty here, so both screens must switch to the empty-state view.
        assertTrue(emptyShown(launch(NotificationListActivity::class.java)))
        assertTrue(emptyShown(launch(CircularActivity::class.java)))
    }

    @Test
    fun circularOpensWithItsDocument() {
        login("student1", "Student@123")
        val circulars = launch(CircularActivity::class.java)
        row(rows(circulars, 2), 0).performClick()
        val detail = open(next(circulars))
        assertEquals(CircularDetailActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).contains("Winter term calendar"))

        tapAttachment(detail)
        assertTrue(waitFor { server.received.any { it.path == "rest/systemInternalMessagesResource/downloadAttachment/7101" } })
    }

    @Test
    fun eventsShowOngoingUpcomingAndPastAndOpenTheirDetails() {
        login("student1", "Student@123")
        val events = launch(EventsActivity::class.java)
        row(rows(events, 1), 0).performClick()
        val detail = open(next(events))
        assertEquals(EventDetailsActivity::class.java, detail.javaClass)
        assertTrue(texts(detail).contains("School library"))

        // Tabs are read from the events activity, still alive under the detail screen, and each
        // selected tab must load its own event list.
        val tabs = events.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        assertTrue(waitFor { texts(events).contains("Science fair") })
        tabs.getTabAt(2)!!.select()
        assertTrue(waitFor { texts(events).contains("Sports day") })
    }

    @Test
    fun holidaysReloadForTheDatesPicked() {
        login("student1", "Student@123")
        val holidays = launch(HolidayActivity::class.java)
        rows(holidays, 2)
        assertTrue(texts(holidays).contains("Winter break"))

        // Month index 2 is March, so the reload request must carry startDate=2027-03-01 together
        // with endDate=2027-07-31, and the list then shows one row.
        pickDate(holidays.findViewById(R.id.tvFromDate), 2027, 2, 1)
        rows(holidays, 1)
        // last is used because the first load also called findPeriodStartEndDateByStudentId; the
        // query is passed as the assertion message to show it on failure.
        val query = server.received.last { it.path.endsWith("findPeriodStartEndDateByStudentId") }.query!!
        assertTrue(query, query.contains("startDate=2027-03-01") && query.contains("endDate=2027-07-31"))
        assertTrue(texts(holidays).contains("Easter holiday"))
    }

    @Test
    fun surveyOpensByItsLinkAndAnEmptyListSaysSo() {
        login("student1", "Student@123")
        val surveys = launch(SurveyActivity::class.java)
        // The take-survey link sits inside the second row and starts a view intent rather than an
        // activity, so the result of next is checked as an Intent without being opened.
        row(rows(surveys, 2), 1).findViewById<View>(R.id.tvTakeSurvey).performClick()
        val browser = next(surveys)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://survey.school.example/index.php/482912", browser.dataString)

        // Logging in again within the same test switches to parent1, whose survey list is empty.
        login("parent1", "Parent@123")
        assertTrue(emptyShown(launch(SurveyActivity::class.java)))
    }
}
