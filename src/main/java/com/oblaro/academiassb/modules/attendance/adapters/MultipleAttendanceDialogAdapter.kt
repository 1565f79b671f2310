/*
 * Supplies list rows built from raw JSONObject records, reusing a recycled row view when one is
 * given. The name field read depends on attendanceType. For any type other than the two handled
 * here the name is empty and its line is hidden, so the row shows only the status.
 */
package com.oblaro.academiassb.modules.attendance.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * The attendance records of one day: what each record is for and its status. Course-level records
 * name their course, multiple-session records their session.
 */
class MultipleAttendanceDialogAdapter(
    context: Context?,
    private val attendanceList: List<JSONObject>,
    private val attendanceType: String?
) : ArrayAdapter<JSONObject>(context!!, 0, attendanceList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.multiple_attendance_dialog_items, parent, false)
        val record = attendanceList[position]
        val name = when (attendanceType) {
            APIUtils.COURSE_LEVEL -> record.optString("courseName")
            APIUtils.MULTIPLE_SESSION -> record.optString("sessionName")
            else -> ""
        }
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName.text = ProjectUtils.getCorrectedString(name)
        // The emptiness check runs on the corrected text. A missing name, which optString returns
        // as "", hides the line, so the status takes its place.
        tvName.visibility = if (tvName.text.isEmpty()) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tvStatus).text = ProjectUtils.getCorrectedString(record.optString("attendanceStatus"))
        return view
    }
}
