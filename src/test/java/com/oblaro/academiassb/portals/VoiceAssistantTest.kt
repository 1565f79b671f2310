package com.oblaro.academiassb.portals

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentDetailTempActivity
import com.oblaro.academiassb.modules.attendance.AttendanceDetailsActivity
import com.oblaro.academiassb.modules.dashboard.VoiceAssistantActivity
import com.oblaro.academiassb.modules.timetable.coursewise.TimeTableCourseWiseDetailListActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The voice assistant: a typed request goes to the dialog service, its reply is drawn, its buttons open their screens. */
class VoiceAssistantTest : AppTest() {

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun tap(activity: Activity, id: Int) = views(activity.window.decorView).first { it.id == id }.performClick()

    /** Taps a button's text: the touch goes to the text or, when it takes no taps, the view holding it. */
    private fun tapText(activity: Activity, text: String) {
        var view = views(activity.window.decorView).single { it.id == R.id.tvButton && (it as TextView).text == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** Scrolls the conversation to the widget at [position]. */
    private fun show(activity: Activity, position: Int) {
        activity.findViewById<RecyclerView>(R.id.fragment_aimybox_assistant_recycler).scrollToPosition(position)
        settle()
    }

    @Test
    fun theAssistantAnswersAndItsButtonsOpenTheirScreens() {
        val dashboard = open(login("student1", "Student@123"))
        settle()
        // The dashboard first asks for its permissions.
        while (shadowOf(dashboard).nextStartedActivity != null) Unit
        dashboard.findViewById<View>(R.id.vaButton).performClick()
        val assistant = open(next(dashboard)) as VoiceAssistantActivity

        // The talk button listens: the request is typed in place of speech.
        assistant.findViewById<View>(R.id.fragment_aimybox_assistant_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("What is my day")
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()

        assertTrue(waitFor { server.bodies("voiceAssistant/dialog").isNotEmpty() })
        val sent = JSONObject(server.bodies("voiceAssistant/dialog").single())
        assertEquals("What is my day", sent.getString("query"))
        assertEquals("va-key-academy-1", sent.getString("apiKey"))

        val conversation = assistant.findViewById<RecyclerView>(R.id.fragment_aimybox_assistant_recycler)
        assertTrue(waitFor { conversation.adapter!!.itemCount == 6 })
        settle()
        // The request, then the replies: text, image, attendance, homework and timetable links, buttons.
        show(assistant, 1)
        assertTrue(texts(assistant).contains("Good morning Amara, here is your day."))
        show(assistant, 3)
        assertTrue(texts(assistant).containsAll(listOf("Grade 10 - a", "18/24", "Physics", "9/12")))
        tap(assistant, R.id.llAttendance)
        val attendance = next(assistant)
        assertEquals(AttendanceDetailsActivity::class.java.name, attendance.component!!.className)
        show(assistant, 4)
        tapText(assistant, "Physics worksheet 3")
        val homework = next(assistant)
        assertEquals(AssignmentDetailTempActivity::class.java.name, homework.component!!.className)
        assertEquals(7001, homework.getIntExtra("assignmentId", 0))
        tapText(assistant, "Physics timetable")
        val timetable = next(assistant)
        assertEquals(TimeTableCourseWiseDetailListActivity::class.java.name, timetable.component!!.className)
        assertEquals("12", timetable.getStringExtra("courseId"))
        assertEquals("Physics", timetable.getStringExtra("courseName"))

        // A plain button is said as the next request.
        show(assistant, 5)
        tapText(assistant, "My attendance")
        assertTrue(waitFor { server.bodies("voiceAssistant/dialog").size == 2 })
        assertEquals("My attendance", JSONObject(server.bodies("voiceAssistant/dialog")[1]).getString("query"))
    }
}
