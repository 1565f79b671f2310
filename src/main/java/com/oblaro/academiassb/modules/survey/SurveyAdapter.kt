/*
 * Binds each SurveyDto to a row showing its title, its formatted due date and a take-survey action
 * that opens the survey link in a browser. The list is passed in by the activity and read directly
 * for the count and for binding, so it must be non-null once the adapter is attached.
 */
package com.oblaro.academiassb.modules.survey

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.SurveyListItemsBinding
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class SurveyAdapter(var context: Context?, var surveyList: ArrayList<SurveyDto>?) :
    RecyclerView.Adapter<SurveyAdapter.MyViewHolder>() {
    /**
     * Created once per adapter and used to label the due date in every row.
     */
    var translationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            SurveyListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(surveyList!![position])
    }

    override fun getItemCount(): Int {
        // The !! throws if surveyList is null, so callers must pass a list.
        return surveyList!!.size
    }

    inner class MyViewHolder(var binding: SurveyListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(surveyDto: SurveyDto) {
            binding.tvTitle.text = ProjectUtils.getCorrectedString(surveyDto.title)
            val dateToDisplay = DateUtil.getAcademiaDateFormatFromLongDate(surveyDto.date, context)
            binding.tvDate.text = translationManager.dueOnKey + ": $dateToDisplay"
            // The corrected link is captured by the click listener, so each row opens its own
            // survey.
            val surveyUrl = ProjectUtils.getCorrectedString(surveyDto.url)
            binding.tvTakeSurvey.setOnClickListener { ProjectUtils.openBrowser(context, surveyUrl) }
        }
    }
}
