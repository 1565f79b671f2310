/*
 * Shows a RecyclerView list of AssignmentClubDto entries, one row per entry with the course name
 * and the number of assignments it holds. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the entry at that position to MyViewHolder.bind. Row taps are forwarded,
 * with the row's adapter position, to the listener set through setOnItemClickListener.
 */
package com.oblaro.academiassb.modules.assignments.assignment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.AssignmentCourseItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiassb.utils.ProjectUtils

class AssignmentCourseAdapter(
    var context: Context?,
    var assignmentClubList: ArrayList<AssignmentClubDto>?
) :
    RecyclerView.Adapter<AssignmentCourseAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AssignmentCourseItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list is read with !! because getItemCount returns 0 for a null list, so no bind is
        // requested while it is null.
        val list = assignmentClubList!![position]
        holder.bind(list)
    }

    override fun getItemCount(): Int {
        return assignmentClubList?.size ?: 0
    }

    inner class MyViewHolder(var binding: AssignmentCourseItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The holder registers itself as the click handler once, when it is created, so a
            // recycled row keeps the same handler and onClick reads the current position at tap
            // time.
            binding.root.setOnClickListener(this)
        }

        fun bind(list: AssignmentClubDto) {
            val courseName = ProjectUtils.getCorrectedString(list.courseName)
            if (!courseName.equals("", ignoreCase = true)) {
                binding.tvCourseName.text = courseName
            } else {
                binding.tvCourseName.text = ""
            }

            val assignmentList = list.assignmentList
            if (assignmentList.isNotEmpty()) {
                // The count is written as text, so an entry with three assignments shows "3".
                val size = assignmentList.size
                binding.tvCount.text = "" + size
            }
        }

        override fun onClick(v: View?) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while a row is being
            // removed, and that value is passed to the listener as is.
            mItemClickListener?.onItemClick(v, bindingAdapterPosition)
        }
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        // Replaces any earlier listener, and passing null stops click forwarding because onClick
        // uses a safe call.
        this.mItemClickListener = mItemClickListener
    }
}
