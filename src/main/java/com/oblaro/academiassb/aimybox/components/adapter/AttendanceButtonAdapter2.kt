/*
 * Does the same row binding and details launch as AttendanceButtonAdapter, but keyed on the course
 * rather than on program and section. The row shows the trimmed course name, and the Intent title
 * is the course name alone. No section id is read from preferences, so the sectionId extra is sent
 * empty.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.attendance.AttendanceDetailsActivity
import com.oblaro.academiassb.modules.attendance.models.AttendanceTypeVADto
import com.oblaro.academiassb.utils.ProjectUtils

import java.util.ArrayList

/**
 * A null context or list throws at construction, because both are forced non-null for
 * ArrayAdapter.
 */
class AttendanceButtonAdapter2(
    private val context: Context?, private val attendanceList: ArrayList<AttendanceTypeVADto>?
) : ArrayAdapter<AttendanceTypeVADto>(context!!, 0, attendanceList!!) {

    override fun getCount(): Int = attendanceList?.size ?: 0

    override fun getItem(position: Int): AttendanceTypeVADto = attendanceList!![position]

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Check if convertView is null, if so, inflate the layout
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.button_attendance_items, parent, false)
        val item = attendanceList!![position]

        view.findViewById<TextView>(R.id.tvProgramName).text =
            ProjectUtils.capitalize(item.courseName.trim())

        val attended = item.presentRecords
        val total = item.totalRecords
        val classes = "$attended/${total}"

        view.findViewById<TextView>(R.id.tvClasses).text = "$classes"

        // Present over total as a float percentage: 12 of 16 gives 75.0 and progress 75; 0 of 0
        // gives NaN, which toInt turns into 0.
        val percentage = (attended.toString().toFloat() * 100) / total.toString().toFloat()

        view.findViewById<ProgressBar>(R.id.progress).progress = percentage.toInt()

        // Setting the listener on each bind replaces any listener left from a recycled row, so the
        // Intent always carries this position's item; the period id is read from preferences at
        // click time.
        view.findViewById<LinearLayout>(R.id.llAttendance).setOnClickListener {
            val periodId = SharedPrefrenceManager(context).getPeriodIDFromKey().toString()
            val i = Intent(context, AttendanceDetailsActivity::class.java)
            i.putExtra("title", ProjectUtils.getCorrectedString(item.courseName))
            i.putExtra("details", ProjectUtils.getCorrectedString(item.facultyName))

            i.putExtra("totalTillDate", item.totalRecords)
            i.putExtra("presentTillDate", item.presentRecords)
            i.putExtra("absentTillDate", item.absentRecords)
            // Counts the records beyond present and absent, for example 20 - 15 - 3 = 2.
            i.putExtra(
                "otherTillDate",
                (item.totalRecords - item.presentRecords - item.absentRecords)
            )
            i.putExtra("attendanceType", ProjectUtils.getCorrectedString(item.attendanceType))

            i.putExtra("courseId", item.courseId)
            i.putExtra("sectionId", "")
            i.putExtra("periodId", periodId)
            i.putExtra("fStartDate", "")
            i.putExtra("fEndDate", "")
            context!!.startActivity(i)
        }
        return view
    }
}
