/*
 * Binds an attendance reply into three list sections built from one list. bind splits the entries
 * by attendanceType, gives course rows to AttendanceButtonAdapter2 and program and session rows to
 * AttendanceButtonAdapter, hides the empty sections and their spacers, and stamps the bubble with
 * the current time.
 */
package com.oblaro.academiassb.aimybox.components.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.oblaro.academiassb.aimybox.components.base.AdapterDelegate
import com.oblaro.academiassb.aimybox.components.widget.CustomAttendanceResponseWidget
import com.oblaro.academiassb.databinding.ItemCustomResponseAttendanceBinding
import com.oblaro.academiassb.utils.DateUtil

/**
 * Shows an attendance reply in an incoming bubble: program (COMPLETE_DAY) and session
 * (MULTIPLE_SESSION) rows labelled by program and section, every other type as course rows
 * labelled by course, as AttendanceDetailsActivity reads them; a group without rows is hidden.
 */
object CustomAttendanceResponseDelegate :
    AdapterDelegate<CustomAttendanceResponseWidget, CustomAttendanceResponseDelegate.ViewHolder>(
        CustomAttendanceResponseWidget::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(
        ItemCustomResponseAttendanceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    class ViewHolder(private val binding: ItemCustomResponseAttendanceBinding) :
        AdapterDelegate.ViewHolder<CustomAttendanceResponseWidget>(binding.root) {

        override fun bind(item: CustomAttendanceResponseWidget) {
            val context = binding.root.context
            // groupBy keeps the original order within each type; the two lookups below take only
            // the types they name.
            val groups = item.attendance.groupBy { it.attendanceType }
            val program = ArrayList(groups["COMPLETE_DAY"].orEmpty())
            val session = ArrayList(groups["MULTIPLE_SESSION"].orEmpty())
            // Anything that is neither of the two names, including an unexpected string, lands in
            // the course section.
            val course = ArrayList(item.attendance.filter {
                it.attendanceType != "COMPLETE_DAY" && it.attendanceType != "MULTIPLE_SESSION"
            })

            binding.lvAttendanceCourse.adapter = AttendanceButtonAdapter2(context, course)
            binding.lvAttendanceProgram.adapter = AttendanceButtonAdapter(context, program)
            binding.lvAttendanceSession.adapter = AttendanceButtonAdapter(context, session)

            binding.llCourse.visibility = if (course.isEmpty()) View.GONE else View.VISIBLE
            binding.llProgram.visibility = if (program.isEmpty()) View.GONE else View.VISIBLE
            binding.llSession.visibility = if (session.isEmpty()) View.GONE else View.VISIBLE
            // A spacer stands only between two shown groups.
            binding.space1.visibility =
                if (course.isNotEmpty() && (program.isNotEmpty() || session.isNotEmpty())) View.VISIBLE else View.GONE
            binding.space2.visibility =
                if (program.isNotEmpty() && session.isNotEmpty()) View.VISIBLE else View.GONE

            // The time is read at bind, and setData rebinds every visible row, so the bubble shows
            // the time of the latest bind rather than of the reply.
            binding.tvIncomingTime.text = DateUtil.getChatTime(System.currentTimeMillis())
        }
    }
}
