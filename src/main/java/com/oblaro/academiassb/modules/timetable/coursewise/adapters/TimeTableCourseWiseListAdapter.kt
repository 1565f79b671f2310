/*
 * Lists courses by name and reports row taps to a listener set from outside. Each
 * TimeTableCourseWiseDto is bound by MyViewHolder.bind. Each holder registers itself once, at
 * creation, as the click handler of its root view and passes each tap to mItemClickListener with
 * its adapter position. Because onClick reads the field at tap time, setOnItemClickListener works
 * whether it is called before or after rows exist.
 */
package com.oblaro.academiassb.modules.timetable.coursewise.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.TimetableCoursewiseItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.timetable.coursewise.models.TimeTableCourseWiseDto
import com.oblaro.academiassb.utils.ProjectUtils

class TimeTableCourseWiseListAdapter(private val timetableCourseList: ArrayList<TimeTableCourseWiseDto>?) : RecyclerView.Adapter<TimeTableCourseWiseListAdapter.MyViewHolder>() {
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it stays null.
     */
    private var mItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TimetableCoursewiseItemsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = timetableCourseList!![position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return timetableCourseList?.size ?: 0
    }

    inner class MyViewHolder(var binding: TimetableCoursewiseItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // Registered once per holder in init rather than in bind, so recycling a holder does
            // not add more listeners.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (mItemClickListener != null) {
                // The position is read when the tap happens, not saved at bind, so it reflects the
                // row's index at that moment.
                mItemClickListener!!.onItemClick(view, position)
            }
        }

        fun bind(item: TimeTableCourseWiseDto) {
            binding.apply {

                val correctedCourseName = ProjectUtils.getCorrectedString(item.courseName)
                val correctedCourseCode = ProjectUtils.getCorrectedString(item.courseCode)

                // Fall back to the course code when no course name is set
                if (correctedCourseName != "") {
                    tvCourseName.text = correctedCourseName
                } else {
                    tvCourseName.text = correctedCourseCode
                }
            }
        }
    }

    /**
     * Passing null stops click forwarding.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        mItemClickListener = itemClickListener
    }
}
