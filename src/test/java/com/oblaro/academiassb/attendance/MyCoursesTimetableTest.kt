/*
 * Drives the student app through the my-courses list and the timetable screens. It taps rows, menu
 * items and calendar cells and checks the intents each tap starts, including their extras. Each
 * test starts from a dashboard tile opened for the student account, opens the screen it started,
 * then reads the next intent that screen starts. Some steps poll the fake server's recorded
 * requests to confirm that a screen asked for its data.
 */
package com.oblaro.academiassb.attendance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.AppTest
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentCourseListActivity
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.SessionDiaryCourseListActivity
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiassb.modules.attendance.AttendanceDetailsActivity
import com.oblaro.academiassb.modules.mycourses.MyCoursesListActivity
import com.oblaro.academiassb.modules.mycourses.adapters.MyCoursesListAdapter
import com.oblaro.academiassb.modules.timetable.TimeTableViewTypeActivity
import com.oblaro.academiassb.modules.timetable.coursewise.TimeTableCourseWiseCalendarActivity
import com.oblaro.academiassb.modules.timetable.coursewise.TimeTableCourseWiseDetailListActivity
import com.oblaro.academiassb.modules.timetable.coursewise.TimeTableCourseWiseListActivity
import com.oblaro.academiassb.modules.timetable.daywise.TimeTableDayWiseDetailsActivity
import com.oblaro.academiassb.modules.timetable.daywise.TimeTableDayWiseListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** My courses with each course's menu, and the timetable by course and by day. */
class MyCoursesTimetableTest : AppTest() {

    /**
     * Reads the target class from an explicit intent; an implicit intent has no component, so the
     * !! fails the test with a null-pointer error instead of comparing.
     */
    private fun name(intent: Intent) = intent.component!!.className

    @Test
    fun eachCourseMenuOpensItsTimetableAttendanceHomeworkAndDiary() {
        // The first element of the pair is unused; the second is the intent the tile started,
        // which must be the course list.
        val (_, opened) = tile("student1", "Student@123", 9559)
        assertEquals(MyCoursesListActivity::class.java.name, name(opened))
        val courses = open(opened)
        // Fetches the row holder at [position] and clicks its header indicator to expand that
        // row's menu. It is called again before each menu tap, so every tap acts on a freshly
        // expanded row.
        fun menu(position: Int): MyCoursesListAdapter.MyViewHolder =
            (row(courses, 3, position) as MyCoursesListAdapter.MyViewHolder).also { it.ivHeaderIndicator.performClick() }
        assertTrue(texts(courses).containsAll(listOf("Mathematics", "MAT10", "Biology", "BIO10")))

        // Row 0 is Mathematics: its timetable entry passes the course id as the string extra
        // "course_id", here "301".
        menu(0).llTimeTable.performClick()
        val calendar = next(courses)
        assertEquals(TimeTableCourseWiseCalendarActivity::class.java.name, name(calendar))
        assertEquals("301", calendar.getStringExtra("course_id"))
        // Homework passes the whole course as a serialized AssignmentClubDto rather than an id, so
        // the check reads its course name.
        menu(0).llHomeworkAssignment.performClick()
        val homework = next(courses)
        assertEquals(AssignmentCourseListActivity::class.java.name, name(homework))
        assertEquals("Mathematics", (homework.getSerializableExtra("assignment_list") as AssignmentClubDto).courseName)

        // Row 1 is Biology. Attendance sends its id as an int under "courseId", and getIntExtra's
        // default of 0 would fail the check if the extra were missing.
        menu(1).llAttendance.performClick()
        val attendance = next(courses)
        assertEquals(AttendanceDetailsActivity::class.java.name, name(attendance))
        assertEquals(302, attendance.getIntExtra("courseId", 0))
        menu(1).llCourseSession.performClick()
        val diary = next(courses)
        assertEquals(SessionDiaryCourseListActivity::class.java.name, name(diary))
        assertEquals("Biology", (diary.getSerializableExtra("session_diary_list") as SessionDiaryClubDto).courseName)

        // Opening the calendar intent captured above must request getStudentCalendar for course
        // 301; waitFor keeps polling the recorded requests until one matches.
        open(calendar)
        assertTrue(waitFor { server.received.any { it.path.endsWith("getStudentCalendar") && it.query!!.contains("courseId=301") } })
    }

    @Test
    fun timetableByCourseListsItsClassesWithTheTeamsLink() {
        val (_, opened) = tile("student1", "Student@123", 9035)
        val types = open(opened)
        // Compares the exact class, so a subclass of the view-type screen would fail.
        assertEquals(TimeTableViewTypeActivity::class.java, types.javaClass)
        types.findViewById<View>(R.id.llCourseWise).performClick()
        val list = open(next(types))
        assertEquals(TimeTableCourseWiseListActivity::class.java, list.javaClass)

        // The Biology row is tapped first only to check its id extra, "302" under "courseId",
        // which is a different key from the calendar's "course_id". The Mathematics row then opens
        // the detail list used below.
        row(list, 3, 1).itemView.performClick()
        assertEquals("302", next(list).getStringExtra("courseId"))
        row(list, 3, 0).itemView.performClick()
        val maths = next(list)
        assertEquals(TimeTableCourseWiseDetailListActivity::class.java.name, name(maths))
        val classes = open(maths)
        val first = row(classes, 2, 0).itemView
        assertTrue(texts(classes).containsAll(listOf("Room 12", "Mr. Daniel Mensah", "MONDAY", "07", "SEP - 2026")))
        // The second class has no meeting link, so its link view must be GONE, while the first
        // row's link stays tappable.
        assertEquals(View.GONE, row(classes, 2, 1).itemView.findViewById<View>(R.id.tvMSLink).visibility)
        first.findViewById<View>(R.id.tvMSLink).performClick()
        val teams = next(classes)
        // The link opens a plain ACTION_VIEW intent whose data is a meeting-join URL, not an app
        // screen, so name() is not used here.
        assertEquals(Intent.ACTION_VIEW, teams.action)
        assertTrue(teams.dataString!!.startsWith("https://teams.microsoft.com/l/meetup-join/"))
    }

    /** Taps day [day] of the month the day-wise calendar shows. */
    private fun tapDay(calendar: Activity, day: Int) {
        val days = calendar.findViewById<RecyclerView>(R.id.exFiveCalendar)
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder,
        // because the adapter's own holder type is not known here.
        @Suppress("UNCHECKED_CAST")
        val adapter = days.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a holder for every adapter position by hand with view type 0, so the
        // cells exist without a layout pass. The first cell whose day text equals [day] wins, and
        // first() throws if no cell shows that day.
        val cell = (0 until adapter.itemCount).map { adapter.createViewHolder(days, 0).also { holder -> adapter.bindViewHolder(holder, it) } }
            .first { it.itemView.findViewById<TextView>(R.id.exFiveDayText).text == day.toString() }
        cell.itemView.performClick()
    }

    @Test
    fun timetableByDayOpensADayWithItsClasses() {
        val types = open(tile("student1", "Student@123", 9035).second)
        types.findViewById<View>(R.id.llDayWise).performClick()
        val calendar = open(next(types))
        assertEquals(TimeTableDayWiseListActivity::class.java, calendar.javaClass)
        val month = calendar.findViewById<TextView>(R.id.exFiveMonthYearText)
        // Waits until the month header has text and the calendar request was sent. settle() then
        // runs before any navigation.
        assertTrue(waitFor { month.text.isNotEmpty() && server.received.any { it.path.endsWith("getStudentCalendar") } })
        settle()
        // Steps back one month per tap, at most twelve times, stopping once the header shows the
        // target month; the assertion after it fails if a year back was not enough.
        repeat(12) { if (month.text != "September 2026") calendar.findViewById<View>(R.id.exFivePreviousMonthImage).performClick() }
        assertEquals("September 2026", month.text)

        // Day 8 is tapped only to check its date extra, which is built as year-month-day with no
        // zero padding.
        tapDay(calendar, 8)
        val tuesday = next(calendar)
        assertEquals("2026-9-8", tuesday.getStringExtra("startDate"))
        tapDay(calendar, 7)
        val monday = next(calendar)
        assertEquals(TimeTableDayWiseDetailsActivity::class.java.name, name(monday))
        val day = open(monday)
        assertTrue(waitFor { texts(day).containsAll(listOf("Mathematics", "Biology")) })
        // Exactly two classes are listed for that day, matching the two course names waited for
        // above.
        assertEquals(2, day.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
