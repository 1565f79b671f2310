/*
 * Builds everything once, in the constructor. It copies the month, counts the blank cells before
 * the 1st, reads the month's length, and sorts that month's records into buckets by day. getItem
 * and getView map a grid position to a day as position - leadingBlanks + 1, so blank positions
 * give a day of 0 or less. A click casts the context to BaseActivity to open the dialog, so the
 * context must be a BaseActivity.
 */
package com.oblaro.academiassb.modules.attendance.adapters

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.oblaro.academiassb.R
import com.oblaro.academiassb.utils.BaseActivity
import java.util.Calendar
import java.util.GregorianCalendar
import org.json.JSONObject

/**
 * One month of a seven-column grid: blank cells up to the weekday of the 1st, then one cell per
 * day. A day with records takes the colour of its statuses (all present, all absent, or anything
 * else), and tapping a day lists its records in the multiple-attendance dialog.
 */
class MultipleCalendarAdapter(
    private val context: Context,
    calMonth: GregorianCalendar,
    attendanceList: List<JSONObject?>,
    private val attendanceType: String?
) : BaseAdapter() {

    /**
     * Cloned, so that setting the day to 1 below leaves the caller's calendar unchanged.
     */
    private val month = calMonth.clone() as GregorianCalendar
    private val leadingBlanks: Int
    private val daysInMonth: Int
    /**
     * The month's records by day of month, read from each record's attendanceDate (epoch millis).
     */
    private val recordsByDay = HashMap<Int, ArrayList<JSONObject>>()

    init {
        month[Calendar.DAY_OF_MONTH] = 1
        // Example: with Sunday (1) as the first day of the week and the 1st on a Wednesday (4), (4
        // - 1 + 7) % 7 gives 3 blanks. With Monday (2) first and the 1st on a Sunday (1), it gives
        // 6.
        leadingBlanks = (month[Calendar.DAY_OF_WEEK] - month.firstDayOfWeek + 7) % 7
        daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        // One Calendar is reused for every record. Its default time zone decides which day and
        // month a timestamp falls in.
        val date = Calendar.getInstance()
        for (record in attendanceList) {
            if (record == null) continue
            date.timeInMillis = record.optLong("attendanceDate")
            // Records outside the displayed year and month are dropped. A record's day comes from
            // its timestamp in the default time zone.
            if (date[Calendar.YEAR] == month[Calendar.YEAR] && date[Calendar.MONTH] == month[Calendar.MONTH]) {
                recordsByDay.getOrPut(date[Calendar.DAY_OF_MONTH]) { ArrayList() }.add(record)
            }
        }
    }

    override fun getCount(): Int {
        // Example: 3 blanks and 31 days give 34 cells. The last row need not be full.
        return leadingBlanks + daysInMonth
    }

    override fun getItem(position: Int): Any? {
        // Blank positions and days without records both return null.
        return recordsByDay[position - leadingBlanks + 1]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.multiple_calendar_item, parent, false)
        val tvDay = view.findViewById<TextView>(R.id.tvDay)
        val day = position - leadingBlanks + 1
        // Reset on every call because views are recycled: without this, a blank or record-free
        // cell would keep an earlier cell's colour.
        view.setBackgroundColor(Color.TRANSPARENT)
        tvDay.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        if (day < 1) {
            tvDay.text = ""
            // Cleared so that a recycled day cell's listener does not stay on a blank cell.
            view.setOnClickListener(null)
            return view
        }
        tvDay.text = day.toString()

        // A day with no records still gets a click listener, which opens the dialog with an empty
        // list.
        val records = recordsByDay[day] ?: ArrayList()
        if (records.isNotEmpty()) {
            val statuses = records.map { it.optString("attendanceStatus") }
            val color = when {
                // Example: statuses "Present" and "present" give the positive colour. "Present"
                // with "Absent", or any other status, gives the neutral colour.
                statuses.all { it.equals("Present", ignoreCase = true) } -> R.color.colorPositive
                statuses.all { it.equals("Absent", ignoreCase = true) } -> R.color.colorNegative
                else -> R.color.colorNeutral
            }
            view.setBackgroundColor(ContextCompat.getColor(context, color))
            tvDay.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        }

        view.setOnClickListener {
            // A fresh clone per click, so the shared month stays on day 1 for later clicks.
            val date = month.clone() as GregorianCalendar
            date[Calendar.DAY_OF_MONTH] = day
            (context as BaseActivity).showMultipleAttendanceDialog(
                context, records, DateFormat.format("dd MMMM yyyy", date).toString(), attendanceType
            )
        }
        return view
    }
}
