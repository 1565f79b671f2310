/*
 * Tests the attendance module and QR attendance through the screens, reached as a user reaches
 * them. Top-level helpers on AppTest log in, skip past the screens the dashboard starts by itself,
 * tap a module tile and wait for list rows. The class pages the attendance calendar back month by
 * month and reads day cells, their colours, the month totals and the list in a day's dialog. Each
 * expected value rests on the records the school server holds for student1 and parent1. The QR
 * tests reach the scanner from a notification tap and check what reaches the server.
 */
package com.oblaro.academiassb.attendance

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.codescanner.CodeScannerView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.QRScanner.ScannerActivity
import com.oblaro.academiassb.QRScanner.feature.dialog.ErrorDialogFragment
import com.oblaro.academiassb.R
import com.oblaro.academiassb.firebase.NotificationHandlerActivity
import com.oblaro.academiassb.modules.attendance.AttendanceDetailsActivity
import com.oblaro.academiassb.modules.attendance.AttendanceMainActivity
import com.oblaro.academiassb.modules.attendance.MultipleAttendanceMainActivity
import com.oblaro.academiassb.modules.attendance.adapters.AttendanceTypeAdapter
import com.oblaro.academiassb.modules.attendance.models.AttendanceTypeDto
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.dashboard.ModuleItemClickListener
import com.oblaro.academiassb.modules.dashboard.adapters.DashboardAdapter
import com.oblaro.academiassb.modules.dashboard.models.ModuleData
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logs in and taps the dashboard tile of module [id]; returns the dashboard and the screen it opened. */
fun AppTest.tile(user: String, password: String, id: Int): Pair<DashboardActivity, Intent> {
    // dashboard empties the queue of screens the dashboard started by itself, so next below finds
    // only the tile's screen.
    val dashboard = dashboard(user, password)
    val modules = dashboard.findViewById<RecyclerView>(R.id.rvModules)
    var position = -1
    assertTrue(waitFor {
        // The tiles load from the server, so the position is looked up inside the wait; it stays
        // -1 while the adapter or the module is missing.
        position = (modules.adapter as? DashboardAdapter)?.moduleList?.indexOfFirst { it.id == id } ?: -1
        // Scrolling makes the RecyclerView bind a holder for a row that lies off the screen.
        if (position >= 0) modules.scrollToPosition(position)
        position >= 0 && modules.findViewHolderForAdapterPosition(position) != null
    })
    // performClick calls the row's listener directly, with no touch.
    modules.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    return dashboard to next(dashboard)
}

/** Logs in; returns the dashboard, past the screens it opened on its own (the notification permission). */
fun AppTest.dashboard(user: String, password: String): DashboardActivity {
    val dashboard = open(login(user, password)) as DashboardActivity
    settle()
    // nextStartedActivity removes each intent it returns, so the empty loop drains the queue.
    while (shadowOf(dashboard).nextStartedActivity != null) Unit
    return dashboard
}

/** The list's row [position], once [count] rows are there. */
fun AppTest.row(activity: Activity, count: Int, position: Int, id: Int = R.id.recyclerView): RecyclerView.ViewHolder {
    val list = activity.findViewById<RecyclerView>(id)
    // Waits for both the count and a bound holder, since the adapter can hold the rows before
    // layout binds them.
    assertTrue(waitFor { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(position) != null })
    return list.findViewHolderForAdapterPosition(position)!!
}

/** Attendance summary and calendar by type, and QR attendance. */
class AttendanceTest : AppTest() {

    /** Pages the calendar back to [month] ("September 2026"), each month's records arriving. */
    private fun calendarAt(details: Activity, month: String): GridView {
        val grid = details.findViewById<GridView>(R.id.gvCalendar)
        // The grid gets its adapter once the first month's records arrive.
        assertTrue(waitFor { grid.adapter != null })
        // Each tap on previous moves back one month. A month that is never reached makes a wait
        // time out and the assertion fail.
        while (details.findViewById<TextView>(R.id.tvMonth).text.toString() != month) {
            val shown = grid.adapter
            details.findViewById<View>(R.id.llPrevious).performClick()
            // Each month's records bring a new adapter instance, which shows that the month has
            // loaded.
            assertTrue(waitFor { grid.adapter !== shown })
        }
        return grid
    }

    /**
     * Builds every cell through getView instead of reading the grid's children, so days off the
     * screen are found too; first throws when no cell shows that day.
     */
    private fun day(grid: GridView, day: Int): View = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
        .first { it.findViewById<TextView>(R.id.tvDay).text == day.toString() }

    /**
     * Day cells must have a plain ColorDrawable background; any other background fails the cast.
     */
    private fun colour(view: View) = (view.background as ColorDrawable).color

    private fun colourOf(name: Int) = ContextCompat.getColor(context, name)

    /**
     * The totals for the shown month, in order: classes, present, absent, other.
     */
    private fun monthCounts(details: Activity) = listOf(R.id.tvTotalClassesValue2, R.id.tvPresentValue2, R.id.tvAbsentValue2, R.id.tvOtherValue2)
        .map { details.findViewById<TextView>(it).text.toString() }

    /** The records the day's dialog lists, as "name status". */
    private fun dayDialog(): List<String> {
        // The latest dialog is the one the day tap just showed.
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listViewForSwitchStudents)
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            .map { listOf(R.id.tvName, R.id.tvStatus).map { id -> it.findViewById<TextView>(id).text }.joinToString(" ").trim() }
    }

    @Test
    fun courseAttendanceFromTheTileOpensEachCourseCalendar() {
        // The tile of module 9020 opens the choice between attendance types.
        val (_, choice) = tile("student1", "Student@123", 9020)
        assertEquals(MultipleAttendanceMainActivity::class.java.name, choice.component!!.className)
        val types = open(choice)
        types.findViewById<View>(R.id.llCourseWise).performClick()
        val summary = open(next(types))
        assertEquals(AttendanceMainActivity::class.java, summary.javaClass)

        // The second of the two rows is Biology, and its extras carry the course id the details
        // screen uses.
        row(summary, 2, 1).itemView.performClick()
        val biology = next(summary)
        assertEquals("Biology", biology.getStringExtra("title"))
        assertEquals(302, biology.getIntExtra("courseId", 0))
        row(summary, 2, 0).itemView.performClick()
        val maths = next(summary)
        assertEquals(AttendanceDetailsActivity::class.java.name, maths.component!!.className)
        assertEquals("COURSE_LEVEL", maths.getStringExtra("attendanceType"))
        // The details screen also receives the present count up to now through its extras.
        assertEquals(34, maths.getIntExtra("presentTillDate", 0))

        val details = open(maths)
        val grid = calendarAt(details, "September 2026")
        // This month has 3 classes: 2 present, 1 absent, 0 other.
        assertEquals(listOf("3", "2", "1", "0"), monthCounts(details))
        // The records request names the tapped row's course, 301 for Mathematics.
        assertTrue(server.received.any { it.path.endsWith("getStudentAttendanceStatusRecords") && it.query!!.contains("courseId=301") })
        // Day 7 is present and takes the positive colour; day 8 is absent and takes the negative
        // one.
        assertEquals(colourOf(R.color.colorPositive), colour(day(grid, 7)))
        assertEquals(colourOf(R.color.colorNegative), colour(day(grid, 8)))
        day(grid, 8).performClick()
        // Tapping a day shows that day's records in a dialog.
        assertEquals(listOf("Mathematics Absent"), dayDialog())
    }

    @Test
    fun twoTypesOfferTheirChoiceAndOneTypeGoesStraightToItsSummary() {
        val types = open(tile("student1", "Student@123", 9020).second)
        // student1's school offers course and program attendance but not sessions, so two of the
        // three choices show.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(R.id.llCourseWise, R.id.llProgramWise, R.id.llSessionWise).map { types.findViewById<View>(it).visibility })
        types.findViewById<View>(R.id.llProgramWise).performClick()
        val summary = open(next(types))
        row(summary, 1, 0).itemView.performClick()
        val whole = next(summary)
        assertEquals("Grade 10 - 10-A", whole.getStringExtra("title"))
        // Program-wise attendance is kept by the whole day.
        assertEquals("COMPLETE_DAY", whole.getStringExtra("attendanceType"))
        val days = open(whole)
        val grid = calendarAt(days, "September 2026")
        assertEquals(listOf("4", "2", "1", "1"), monthCounts(days))
        // Day 10 takes the neutral colour.
        assertEquals(colourOf(R.color.colorNeutral), colour(day(grid, 10)))

        // A parent's child at a school with one attendance type, multiple sessions a day.
        val dashboard = dashboard("parent1", "Parent@123")
        // Drives the click listener directly with a list of one module, 9039 at position 0,
        // instead of a tile tap.
        ModuleItemClickListener(arrayListOf(ModuleData(9039, 0, 0, "")), dashboard).onItemClick(dashboard.window.decorView, 0)
        val sessions = open(next(dashboard))
        assertEquals(AttendanceMainActivity::class.java, sessions.javaClass)
        row(sessions, 1, 0).itemView.performClick()
        val byDay = open(next(sessions))
        val sessionGrid = calendarAt(byDay, "September 2026")
        // The session month has 4 classes: 3 present, 1 absent, 0 other.
        assertEquals(listOf("4", "3", "1", "0"), monthCounts(byDay))
        // Day 7, with one session present and one absent, is neutral; day 8 is positive.
        assertEquals(colourOf(R.color.colorNeutral), colour(day(sessionGrid, 7)))
        assertEquals(colourOf(R.color.colorPositive), colour(day(sessionGrid, 8)))
        day(sessionGrid, 7).performClick()
        assertEquals(listOf("Morning Present", "Afternoon Absent"), dayDialog())
    }

    @Test
    fun aDayWithNoRecordsSaysSo() {
        val types = open(tile("student1", "Student@123", 9020).second)
        types.findViewById<View>(R.id.llCourseWise).performClick()
        val summary = open(next(types))
        // A course with no records yet shows 0.0%.
        val none = AttendanceTypeAdapter(summary, arrayListOf(AttendanceTypeDto("", "", "", "Art", 41, 0, 0, 0, 403, 303)))
        // Binding a holder by hand tests the adapter outside the screen's own list.
        val holder = none.createViewHolder(summary.findViewById(R.id.recyclerView), 0).also { none.bindViewHolder(it, 0) }
        assertEquals("0.0%", holder.binding.tvPresentPercentage.text.toString())
        row(summary, 2, 0).itemView.performClick()
        val details = open(next(summary))
        val grid = calendarAt(details, "September 2026")
        // Day 1 has no records, so the tap toasts instead of listing any.
        day(grid, 1).performClick()
        assertTrue(toast()!!.endsWith("No records found!"))
    }

    private fun scanner(): AppCompatActivity {
        login("student1", "Student@123")
        // A notification tagged QR_SCANNER leads through the handler screen to the scanner.
        val tapped = launch(NotificationHandlerActivity::class.java,
            Intent(context, NotificationHandlerActivity::class.java).putExtra("tag", "QR_SCANNER"))
        val scanner = open(next(tapped)) as AppCompatActivity
        assertEquals(ScannerActivity::class.java, scanner.javaClass)
        return scanner
    }

    @Test
    fun scannedCodesAreLoggedForTheCourse() {
        val scanner = scanner()
        val camera = scanner.findViewById<CodeScannerView>(R.id.scannerView)
        camera.decode("ATT-MAT10-2026-09-07")
        // The first code's logged toast is awaited before the second code, so the two bodies
        // arrive in order.
        assertTrue(waitFor { toast()?.endsWith(context.getString(R.string.qr_attendance_logged)) == true })
        camera.decode("ATT-BIO10-2026-09-07")
        val path = "rest/studentAttendance/saveCourseAttendanceViaQR"
        assertTrue(waitFor { server.bodies(path).size == 2 })
        val sent = server.bodies(path).map { JSONObject(it) }
        // Both bodies carry student1's id 101 and each code exactly as read.
        assertEquals(listOf(101, 101), sent.map { it.getInt("studentId") })
        assertEquals(listOf("ATT-MAT10-2026-09-07", "ATT-BIO10-2026-09-07"), sent.map { it.getString("qrCode") })
    }

    @Test
    fun aPickedImageThatCannotBeReadShowsTheError() {
        val scanner = scanner()
        scanner.findViewById<View>(R.id.layout_scan_from_file_container).performClick()
        // The file is never written, so reading it fails.
        val picked = File(context.cacheDir, "gone.png")
        // Answers the picker that the scan-from-file tap started, handing it the missing file.
        shadowOf(scanner).receiveResult(shadowOf(scanner).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picked)))
        // The error dialog lives among the child fragments of the fragment in the container.
        val fragment = scanner.supportFragmentManager.findFragmentById(R.id.layout_fragment_container)!!
        assertTrue(waitFor { fragment.childFragmentManager.fragments.any { it is ErrorDialogFragment } })
        val error = fragment.childFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>().single()
        assertTrue(error.dialog!!.isShowing)
        assertEquals(context.getString(R.string.qr_code_not_found), error.requireArguments().getString("ERROR_MESSAGE_KEY"))
        // No QR attendance request reaches the server when no code could be read.
        assertTrue(server.received.none { it.path.contains("AttendanceViaQR") })
    }
}
