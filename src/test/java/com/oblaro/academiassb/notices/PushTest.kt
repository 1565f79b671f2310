/*
 * Drives the messaging service with data messages under Robolectric and checks which screen each
 * notification tap leads to. tapPush builds one message per tag and finds the posted notification
 * by its title among all posted ones. It reads the saved intent behind the notification's content
 * PendingIntent, then launches the handler activity with it to learn where that activity routes.
 * The routing test runs four tags through the one service. The token test checks that a new token
 * posts no notification and sends no request.
 */
package com.oblaro.academiassb.notices

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.firebase.MyFirebaseMessagingService
import com.oblaro.academiassb.firebase.NotificationHandlerActivity
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentDetailTempActivity
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.exam.MarksheetActivity
import com.oblaro.academiassb.QRScanner.ScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push messages: the notification each tag posts and the screen its tap opens. */
class PushTest : AppTest() {

    /**
     * Created on first use and shared by every tapPush call within a test, so notifications from
     * earlier tags stay in the manager.
     */
    private val service by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }

    /** Receives a data message with [tag]; returns the screen the posted notification's tap opens. */
    private fun tapPush(tag: String): android.content.Intent {
        val title = "Push $tag"
        service.onMessageReceived(
            RemoteMessage.Builder("academia@fcm.googleapis.com").setMessageId("m-$tag")
                .addData("tag", tag).addData("dataId", "4401").addData("title", title).addData("body", "Open the app").build()
        )
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // single fails when no notification, or more than one, carries this title, which is why
        // each tag's title includes the tag.
        val posted = manager.allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == title }
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(tag, tap.getStringExtra("tag"))
        // The tap intent is handed to the handler activity, and next reports what that activity
        // started in turn.
        return next(launch(NotificationHandlerActivity::class.java, tap))
    }

    @Test
    fun eachTagOpensItsScreenAndAnUnknownTagTheDashboard() {
        login("student1", "Student@123")
        assertEquals(MarksheetActivity::class.java.name, tapPush("EXAM_MARKSHEET").component!!.className)
        assertEquals(ScannerActivity::class.java.name, tapPush("QR_SCANNER").component!!.className)
        val homework = tapPush("HOMEWORK_ASSIGNMENTS")
        assertEquals(AssignmentDetailTempActivity::class.java.name, homework.component!!.className)
        assertEquals("4401", homework.getStringExtra("assignmentId"))
        assertEquals(DashboardActivity::class.java.name, tapPush("SCHOOL_TRIP").component!!.className)
    }

    @Test
    fun aNewTokenIsOnlyLogged() {
        server.received.clear()
        service.onNewToken("fcm-token-1")
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue(server.received.isEmpty())
    }
}
