/*
 * Fills a RecyclerView with attendance summary rows, one per AttendanceTypeDto, each showing a
 * name, a faculty name, a present/total count and a percentage. Every bind reads the attendance
 * type from SharedPrefrenceManager and picks either a program-and-section layout or a course
 * layout. Row taps go from the view holder to whatever listener setOnItemClickListener last
 * stored.
 */
package com.oblaro.academiassb.modules.attendance.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AttendanceMainItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.attendance.models.AttendanceTypeDto
import com.oblaro.academiassb.utils.ProjectUtils
import java.text.DecimalFormat

/**
 * Suppression covers the concatenated strings assigned to text views below.
 */
@SuppressLint("SetTextI18n")
class AttendanceTypeAdapter(
    var context: Context?,
    var attendanceTypeList: ArrayList<AttendanceTypeDto>?
) :
    RecyclerView.Adapter<AttendanceTypeAdapter.MyViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * One field shared by all holders and overwritten on each bind, so it holds the type read for
     * the most recently bound row.
     */
    var attendanceType = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AttendanceMainItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount reports 0 for a null list, so RecyclerView requests no bind then; the
        // non-null assertion relies on that.
        holder.bind(attendanceTypeList!![position])
    }


    override fun getItemCount(): Int {
        return attendanceTypeList?.size ?: 0
    }

    inner class MyViewHolder(var binding: AttendanceMainItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The listener sits on the row root, so a tap anywhere in the row counts.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(v, getPosition())
            }
        }

        fun bind(list: AttendanceTypeDto) {
            val prefManager = SharedPrefrenceManager(context)
            // Preferences are read on every bind, so a changed type only shows as rows are
            // rebound.
            attendanceType = prefManager.attendanceTypeFromKey

            var facultyFullName = ProjectUtils.getCorrectedString(list.facultyName)

            // Case is ignored here, so both session types share the program layout and any other
            // value falls to the course layout.
            if (attendanceType.equals(
                    "COMPLETE_DAY",
                    true
                ) || attendanceType.equals("MULTIPLE_SESSION", true)
            ) {
                val programName = ProjectUtils.getCorrectedString(list.programName)
                val sectionName = ProjectUtils.getCorrectedString(list.sectionCode)
                val totalCount = list.totalRecords
                val presentCount = list.presentRecords
                // No records yet shows 0.0. Example: 18 present of 24 gives 75.0.
                val attendancePercentage = if (totalCount == 0) 0f else ((presentCount.toString().toFloat() * 100) / totalCount.toString().toFloat())

                binding.ivIcon.setImageResource(R.drawable.program_attendance_icon)
                // For example, program "BSc" and section "A" give "BSc - A".
                binding.tvName.text = "$programName - $sectionName"
                binding.tvFacultyName.text = facultyFullName
                binding.tvFacultyName.visibility = View.VISIBLE

                binding.tvCount.text = "$presentCount/$totalCount"
                // The "0.0" pattern always keeps one decimal, so 2 of 3 present shows 66.7%.
                val df = DecimalFormat("0.0")
                binding.tvPresentPercentage.text = "${df.format(attendancePercentage)}%"
            } else {
                val courseName = ProjectUtils.getCorrectedString(list.courseName)
                val totalCount = list.totalRecords
                val presentCount = list.presentRecords
                val attendancePercentage = if (totalCount == 0) 0f else ((presentCount.toString().toFloat() * 100) / totalCount.toString().toFloat())
                binding.ivIcon.setImageResource(R.drawable.course_attendance_icon)
                binding.tvName.text = courseName
                val df = DecimalFormat("0.0")
                binding.tvPresentPercentage.text = "${df.format(attendancePercentage)}%"
                // Only the course layout hides the faculty line when the corrected name is empty,
                // while the program layout always shows it.
                if (!facultyFullName.equals("", true)) {
                    binding.tvFacultyName.text = facultyFullName
                    binding.tvFacultyName.visibility = View.VISIBLE
                } else {
                    binding.tvFacultyName.visibility = View.GONE
                }
                binding.tvCount.text = "$presentCount/$totalCount"
            }

        }
    }

    /**
     * Replaces any earlier listener, and passing null stops taps from being reported.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
}
