/*
 * Covers the exam module from dashboard tile 9033: the result report with its filter and a row's
 * detail, and the mark sheet, gradebook and hall ticket downloads. The filter screen runs as its
 * own activity, and its result is delivered back by hand so the report reloads with the new batch.
 * Downloads are checked through the requests they send: the file path goes Base64-encoded in the
 * form body. A last test compares school and college mark sheet rows and the empty list a parent
 * sees.
 */
package com.oblaro.academiassb.homework

import android.app.Activity
import android.util.Base64
import android.view.View
import android.widget.Spinner
import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.exam.ExamMainActivity
import com.oblaro.academiassb.modules.exam.GradebookActivity
import com.oblaro.academiassb.modules.exam.HallTicketActivity
import com.oblaro.academiassb.modules.exam.MarksheetActivity
import com.oblaro.academiassb.modules.exam.ResultReportDetailActivity
import com.oblaro.academiassb.modules.exam.fragments.ExamDocFragment
import com.oblaro.academiassb.modules.exam.fragments.ExamFilterDialog
import com.oblaro.academiassb.modules.exam.fragments.ResultReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Exams: the result report (filtered, a row's detail) and the exam documents, each listed and downloaded. */
class ExamTest : ModuleTest() {

    /**
     * Finds the view of the first fragment of the given type; requireView throws if that fragment
     * has no view yet.
     */
    private fun fragmentView(activity: Activity, type: Class<*>): View =
        (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()

    @Test
    fun resultReportFilteredAndARowsDetail() {
        val main = open(tile(9033))
        assertEquals(ExamMainActivity::class.java, main.javaClass)
        val report = list(main, ResultReportFragment::class.java)
        // Biology's result is not published yet, so two reports show.
        assertEquals(2, report.adapter!!.itemCount)
        // The first report request uses the student's current batch, 21.
        assertTrue(sentTo("rest/examStudentAverage/findGridDataStudentResultReport").single().query!!.contains("batchId=21"))

        row(report, 0).performClick()
        val detail = open(next(main))
        assertEquals(ResultReportDetailActivity::class.java, detail.javaClass)
        // After row 0, the texts show the subject and its assessment groups; after row 5, the
        // individual tests.
        row(list(detail), 0)
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Mathematics", "Continuous assessment", "Tests")))
        row(list(detail), 5)
        assertTrue(texts(detail).containsAll(listOf("Written test", "Test 1", "Test 2", "Term examination")))

        fragmentView(main, ResultReportFragment::class.java).findViewById<View>(R.id.ivFilter).performClick()
        val filterIntent = next(main)
        // Program item 1 loads its batches, with "2025" listed first.
        val filter = open(filterIntent) as ExamFilterDialog
        val programs = filter.findViewById<Spinner>(R.id.spnProgram)
        waitFor { programs.adapter?.count == 2 }
        programs.setSelection(1)
        val batches = filter.findViewById<Spinner>(R.id.spnBatch)
        waitFor { batches.adapter?.getItem(0) == "2025" }
        filter.findViewById<View>(R.id.btnApply).performClick()
        assertTrue(filter.isFinishing)
        // Delivers the filter's result by hand; the report must then send a second request for
        // batch 20.
        shadowOf(main).receiveResult(filterIntent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        assertTrue(waitFor { sentTo("rest/examStudentAverage/findGridDataStudentResultReport").size == 2 })
        assertTrue(sentTo("rest/examStudentAverage/findGridDataStudentResultReport").last().query!!.contains("batchId=20"))
        row(list(main, ResultReportFragment::class.java), 1)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Grade 9", "Class of 2025", "Mathematics", "History")))
    }

    @Test
    fun examDocumentsListedAndDownloaded() {
        val main = open(tile(9033))
        val docs = fragmentView(main, ExamDocFragment::class.java)

        docs.findViewById<View>(R.id.cardMarksheet).performClick()
        val marksheets = open(next(main))
        assertEquals(MarksheetActivity::class.java, marksheets.javaClass)
        assertEquals(2, list(marksheets).adapter!!.itemCount)
        row(list(marksheets), 0).performClick()
        waitFor { toast()?.contains("term1-marksheet.pdf") == true }
        assertEquals("Grade 10, 2026: the requested exam document.\n", downloaded("term1-marksheet.pdf"))
        // The file path travels Base64-encoded after filePath=, so it is decoded here to compare
        // it with the path the server lists.
        val sent = sentTo("rest/markSheet/download").single().body.substringAfter("filePath=")
        assertEquals("/marksheets/501/term1-marksheet.pdf", String(Base64.decode(sent, Base64.DEFAULT)))
        // A held mark sheet is listed but not downloaded.
        row(list(marksheets), 1).performClick()
        settle()
        // The count stays at 1, which shows that tapping the held row sent no request.
        assertEquals(1, sentTo("rest/markSheet/download").size)

        docs.findViewById<View>(R.id.cardGradebook).performClick()
        val gradebook = open(next(main))
        assertEquals(GradebookActivity::class.java, gradebook.javaClass)
        assertEquals(1, list(gradebook).adapter!!.itemCount)
        row(list(gradebook), 0).performClick()
        waitFor { toast()?.contains("term1-gradebook.pdf") == true }

        docs.findViewById<View>(R.id.cardHallTicket).performClick()
        val hallTickets = open(next(main))
        assertEquals(HallTicketActivity::class.java, hallTickets.javaClass)
        assertEquals(2, list(hallTickets).adapter!!.itemCount)
        row(list(hallTickets), 1).performClick()
        waitFor { toast()?.contains("term2-hallticket.pdf") == true }
        // The mark sheet, gradebook and hall ticket all go through the same download path, one
        // request each, so the count is 3.
        assertEquals(3, sentTo("rest/markSheet/download").size)
    }

    @Test
    fun markSheetRowsOfASchoolAndOfACollegeAndAnEmptyList() {
        login("student1", "Student@123")
        // A school's rows name no period; a college's do.
        val school = launch(MarksheetActivity::class.java)
        row(list(school), 1)
        assertTrue(texts(school).containsAll(listOf("Term 1 mark sheet", "Hold Applied")))
        assertTrue(texts(school).none { it == "Term 2" })
        // Switching the academy type to COLLEGE makes the rows also show their period, here "Term
        // 2".
        SharedPrefrenceManager(context).setAcademyTypeInSP("COLLEGE")
        val college = launch(MarksheetActivity::class.java)
        row(list(college), 1)
        assertTrue(texts(college).containsAll(listOf("Term 1 mark sheet", "Hold Applied", "Term 2")))

        login("parent1", "Parent@123")
        val empty = launch(MarksheetActivity::class.java)
        // The count reaches 3 with the school, college and parent launches, so the parent's empty
        // answer has arrived.
        waitFor { sentTo("rest/evaluationGroupHallTicket/getStudentMyDocumentsDashlet").size == 3 }
        settle()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.superStateView).visibility)
    }
}
