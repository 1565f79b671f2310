/*
 * Binds ApprovalDto entries into RecyclerView rows, each showing one step of an approval trail:
 * the action type colored by its outcome, the remark, the action date and the assigned user.
 * Labels come from a TranslationManager built once per adapter and are set when each holder is
 * created. bind() rewrites the per-item values on every rebind. A null list is reported as zero
 * rows.
 */
package com.oblaro.academiassb.modules.myrequest.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ApprovalItemsBinding
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.myrequest.common.models.ApprovalDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class ApprovalAdapter(
    var context: Context?, private var approvalList: ArrayList<ApprovalDto>?
) : RecyclerView.Adapter<ApprovalAdapter.MyViewHolder>() {

    var translationManager: TranslationManager
    /**
     * Shared by all holders and overwritten by each bind(), so it holds only the color of the most
     * recently bound row.
     */
    var color: Int =0

    init {
        translationManager =
            TranslationManager(context)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ApprovalItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Called only for positions below getItemCount, so a null list, which counts as zero rows,
        // never reaches the !! here.
        holder.bind(approvalList!![position])
    }

    override fun getItemCount(): Int {
        return approvalList?.size ?: 0
    }

    inner class MyViewHolder(var binding: ApprovalItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The label texts are the same for every row, so they are set once per holder here instead
         * of on every bind.
         */
        init {
            binding.tvRemark1.text =translationManager.documentRemarksKey
            binding.tvAssignedUser1.text =translationManager.assignedUserKey+":"
        }

        fun bind(list: ApprovalDto) {
            val aType = ProjectUtils.getCorrectedString(list.actionType)
            // Matching ignores case, so "approved" and "APPROVED" both get colorPositive.
            // Approved, Closed and Completed are positive. Withdrawn, Cancelled, Escalated and
            // Rejected are negative. Assigned, Given, Submitted and any unknown type are neutral.
            color = if (aType.equals("Assigned", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorNeutral)
            } else if (aType.equals("Approved", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorPositive)
            } else if (aType.equals("Withdrawn", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorNegative)
            } else if (aType.equals("Closed", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorPositive)
            } else if (aType.equals("Cancelled", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorNegative)
            } else if (aType.equals("Completed", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorPositive)
            } else if (aType.equals("Escalated", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorNegative)
            } else if (aType.equals("Given", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorNeutral)
            } else if (aType.equals("Rejected", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorNegative)
            } else if (aType.equals("Submitted", ignoreCase = true)) {
                ContextCompat.getColor(context!!, R.color.colorNeutral)
            } else {
                ContextCompat.getColor(context!!, R.color.colorNeutral)
            }
            // The text shown is the corrected action type as received, not a translated label.
            binding.tvActionType.text = aType
            binding.tvActionType.setTextColor(color)
            val remark = ProjectUtils.getCorrectedString(list.remarks)
            // An empty remark clears tvRemark. Unlike the date and user, no "-" is
            // written.
            if (!remark.equals("", ignoreCase = true)) binding.tvRemark.text = remark
            else binding.tvRemark.text = ""
            val date = list.actionDate
            // A date of 0 counts as unset and is shown as "-".
            if (date != 0L) {
                val actionDate = DateUtil.getAcademiaDateFormatFromLongDate(date, context)
                binding.tvDOA.text = actionDate
            } else binding.tvDOA.text = "-"
            val aUser = ProjectUtils.getCorrectedString(list.assignedUser)
            // An empty assigned user shows "-", so a recycled row never keeps a previous item's
            // name.
            if (!aUser.equals("", ignoreCase = true)) binding.tvAssignedUser.text = aUser
            else binding.tvAssignedUser.text = "-"
        }

    }
}
