/*
 * Converts timestamps and Calendar values into Calendar objects, epoch milliseconds and
 * month-boundary date strings for the timetable screens that extend this activity. The two string
 * builders first use the private helpers to move the caller's Calendar to the first or last day of
 * its month. They then read the month and year from a fresh Calendar and join them with dashes in
 * month-day-year order.
 */
package com.oblaro.academiassb.modules.timetable

import android.content.Context
import android.os.Bundle

import com.oblaro.academiassb.utils.BaseActivity

import java.util.Calendar
import java.util.Date

open class TimeTableBaseActivity : BaseActivity() {
    private lateinit var context: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
    }

    protected fun longToCalendarStartDate(milliseconds: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]
        calendar[Calendar.YEAR] = year
        calendar[Calendar.WEEK_OF_YEAR] = month
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar
    }

    protected fun longToCalendarEndDate(milliseconds: Long):Calendar{
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliseconds
        val month = calendar[Calendar.MONTH]
        val year = calendar[Calendar.YEAR]
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        calendar[Calendar.YEAR] = year
        calendar[Calendar.WEEK_OF_YEAR] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        return calendar
    }

    private fun getStartOfMonth(calendarCurrentMonth: Calendar): Date {
        // This changes the Calendar passed in, so after getStartDateFormat returns, the caller's
        // own Calendar sits on day 1 of its month.
        calendarCurrentMonth.set(Calendar.DATE, 1)
        return calendarCurrentMonth.time
    }

    private fun getEndOfMonth(calendarCurrentMonth: Calendar): Date {
        calendarCurrentMonth.set(
            Calendar.DATE,
            calendarCurrentMonth.getActualMaximum(Calendar.DATE)
        )
        return calendarCurrentMonth.time
    }

    /**
     * Calendar months are zero-based, hence the +1, so a calendar anywhere in March 2024 yields
     * "3-1-2024", with no zero padding on month or day.
     */
    protected fun getStartDateFormat(calendarCurrentMonth: Calendar): String {
        val firstDate = getStartOfMonth(calendarCurrentMonth)
        val newCal = Calendar.getInstance()
        newCal.time = firstDate
        val redMonth = newCal.get(Calendar.MONTH)
        val year = newCal.get(Calendar.YEAR)

        return "${redMonth + 1}" + "-" + "1" + "-" + "${year}"
    }

    protected fun getEndDateFormat(calendarCurrentMonth: Calendar): String {
        val lastDate = getEndOfMonth(calendarCurrentMonth)
        val newCal = Calendar.getInstance()
        newCal.time = lastDate
        // getActualMaximum gives the length of the month, so February 2024 yields "2-29-2024" and
        // February 2023 yields "2-28-2023".
        val day = newCal.getActualMaximum(Calendar.DATE)
        val endMonth = newCal.get(Calendar.MONTH)
        val year = newCal.get(Calendar.YEAR)
        return "${endMonth + 1}" + "-" + "$day" + "-" + "${year}"
    }

    /**
     * A null Calendar gives null rather than throwing, so callers must handle a missing value.
     */
    protected fun calendarToLong(c: Calendar?): Long? {
        if (c != null) {
            return c.timeInMillis
        }
        return null
    }
}
