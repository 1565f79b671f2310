/*
 * Shows one day's scheduled classes, held as JSON objects, as rows with a time range, an
 * instructor and a classroom. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * passes the JSONObject at that position to MyViewHolder.bind, which reads fields by key and fills
 * the three text views. The context is only passed on to DateUtil for time formatting.
 */
package com.oblaro.academiassb.modules.timetable.coursewise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.TimetableCourseWiseDayClassListItemsBinding
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

import org.json.JSONObject

/**
 * dayScheduledList may be null. In that case getItemCount reports zero, so onBindViewHolder is
 * never asked for a row. context may also be null; it is handed on unchanged.
 */
class TimeTableCourseWiseDayClassAdapter(private val context: Context?, private val dayScheduledList: ArrayList<JSONObject>?) : RecyclerView.Adapter<TimeTableCourseWiseDayClassAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TimetableCourseWiseDayClassListItemsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! holds because a row is only requested when getItemCount returned a nonzero size,
        // and that needs a non-null list.
        val currentItem = dayScheduledList!![position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return dayScheduledList?.size ?: 0
    }

    inner class MyViewHolder(private val binding: TimetableCourseWiseDayClassListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(jsonObject: JSONObject) {
            binding.apply {

                // optString returns a value instead of throwing when a key is missing, so an
                // incomplete entry still binds.
                val startTime = jsonObject.optString("startTime")
                val endTime = jsonObject.optString("endTime")

                val startTimeNew = DateUtil.getAcademiaFormatFromStringTime(startTime,context)
                val endTimeNew = DateUtil.getAcademiaFormatFromStringTime(endTime,context)

                // The row shows the two formatted times joined by a spaced hyphen.
                tvTime.text = (startTimeNew + " - " + endTimeNew)
                val correctedInstructorName = ProjectUtils.getCorrectedString(jsonObject.optString("conductedBy"))
                // A blank instructor or classroom shows a dash, so each of these columns is filled
                // either way.
                if (!correctedInstructorName.equals("", ignoreCase = true)) {
                    tvFaculty.text = correctedInstructorName
                } else {
                    tvFaculty.text = "-"
                }
                val correctedRoomNo = ProjectUtils.getCorrectedString(jsonObject.optString("classroom"))
                if (!correctedRoomNo.equals("", ignoreCase = true)) {
                    tvClassRoom.text = correctedRoomNo
                } else {
                    tvClassRoom.text = "-"
                }
            }
        }

    }
}
