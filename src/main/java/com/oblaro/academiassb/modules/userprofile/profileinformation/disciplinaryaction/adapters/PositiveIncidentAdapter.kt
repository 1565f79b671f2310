/*
 * Binds a list of positive incidents to RecyclerView rows, each showing the incident type, the
 * incident date and the incident category next to fixed translated labels. Each holder's init sets
 * the labels and registers itself as the row's click handler, and onBindViewHolder passes the item
 * at each position to bind for the changing fields. A click reports the holder's position to the
 * listener stored by setOnItemClickListener, if there is one.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.PositiveIncidentItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.PositiveIncidentDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class PositiveIncidentAdapter(val context: Context?, private val incidentList: ArrayList<PositiveIncidentDto>?) :
    RecyclerView.Adapter<PositiveIncidentAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * One instance per adapter, read by every holder when it sets its labels.
     */
    var translationManager: TranslationManager = TranslationManager(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = PositiveIncidentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Called only when getItemCount is above zero, so the list is non-null here.
        val incident = incidentList!![position]
        holder.bind(incident)
    }

    override fun getItemCount(): Int {
        return incidentList?.size ?: 0
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: PositiveIncidentItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Runs once per created holder, so label text and the click handler persist through
         * rebinding.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.tvTypeIncident1.text = translationManager.getTypeOfIncidentKey()
            binding.tvDOI1.text = translationManager.getDateOfIncidentKey()
            binding.tvCategory1.text = translationManager.getCategoryOfIncidentKey()
        }

        fun bind(item: PositiveIncidentDto) {
            binding.tvTypeIncident.text = ProjectUtils.getCorrectedString(item.incidentType)
            // incidentDate must be non-null because of the !! assertion; the category, unlike the
            // date, is passed through getCorrectedString.
            binding.tvDOI.text = DateUtil.getAcademiaDateFormatFromLongDate(item.incidentDate!!, context)
            binding.tvCategory.text = ProjectUtils.getCorrectedString(item.categoryIncident)

        }

        override fun onClick(v: View) {
            // Clicks are dropped while no listener is set.
            mItemClickListener?.onItemClick(v, position)
        }
    }
}
