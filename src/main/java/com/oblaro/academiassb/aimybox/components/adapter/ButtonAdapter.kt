/*
 * Shows one link button per list row and routes its click by the button's url. A url starting with
 * "TT" opens the course-wise timetable, and any other url is parsed as an assignment id and opens
 * the assignment details.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.aimybox.components.widget.LinkButton
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentDetailTempActivity
import com.oblaro.academiassb.modules.timetable.coursewise.TimeTableCourseWiseDetailListActivity
import com.oblaro.academiassb.utils.ProjectUtils

import java.util.ArrayList

class ButtonAdapter(
    private val context: Context?, private val btnList: ArrayList<List<LinkButton>>?
) : ArrayAdapter<List<LinkButton>>(context!!, 0, btnList!!) {

    override fun getCount(): Int {
        return btnList?.size ?: 0
    }

    override fun getItem(position: Int): List<LinkButton> {
        return btnList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Check if convertView is null, if so, inflate the layout
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.button_items, parent, false)
        val item = btnList!![position]

        // Only the first button of each row's list is used, so every list must hold at least one.
        val aButton = item[0]
        val tvButton = view.findViewById<TextView>(R.id.tvButton)
        tvButton.text = ProjectUtils.capitalize(aButton.text.trim())
        tvButton.setOnClickListener {
            // For "TT,12,Physics", removing the prefix leaves "12,Physics": courseId is "12",
            // taken before the first comma, and courseName is "Physics", taken after it; a name
            // with more commas keeps them.
            if (aButton.url.startsWith("TT")) {
                val courseIdAndName = aButton.url.replace("TT,", "")
                val courseName = courseIdAndName.substringAfter(",")
                val courseId = courseIdAndName.substringBefore(",")
                viewTimetable(courseId, courseName)
            } else {
                // A url that is not a plain integer makes toInt throw NumberFormatException inside
                // the click handler.
                viewAssignment(aButton.url.toInt())
            }
        }

        return view
    }

    private fun viewAssignment(assignmentID: Int) {
        val i = Intent(context!!, AssignmentDetailTempActivity::class.java)
        i.putExtra("assignmentId", assignmentID)
        context.startActivity(i)
    }

    /**
     * The course id is passed as a String extra, unlike the Int assignment id.
     */
    private fun viewTimetable(courseID: String, courseName: String) {
        val i = Intent(
            context!!,
            TimeTableCourseWiseDetailListActivity::class.java
        )
        i.putExtra("courseId", courseID)
        i.putExtra("courseName", courseName)
        context.startActivity(i)
    }
}
