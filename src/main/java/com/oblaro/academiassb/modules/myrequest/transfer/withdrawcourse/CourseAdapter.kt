/*
 * Displays a fixed list of course-name strings in a RecyclerView, one row per string.
 * onCreateViewHolder inflates item_course_row, and the holder looks up its text view once.
 * onBindViewHolder then fills that view for each position, so the rows read together as one
 * comma-separated line.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.R

class CourseAdapter(private val courses: List<String>) :
    RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {
    inner class CourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCourseName: TextView =
            itemView.findViewById(R.id.tvCourseName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_row, parent, false)
        return CourseViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val value = courses[position]
        // lastIndex is size minus one, so with three courses only position 2 counts as last, and
        // positions 0 and 1 get the comma.
        val isLast = position == courses.lastIndex
        // Every course except the last one is followed by a comma
        holder.tvCourseName.text = if (isLast) value else "$value,"
    }


    override fun getItemCount(): Int = courses.size
}
