/*
 * Covers the session diary screens using the ModuleTest helpers. The path runs from the module
 * tile to the course fragment, a course's session list, one entry's detail, and two attachment
 * clicks: one document downloads and one is missing on the server. A second test checks the empty
 * state a parent sees.
 */
package com.oblaro.academiassb.homework

import android.view.View
import android.widget.ListView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.assignments.fragments.SessionDiaryCourseFragment
import com.oblaro.academiassb.modules.assignments.sessiondiary.SessionDiaryCourseActivity
import com.oblaro.academiassb.modules.assignments.sessiondiary.SessionDiaryCourseListActivity
import com.oblaro.academiassb.modules.assignments.sessiondiary.SessionDiaryDetailActivity
import com.oblaro.academiassb.modules.assignments.sessiondiary.adapters.SessionDiaryCourseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The session diary: by course, an entry's detail, its documents downloaded. */
class SessionDiaryTest : ModuleTest() {

    @Test
    fun diaryByCourseEntryAndItsDocuments() {
        val main = open(tile(9029))
        val courses = list(main, SessionDiaryCourseFragment::class.java)
        assertEquals(2, courses.adapter!!.itemCount)
        // Rows are matched by their tvCourseName text, and each row() call lays the list out so
        // the holder at that position exists. With exactly 2 rows, first() fails if neither reads
        // Biology.
        val biology = (0 until 2).first { (row(courses, it).findViewById<android.widget.TextView>(R.id.tvCourseName)).text == "Biology" }
        row(courses, biology).performClick()
        val sessions = open(next(main))
        assertEquals(SessionDiaryCourseListActivity::class.java, sessions.javaClass)
        assertTrue(texts(sessions).containsAll(listOf("Photosynthesis and the light reactions", "Cell structure review")))

        // list(sessions) is called each time, and it returns the same RecyclerView because it
        // looks the view up by id.
        val photosynthesis = (0 until 2).first { row(list(sessions), it).findViewById<android.widget.TextView>(R.id.tvSession).text == "Photosynthesis and the light reactions" }
        row(list(sessions), photosynthesis).performClick()
        val detail = open(next(sessions))
        assertEquals(SessionDiaryDetailActivity::class.java, detail.javaClass)
        waitFor { texts(detail).contains("We looked at how chlorophyll captures light and where the light reactions happen.") }
        assertTrue(texts(detail).containsAll(listOf("Biology", "BIO10-A", "Dr. Esther Boateng")))

        val documents = detail.findViewById<ListView>(R.id.attachmentsListView)
        documents.performItemClick(null, 0, 0)
        waitFor { toast()?.contains("photosynthesis-notes.pdf") == true }
        assertTrue(toast()!!.contains("File downloaded successfully at"))
        // Diary documents are fetched through downloadFile with the document id 9301, not through
        // their upload path as homework attachments are.
        assertEquals(1, sentTo("rest/documents/downloadFile/9301").size)
        assertEquals("Photosynthesis lesson notes.\n", downloaded("photosynthesis-notes.pdf"))
        documents.performItemClick(null, 1, 1)
        waitFor { toast()?.contains("Attachment not found at server!") == true }
        // The missing document is still requested exactly once; only the reply differs, and it
        // produces the not-found toast.
        assertEquals(1, sentTo("rest/documents/downloadFile/9302").size)
        assertTrue(toast()!!.contains("Attachment not found at server!"))
    }

    @Test
    fun anEmptyDiaryShowsTheEmptyState() {
        login("parent1", "Parent@123")
        val diary = launch(SessionDiaryCourseActivity::class.java)
        // After the request is seen, settle() lets the reply update the views before visibility is
        // checked.
        waitFor { sentTo("rest/courseCoveragePlan/getDailyLogOrSessionReport").isNotEmpty() }
        settle()
        assertEquals(View.VISIBLE, diary.findViewById<View>(R.id.superStateView).visibility)
        assertEquals(View.INVISIBLE, diary.findViewById<View>(R.id.recyclerView).visibility)
    }
}
