/*
 * Lists AssignmentDto entries in a RecyclerView, each row showing the assignment name, the faculty
 * name, and a due date and time built from the entry's submission deadline. The labels for the
 * faculty and due lines come from a TranslationManager built from the adapter's context. Tapping a
 * row opens AssignmentDetailActivity with the whole entry passed as the "assignment_list" extra.
 * updateResults swaps the backing list and redraws every row.
 */
package com.oblaro.academiassb.modules.assignments.assignment.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.AssignmentCourseListItemsBinding
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentDetailActivity
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class AssignmentCourseListAdapter (
    var context: Context?,
    var assignmentList: ArrayList<AssignmentDto>?
) :
    RecyclerView.Adapter<AssignmentCourseListAdapter.MyViewHolder>() {

    /**
     * Created once per adapter from the context given at construction, and bind reads its
     * facultyKey and dueOnKey labels.
     */
    var translationManager: TranslationManager? = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AssignmentCourseListItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! holds because getItemCount reports 0 rows for a null list, so no position is
        // bound then.
        val list = assignmentList!![position]
        holder.bind(list)
    }

    override fun getItemCount(): Int {
        return assignmentList?.size ?: 0
    }

    inner class MyViewHolder(var binding: AssignmentCourseListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(list: AssignmentDto) {
            val assignment = ProjectUtils.getCorrectedString(list.assignmentName)
            if (!assignment.equals("", ignoreCase = true)) {
                binding.tvAssignment.text = assignment
            } else { binding.tvAssignment.text = "" }
            val name = ProjectUtils.getCorrectedString(list.facultyName)
            if (!name.equals("", ignoreCase = true)) {
                // The text is the translated label, a colon and the name, so the label "Faculty"
                // and the name "X" give "Faculty : X".
                binding.tvFacultyName.text = translationManager!!.facultyKey + " : " + name
            } else { binding.tvFacultyName.text = "" }
            val longDate = list.submissionLastDateLong
            // Date and time come from the same long value through separate DateUtil calls and are
            // joined with a space below.
            val dueDate:String? =DateUtil.getAcademiaDateFormatFromLongDate(longDate,context)
            val dueTime:String? =DateUtil.getAcademiaTimeFormatFromLongDate(longDate,context)

            // Only the date string decides whether the due line is shown, and the time is appended
            // after it.
            if (!dueDate.equals("", ignoreCase = true)) {
                binding.tvDueDate.text = translationManager!!.dueOnKey + " : " + "$dueDate $dueTime"
            } else { binding.tvDueDate.text = "" }

            binding.assignmentContainer.setOnClickListener {
                val i = Intent(context, AssignmentDetailActivity::class.java)
                // The entry itself goes into the Intent, so AssignmentDto must be a type that
                // putExtra accepts, such as Serializable or Parcelable.
                i.putExtra("assignment_list", list)
                context!!.startActivity(i)
            }

        }
    }

    fun updateResults(results: ArrayList<AssignmentDto>?) {
        assignmentList = results
        // notifyDataSetChanged rebinds every row, and passing null makes getItemCount return 0,
        // which empties the list.
        notifyDataSetChanged()
    }

}
