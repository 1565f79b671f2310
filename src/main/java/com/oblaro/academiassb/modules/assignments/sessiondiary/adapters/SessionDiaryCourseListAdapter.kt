/*
 * Binds one course's SessionDiaryDto entries to RecyclerView rows with translated labels. Each
 * row's click listener serializes that single entry into an Intent and starts
 * SessionDiaryDetailActivity. The stored context is used three times: to build the
 * TranslationManager, to format dates, and to start the detail screen. A null list gives zero
 * rows.
 */
package com.oblaro.academiassb.modules.assignments.sessiondiary.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.SessionDiaryCourseListItemsBinding
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.assignments.sessiondiary.SessionDiaryDetailActivity
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Lists one course's diary entries with topic, faculty and session date. Tapping a row opens the
 * entry's detail screen.
 */
class SessionDiaryCourseListAdapter(
    var context: Context?,
    var sessionDiaryList: ArrayList<SessionDiaryDto>?
) : RecyclerView.Adapter<SessionDiaryCourseListAdapter.MyViewHolder>() {

    /**
     * Built once, when the adapter is created, from the constructor's context, and shared by every
     * row's labels.
     */
    private val translationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = SessionDiaryCourseListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this is only reached while a list is set.
        holder.bind(sessionDiaryList!![position])
    }

    override fun getItemCount(): Int {
        return sessionDiaryList?.size ?: 0
    }

    inner class MyViewHolder(var binding: SessionDiaryCourseListItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sessionDiaryDto: SessionDiaryDto) {
            // The topic names the session; without one the session number does.
            val topic = ProjectUtils.getCorrectedString(sessionDiaryDto.topic)
            // With topic "" and sessionNo "4", the row reads the translated session-number label
            // followed by " : 4".
            binding.tvSession.text = if (topic != "") topic
            else translationManager.sessionNoKey + " : " + ProjectUtils.getCorrectedString(sessionDiaryDto.sessionNo)
            binding.tvFacultyName.text = translationManager.facultyKey + " : " + ProjectUtils.getCorrectedString(sessionDiaryDto.facultyName)
            // The date is formatted from dateLong, not from the date string field, and DateUtil is
            // given the context.
            binding.tvPublishedDate.text = translationManager.sessionDateKey + " : " +
                    DateUtil.getAcademiaDateFormatFromLongDate(sessionDiaryDto.dateLong, context)
            binding.root.setOnClickListener {
                val intent = Intent(context, SessionDiaryDetailActivity::class.java)
                // The same key as the course list uses, but here it carries one SessionDiaryDto
                // rather than a whole course group.
                intent.putExtra("session_diary_list", sessionDiaryDto)
                context!!.startActivity(intent)
            }
        }
    }
}
