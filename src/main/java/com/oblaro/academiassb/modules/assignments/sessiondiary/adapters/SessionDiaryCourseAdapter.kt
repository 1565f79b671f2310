/*
 * Binds SessionDiaryClubDto groups to RecyclerView rows that show the course name and its entry
 * count. A null list gives zero rows. Each row's click listener puts its whole group into an
 * Intent under "session_diary_list" and starts SessionDiaryCourseListActivity, which reads the
 * group back from that key. The context stored in the constructor is the one used to start that
 * activity.
 */
package com.oblaro.academiassb.modules.assignments.sessiondiary.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.SessionDiaryCourseItemsBinding
import com.oblaro.academiassb.modules.assignments.sessiondiary.SessionDiaryCourseListActivity
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Lists courses with how many diary entries each holds. Tapping a row opens that course's
 * sessions.
 */
class SessionDiaryCourseAdapter(
    var context: Context?,
    var sessionDiaryClubList: ArrayList<SessionDiaryClubDto>?
) : RecyclerView.Adapter<SessionDiaryCourseAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = SessionDiaryCourseItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this is only reached while a list is set.
        holder.bind(sessionDiaryClubList!![position])
    }

    override fun getItemCount(): Int {
        return sessionDiaryClubList?.size ?: 0
    }

    inner class MyViewHolder(var binding: SessionDiaryCourseItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sessionDiaryClubDto: SessionDiaryClubDto) {
            binding.tvCourseName.text = ProjectUtils.getCorrectedString(sessionDiaryClubDto.courseName)
            // A null entry list counts as 0. Concatenating with "" turns the number into text, so
            // 7 entries show as "7".
            binding.tvCount.text = "" + (sessionDiaryClubDto.sessionDiaryList?.size ?: 0)
            binding.root.setOnClickListener {
                val intent = Intent(context, SessionDiaryCourseListActivity::class.java)
                // The whole group, entries and their documents included, travels as one
                // Serializable extra.
                intent.putExtra("session_diary_list", sessionDiaryClubDto)
                context!!.startActivity(intent)
            }
        }
    }
}
