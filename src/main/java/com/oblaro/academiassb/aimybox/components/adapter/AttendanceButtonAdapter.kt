/*
 * Binds each attendance record to a list row that shows program and section, a present/total count
 * and a progress bar of the present percentage, and makes the row open the attendance details
 * screen. getView fills a recycled or newly inflated row from the record at that position. The
 * row's click listener builds an Intent from that record plus the period and section ids read from
 * shared preferences at click time.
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
 * Both constructor arguments are forced non-null for the ArrayAdapter superclass, so passing null
 * throws at construction.
 */
class AttendanceButtonAdapter(
    private val context: Context?, private val attendanceList: ArrayList<AttendanceTypeVADto>?
) :
    ArrayAdapter<AttendanceTypeVADto>(context!!, 0, attendanceList!!) {

    override fun getCount(): Int {
        return attendanceList?.size ?: 0
    }

    override fun getItem(position: Int): AttendanceTypeVADto {
        return attendanceList!![position]
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Check if convertView is null, if so, inflate the layout
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.button_attendance_items, parent, false)
        val item = attendanceList!![position]

        val tvName = view.findViewById<TextView>(R.id.tvProgramName)
        tvName.text =
            ProjectUtils.capitalize("${item.programName.trim()} - ${item.sectionCode.trim()}")

        val attended = item.presentRecords
        val total = item.totalRecords
        val classes = "$attended/${total}"

        val tvClasses = view.findViewById<TextView>(R.id.tvClasses)
        tvClasses.text = "$classes"

        // Float math keeps the fraction: 30 present of 40 gives 75.0, so progress is 75; with 0 of
        // 0 the result is NaN, which toInt turns into 0.
        val percentage = (attended.toString().toFloat() * 100) / total.toString().toFloat()

        val percentageProgressBar = view.findViewById<ProgressBar>(R.id.progress)
        percentageProgressBar.progress = percentage.toInt()

        val btnAttendance = view.findViewById<LinearLayout>(R.id.llAttendance)

        // A recycled row has its old listener replaced here, so a click always uses the item bound
        // last.
        btnAttendance.setOnClickListener {
            // Period and section ids are read when the row is clicked, not when it is bound, so
            // they reflect the stored values at that moment.
            val pf = SharedPrefrenceManager(context)
            val periodId = pf.getPeriodIDFromKey().toString()
            val sectionId = pf.getSectionIDFromKey().toString()
            val details: String = ProjectUtils.getCorrectedString(item.facultyName)
            val title: String =
                ProjectUtils.getCorrectedString(item.programName) + " - " + ProjectUtils.getCorrectedString(
                    item.sectionCode
                )
            val attendanceType: String =
                ProjectUtils.getCorrectedString(item.attendanceType)
            val courseId: Int = item.courseId
            val totalTillDate: Int = item.totalRecords
            val presentTillDate: Int = item.presentRecords
            val absentTillDate: Int = item.absentRecords
            // Counts records that are neither present nor absent: total 40, present 30 and absent
            // 6 give 4.
            val otherTillDate: Int = totalTillDate - presentTillDate - absentTillDate

            val i = Intent(
                context,
                AttendanceDetailsActivity::class.java
            )
            // Title and details pass through getCorrectedString rather than the trim and
            // capitalize used for the on-screen name.
            i.putExtra("title", title)
            i.putExtra("details", details)

            i.putExtra("totalTillDate", totalTillDate)
            i.putExtra("presentTillDate", presentTillDate)
            i.putExtra("absentTillDate", absentTillDate)
            i.putExtra("otherTillDate", otherTillDate)
            i.putExtra("attendanceType", attendanceType)

            i.putExtra("courseId", courseId)
            i.putExtra("sectionId", sectionId)
            i.putExtra("periodId", periodId)
            i.putExtra("fStartDate", "")
            i.putExtra("fEndDate", "")
            context!!.startActivity(i)

        }

        return view
    }
}
