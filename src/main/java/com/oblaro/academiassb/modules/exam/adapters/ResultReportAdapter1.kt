/*
 * Binds each ResultReportDto to a row with its name, obtained over maximum marks, effective marks,
 * weightage and moderation points, showing "-" for an empty value. Field labels are set once per
 * holder from TranslationManager, while bind fills in the values for each position. A click passes
 * the holder's current position to the listener given by setOnItemClickListener. The row's
 * indicator shows only for reports with types below them.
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
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.exam.models.ResultReportDto
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.text.DecimalFormat

/**
 * The top rows of the result report: marks, weightage, effective and moderation marks of each
 * published report. A row with published parts below it shows the indicator and can be opened.
 */
class ResultReportAdapter1(
    var context: Context?,
    var resultReportList: ArrayList<ResultReportDto>?
) : RecyclerView.Adapter<ResultReportAdapter1.MyViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Created once from the constructor's context and shared by all holders for their labels.
     */
    private val translationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ExamResultReportDetailItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so positions are only bound while a list is set.
        holder.bind(resultReportList!![position])
    }

    override fun getItemCount(): Int {
        return resultReportList?.size ?: 0
    }

    inner class MyViewHolder(var binding: ExamResultReportDetailItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The labels do not depend on the row, so they are set once when the holder is created
         * rather than on every bind.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.tvMarks1.text = translationManager.obtainedMarksKey + " / " + translationManager.maxMarksKey
            binding.tvMarks2.text = "(" + translationManager.marksGradeKey + ")"
            binding.tvWeightage1.text = translationManager.weightageKey
            binding.tvEffectiveMarks1.text = translationManager.effectiveMarksKey
            binding.tvModerationMarks1.text = translationManager.moderationMarksKey
        }

        fun bind(resultReportDto: ResultReportDto) {
            // For the VELOCITY client type, the weightage and moderation blocks are hidden.
            if (Flags.clientType == ClientType.VELOCITY) {
                binding.weightage.visibility = View.GONE
                binding.moderation.visibility = View.GONE
            }
            binding.tvProgramName.text = ProjectUtils.getCorrectedString(resultReportDto.treeNode)

            // A held result shows the status in red instead of the marks.
            val isHeld = resultReportDto.examStatus == "Hold Applied"
            val textColor = ContextCompat.getColor(context!!, if (isHeld) R.color.colorRed else R.color.colorBlack1)
            var obtained = ProjectUtils.getCorrectedString(resultReportDto.obtainedMarksGrade)
            // "45/A" is shown as "(45)A".
            if (obtained.contains("/")) {
                // Only the first two parts are used, so "45/A/B" also gives "(45)A". A trailing
                // slash, as in "45/", gives "(45)".
                val parts = obtained.split("/")
                obtained = ("(" + parts[0] + ")" + parts[1]).trim()
            }
            val max = ProjectUtils.getCorrectedString(resultReportDto.maxMarksOrGrade)
            // For example, obtained "(45)A" with max "100" gives "(45)A / 100". If either value is
            // empty, "-" is shown. A held result shows its status text instead.
            binding.tvMarks.text = if (isHeld) resultReportDto.examStatus
            else if (obtained != "" && max != "") "$obtained / $max" else "-"
            binding.tvMarks.setTextColor(textColor)
            val effective = ProjectUtils.getCorrectedString(resultReportDto.effetiveMarksGrade)
            // A held result replaces the effective marks with the status as well, in the same red.
            binding.tvEffectiveMarks.text = if (isHeld) resultReportDto.examStatus else if (effective != "") effective else "-"
            binding.tvEffectiveMarks.setTextColor(textColor)
            // A NaN weightage shows "-". Any other value is shown with two decimals, for example
            // 12.5 as "12.50".
            binding.tvWeightage.text =
                if (resultReportDto.weightage.isNaN()) "-" else DecimalFormat("0.00").format(resultReportDto.weightage)
            val moderation = ProjectUtils.getCorrectedString(resultReportDto.moderationPoints)
            // Moderation is shown even for a held result, and its text colour is left unchanged.
            binding.tvModerationMarks.text = if (moderation != "") moderation else "-"

            binding.ivArrow.setImageResource(R.drawable.arrow_exam_red)
            // Visible only when the report has types below it, the rows ResultReportDetailActivity
            // lists.
            binding.ivHeaderIndicator.visibility =
                if (resultReportDto.resultReportTypeList.isEmpty()) View.INVISIBLE else View.VISIBLE
        }

        override fun onClick(v: View?) {
            // bindingAdapterPosition is read at click time, so it follows any moves since bind. It
            // is NO_POSITION (-1) while the row is being removed.
            mItemClickListener?.onItemClick(v, bindingAdapterPosition)
        }
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
}
