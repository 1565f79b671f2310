/*
 * Binds the misconduct list to a RecyclerView. Each holder writes the translated captions once
 * when it is created, and bind only replaces the three values for the row it is given.
 * getItemCount treats a null list as empty, so onBindViewHolder is never reached with a null list.
 * Taps go through the holder, which forwards its current adapter position to whichever listener
 * was set last.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.DisciplinaryActionItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryActionDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * One row per misconduct: incident type, date of incident and date of action. A tap reports the
 * row's position to the listener set with setOnItemClickListener.
 */
class DisciplinaryActionAdapter(val context: Context?, val disciplinaryActionList: ArrayList<DisciplinaryActionDto>?) :
    RecyclerView.Adapter<DisciplinaryActionAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Built once from the adapter's context and shared by every holder for its captions.
     */
    var translationManager: TranslationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DisciplinaryActionItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(disciplinaryActionList!![position])
    }

    override fun getItemCount(): Int {
        return disciplinaryActionList?.size ?: 0
    }

    /**
     * Passing null turns row taps into no-ops.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: DisciplinaryActionItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Only the card is clickable, and the holder is its listener.
            binding.cardPersonalDetails.setOnClickListener(this)
            binding.tvTypeIncident1.text = translationManager.getTypeOfIncidentKey()
            binding.tvDOI1.text = translationManager.getDateOfIncidentKey()
            binding.tvDOA1.text = translationManager.getDateOfActionKey()
        }

        fun bind(item: DisciplinaryActionDto) {
            val incidentType = ProjectUtils.getCorrectedString(item.incidentType)
            // A blank type shows "-", as on the details screen.
            binding.tvTypeIncident.text = if (incidentType.isNotEmpty()) incidentType else "-"
            // A date of 0 means the server sent none.
            binding.tvDOI.text = if (item.incidentDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(item.incidentDate, context) else "-"
            binding.tvDOA.text = if (item.actionTakenDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(item.actionTakenDate, context) else "-"
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is read at tap time, so it follows later inserts and removals
            // rather than the position bound at first.
            mItemClickListener?.onItemClick(v, bindingAdapterPosition)
        }
    }
}
