/*
 * Drives the homework screens end to end against the test server. The ModuleTest helpers do most
 * of the navigation: tile opens the module from the dashboard, and list and row reach the course
 * rows. Three helpers read back what the app did: sentTo and server.bodies give the requests it
 * sent, and downloaded gives the files it saved. The first test walks course list, course
 * homework, detail, two attachment clicks and the upload screen, then passes the upload's result
 * back to the detail screen. The other two tests open a homework from a notification intent, and
 * check the empty state for a parent with no homework.
 */
package com.oblaro.academiassb.homework

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.firebase.NotificationHandlerActivity
import com.oblaro.academiassb.modules.assignments.AssignmentMainActivity
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentCourseActivity
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentCourseListActivity
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentDetailActivity
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentDetailTempActivity
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentUploadActivity
import com.oblaro.academiassb.modules.assignments.assignment.adapters.AssignmentCourseAdapter
import com.oblaro.academiassb.modules.assignments.fragments.AssignmentCourseFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Homework: by course, a homework's detail and documents, handing in work, and opening one by id. */
class HomeworkTest : ModuleTest() {

    @Test
    fun homeworkByCourseDetailDocumentsAndSubmission() {
        val main = open(tile(9029))
        assertEquals(AssignmentMainActivity::class.java, main.javaClass)
        val courses = list(main, AssignmentCourseFragment::class.java)
        // The row is found by course name in the adapter's data rather than by a fixed position,
        // so the order in which courses arrive does not matter. If the name is missing,
        // indexOfFirst gives -1, and row() then fails on the null holder.
        val maths = (courses.adapter as AssignmentCourseAdapter).assignmentClubList!!.indexOfFirst { it.courseName == "Mathematics" }
        row(courses, maths).performClick()
        val courseList = open(next(main))
        assertEquals(AssignmentCourseListActivity::class.java, courseList.javaClass)
        assertTrue(texts(courseList).containsAll(listOf("Mathematics", "Algebra worksheet 3", "Geometry proofs")))

        // Calling performClick on the row's itemView would not reach a listener set on this inner
        // view, so the assignmentContainer is clicked directly.
        row(list(courseList), 0).findViewById<View>(R.id.assignmentContainer).performClick()
        val detail = open(next(courseList))
        assertEquals(AssignmentDetailActivity::class.java, detail.javaClass)
        // The description is waited for first because the detail fills in after loading. The other
        // fields are then checked in one go.
        waitFor { texts(detail).contains("Solve questions 1 to 12 on linear equations. Show all working.") }
        assertTrue(texts(detail).containsAll(listOf("Algebra worksheet 3", "Mr. Daniel Mensah", "MAT10-A", "Pending")))

        // The faculty's documents: the first is on the server, the second is not.
        val documents = detail.findViewById<ListView>(R.id.attachmentsListView)
        // With a null view, performItemClick only calls the list's item-click listener for
        // position 0. The toast, the single request to the upload path and the text that
        // downloaded() reads back together show the download ran.
        documents.performItemClick(null, 0, 0)
        waitFor { toast()?.contains("algebra-worksheet-3.pdf") == true }
        assertEquals(1, sentTo("resources/images/uploads/homework/7001/algebra-worksheet-3.pdf").size)
        assertEquals("Algebra worksheet 3: questions 1 to 12 on linear equations.\n", downloaded("algebra-worksheet-3.pdf"))
        // The document at position 1 is not on the server, so the only sign of the attempt is the
        // not-found toast.
        documents.performItemClick(null, 1, 1)
        waitFor { toast()?.contains("Attachment not found at server!") == true }
        assertTrue(toast()!!.contains("Attachment not found at server!"))

        // Handing in: a file chosen, uploaded, saved to the homework and submitted.
        detail.findViewById<View>(R.id.btnSubmit).performClick()
        // The intent is kept so the upload's result can later be delivered to the detail screen
        // under it.
        val uploadIntent = next(detail)
        val upload = open(uploadIntent) as AssignmentUploadActivity
        upload.findViewById<View>(R.id.btnBrowse).performClick()
        val chooser = shadowOf(upload).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.action)
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(chosenFile("my-answers.pdf", "x = 4, y = 7")))
        assertTrue(texts(upload).contains("my-answers.pdf"))
        upload.findViewById<View>(R.id.btnSubmit).performClick()
        // Once the upload screen is finishing, three calls must have been made: the temp upload
        // carrying the file's text, saveMultipleDocument naming homework 7001 and the file, and
        // submitForm for the same homework.
        waitFor { upload.isFinishing }
        assertTrue(sentTo("rest/file/uploadTemp").single().body.contains("x = 4, y = 7"))
        val saved = JSONObject(server.bodies("rest/groupHomeworkAssignmentDocument/saveMultipleDocument").single())
        assertEquals(7001, saved.getInt("homeworkAssignmentId"))
        assertEquals("my-answers.pdf", saved.getJSONArray("documents").getJSONObject(0).getString("documentName"))
        assertEquals(7001, JSONObject(server.bodies("rest/groupHomeworkAssignmentDocument/submitForm").single()).getInt("homeworkAssignmentId"))

        // Robolectric does not route a finished activity's result back on its own, so RESULT_OK is
        // handed to the detail screen here. The screen then shows SUBMITTED and hides its submit
        // button.
        shadowOf(detail).receiveResult(uploadIntent, Activity.RESULT_OK, null)
        assertTrue(waitFor { texts(detail).contains("SUBMITTED") })
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btnSubmit).visibility)
        assertTrue(texts(detail).contains(detail.getString(R.string.already_submitted)))
    }

    @Test
    fun aNotificationOpensTheHomeworkItNames() {
        login("student1", "Student@123")
        // The handler is launched directly rather than through tile(), which is why login() runs
        // first. The tag and the assignmentId extra, given as a string here, lead it to the
        // temporary detail screen for homework 7002.
        val handler = launch(NotificationHandlerActivity::class.java,
            Intent(context, NotificationHandlerActivity::class.java).putExtra("tag", "HOMEWORK_ASSIGNMENTS").putExtra("assignmentId", "7002"))
        val detail = open(next(handler))
        assertEquals(AssignmentDetailTempActivity::class.java, detail.javaClass)
        assertTrue(waitFor { texts(detail).contains("SUBMITTED") })
        assertTrue(texts(detail).containsAll(listOf("Geometry proofs", "Prove the three triangle theorems from chapter 5.")))

        // A homework the server no longer has closes the screen with a warning.
        val gone = launch(AssignmentDetailTempActivity::class.java, Intent(context, AssignmentDetailTempActivity::class.java).putExtra("assignmentId", 7999))
        // The server has no homework 7999, so the only check is that the screen finishes itself.
        waitFor { gone.isFinishing }
        assertTrue(gone.isFinishing)
    }

    @Test
    fun noHomeworkShowsTheEmptyState() {
        login("parent1", "Parent@123")
        val courses = launch(AssignmentCourseActivity::class.java)
        val empty = courses.findViewById<View>(R.id.superStateView)
        // Waiting for both the empty view and the request means settle() and the asserts run after
        // the reply was handled.
        waitFor { empty.visibility == View.VISIBLE && sentTo("rest/courseHomeWorkAssignment/getHWAssignmentByAdmissionIdAndPeriodId").isNotEmpty() }
        settle()
        assertEquals(View.VISIBLE, empty.visibility)
        // With nothing to show, the list is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, courses.findViewById<View>(R.id.recyclerView).visibility)
    }
}
