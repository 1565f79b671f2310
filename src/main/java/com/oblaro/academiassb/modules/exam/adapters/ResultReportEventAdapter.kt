/*
 * Renders each ResultReportEventDto as one RecyclerView result row showing tree node, marks,
 * weightage, effective marks and moderation points. onCreateViewHolder inflates the item binding,
 * and onBindViewHolder takes the entry at the position and passes it to MyViewHolder.bind, which
 * normalises the fields and then fills the views. The inner holder reads the adapter's context and
 * translationManager. The context must be non-null while binding, because every colour lookup
 * dereferences it with !!. Column labels come from the single TranslationManager built with the
 * adapter.
 */
package com.oblaro.academiassb.modules.exam.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ExamResultReportDetailItemsBinding
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.exam.models.ResultReportEventDto
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils

import java.text.DecimalFormat
import java.text.NumberFormat

class ResultReportEventAdapter(
    var context: Context?,
    var resultReportEventList: ArrayList<ResultReportEventDto>?
) : RecyclerView.Adapter<ResultReportEventAdapter.MyViewHolder>() {

    /**
     * This is built once from the context given at construction, so assigning a new context later
     * does not rebuild it.
     */
    private var translationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ExamResultReportDetailItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount reports 0 for a null list, so binds are only requested while a list is
        // present. The position is assumed to be inside its bounds.
        val o = resultReportEventList!![position]
        holder.bind(o)
    }


    override fun getItemCount(): Int {
        return resultReportEventList?.size ?: 0
    }

    /**
     * The binding is nullable, but the constructor dereferences it to get the root view, so a null
     * binding fails when the holder is created.
     */
    inner class MyViewHolder(var binding: ExamResultReportDetailItemsBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {
        fun bind(resultReportEventList: ResultReportEventDto) {

            var obtainedMarksGrade: String
            var maxMarksOrGrade: String?
            var weightage: String
            var moderationPoints: String?
            var treeNode: String?
            var effetiveMarksGrade: String?
            var examStatus: String?

            if (Flags.clientType == ClientType.VELOCITY) {
                // These views are hidden only when Flags.clientType is VELOCITY. The values below
                // are still computed and written into them.
                binding!!.weightage.visibility = View.GONE
                binding!!.moderation.visibility = View.GONE
            }


            // Text fields go through ProjectUtils.getCorrectedString before use. Weightage uses
            // toString instead and is parsed as a number further down.
            examStatus = ProjectUtils.getCorrectedString(resultReportEventList.examStatus)
            treeNode = ProjectUtils.getCorrectedString(resultReportEventList.treeNode)
            obtainedMarksGrade = ProjectUtils.getCorrectedString(resultReportEventList.obtainedMarksGrade)
            maxMarksOrGrade = ProjectUtils.getCorrectedString(resultReportEventList.maxMarksOrGrade)
            effetiveMarksGrade = ProjectUtils.getCorrectedString(resultReportEventList.effetiveMarksGrade)
            weightage = resultReportEventList.weightage.toString()
            moderationPoints = ProjectUtils.getCorrectedString(resultReportEventList.moderationPoints)

            // Both branches assign the text, so a recycled holder never keeps the previous row's
            // program name.
            if (!treeNode.equals("", ignoreCase = true)) {
                binding!!.tvProgramName.text = treeNode
            } else {
                binding!!.tvProgramName.text = ""
            }
            if (obtainedMarksGrade.contains("/")) {
                // For example, "45/B" becomes "(45)B". With "45/", results[1] is empty and the
                // result is "(45)". Any text after a second slash is dropped.
                val results = obtainedMarksGrade.split("/").toTypedArray()
                // "obtained/other" is shown as "(obtained)other"
                obtainedMarksGrade =
                    ("(" + results[0] + ")" + results[1]).trim { it <= ' ' }
            }

            // A "Hold Applied" status replaces the marks with the status in red. Otherwise
            // "obtained / max" is shown only when both are non-empty, and "-" is shown if either
            // is empty. Each non-hold branch resets the colour to colorBlack1, so red from an
            // earlier bind does not carry over.
            if (examStatus == "Hold Applied") {

                binding!!.tvMarks.text = examStatus
                binding!!.tvMarks.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))
            } else {
                if (!obtainedMarksGrade.equals(
                        "",
                        ignoreCase = true
                    ) && !maxMarksOrGrade.equals("", ignoreCase = true)
                ) {
                    binding!!.tvMarks.text = "$obtainedMarksGrade / $maxMarksOrGrade"
                    binding!!.tvMarks.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorBlack1
                        )
                    )
                } else {
                    binding!!.tvMarks.text = "-"
                    binding!!.tvMarks.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack1))
                }
            }


            val decimalFormat: NumberFormat = DecimalFormat("0.00")
            weightage = if (weightage.toDouble().isNaN()) "-" else decimalFormat.format(weightage.toDouble())

            binding?.let {
                it.tvWeightage?.text = weightage
            }

            // This uses the same hold rule as the marks column: the status in red, otherwise the
            // effective value, or "-" when it is empty.
            if (examStatus == "Hold Applied") {
                binding!!.tvEffectiveMarks.text = examStatus
                binding!!.tvEffectiveMarks.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorRed
                    )
                )
            } else {
                if (!effetiveMarksGrade.equals("", ignoreCase = true)) {
                    binding!!.tvEffectiveMarks.text = effetiveMarksGrade
                    binding!!.tvEffectiveMarks.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorBlack1
                        )
                    )
                } else {
                    binding!!.tvEffectiveMarks.text = "-"
                    binding!!.tvEffectiveMarks.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack1))
                }
            }


            // The moderation column shows "-" for an empty value, and its colour is never changed
            // here.
            if (!moderationPoints.equals("", ignoreCase = true)) {
                binding!!.tvModerationMarks.text = moderationPoints
            } else {
                binding!!.tvModerationMarks.text = "-"
            }


            // The header parts are reset on every bind. tvMarks1 joins the obtained and max labels
            // with " / ", and tvMarks2 wraps the marks/grade label in parentheses.
            binding!!.ivArrow.setImageResource(R.drawable.arrow_exam_red)
            binding!!.ivHeaderIndicator.visibility = View.INVISIBLE
            binding!!.tvMarks1.text = translationManager.obtainedMarksKey + " / " + translationManager.maxMarksKey
            binding!!.tvWeightage1.text = translationManager.weightageKey
            binding!!.tvEffectiveMarks1.text = translationManager.effectiveMarksKey
            binding!!.tvModerationMarks1.text = translationManager.moderationMarksKey
            binding!!.tvMarks2.text = "(" + translationManager.marksGradeKey + ")"

        }

    }

}
