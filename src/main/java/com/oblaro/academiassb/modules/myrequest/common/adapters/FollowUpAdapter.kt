/*
 * Shows FollowUpDto records in a RecyclerView, one view-bound row per record. onCreateViewHolder
 * inflates a row and wraps it in a holder, which fills its fixed caption labels once from the
 * shared translationManager. onBindViewHolder then rebinds the holder each time it is reused for
 * another position, and getItemCount reports zero for a null list, so nothing is bound then.
 */
package com.oblaro.academiassb.modules.myrequest.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.FollowupItemsBinding
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.myrequest.common.models.FollowUpDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class FollowUpAdapter(
    val context: Context?,
    val followUpList: ArrayList<FollowUpDto>?
) :
    RecyclerView.Adapter<FollowUpAdapter.MyViewHolder>() {
    /**
     * Created once per adapter from the possibly null context and read by every holder, since
     * MyViewHolder is an inner class.
     */
    var translationManager: TranslationManager = TranslationManager(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = FollowupItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = followUpList!![position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return followUpList?.size ?: 0
    }

    inner class MyViewHolder(
        var binding: FollowupItemsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captions are identical for every row, so they are set once when the holder is created
         * rather than on each bind.
         */
        init {
            binding.tvPlannedDate1.text  = translationManager.plannedFollowupDateKey
            binding.tvActualDate1.text = translationManager.actualFollowupDateKey
            binding.tvNextDate1.text = translationManager.nextFollowupDateKey
            binding.tvRemark1.text = translationManager.documentRemarksKey
            binding.tvName1.text = translationManager.nameKey
        }

        /**
         * Every field is written on each call, including the empty and placeholder cases, because
         * a recycled holder would otherwise keep text from the row it showed before.
         */
        fun bind(list: FollowUpDto) {
            var formattedString: String? = ""
            // Name
            val name = list.name
            // An empty corrected name clears the text view instead of showing a placeholder; the
            // remarks below follow the same rule.
            formattedString = ProjectUtils.getCorrectedString(name)
            if (!formattedString.equals("", ignoreCase = true)) {
                binding.tvName.text = formattedString
            } else {
                binding.tvName.text = ""
            }

            // Remarks
            val remarks = list.remarks
            formattedString = ProjectUtils.getCorrectedString(remarks)
            if (!formattedString.equals("", ignoreCase = true)) {
                binding.tvRemark.text = formattedString
            } else {
                binding.tvRemark.text = ""
            }

            // Planned Date
            val plannedDate = list.plannedDate
            // A value of 0L means no date and shows "-"; any other value is formatted through
            // DateUtil with the adapter's context. The actual and next follow-up dates use the
            // same rule.
            if (plannedDate != 0L) {
                val date = DateUtil.getAcademiaDateFormatFromLongDate(plannedDate, context)
                binding.tvPlannedDate.text = date
            } else {
                binding.tvPlannedDate.text = "-"
            }

            // Actual Follow-Up Date
            val actualDate = list.actualDate
            if (actualDate != 0L) {
                val date = DateUtil.getAcademiaDateFormatFromLongDate(actualDate, context)
                binding.tvActualDate.text = date
            } else {
                binding.tvActualDate.text = "-"
            }

            // Next Follow-Up Date
            val nextDate = list.nextDate
            if (nextDate != 0L) {
                val date = DateUtil.getAcademiaDateFormatFromLongDate(nextDate, context)
                binding.tvNextDate.text = date
            } else {
                binding.tvNextDate.text = "-"
            }
        }
    }
}
