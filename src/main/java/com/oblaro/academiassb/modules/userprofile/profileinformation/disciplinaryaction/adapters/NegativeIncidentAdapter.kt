/*
 * Binds a list of negative incidents to RecyclerView rows, each showing the incident type, the
 * incident date and the date of action next to fixed translated labels. onCreateViewHolder
 * inflates the row binding, and the holder's init sets the labels and the click handler once.
 * onBindViewHolder then hands the item at that position to bind. Row clicks are passed to whatever
 * listener was last given to setOnItemClickListener, together with the holder's position.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.NegativeIncidentItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.NegativeIncidentDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class NegativeIncidentAdapter(val context: Context?, val negativeIncidentList: ArrayList<NegativeIncidentDto>?) :
    RecyclerView.Adapter<NegativeIncidentAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Created once per adapter and shared by every holder's init for the label texts.
     */
    var translationManager: TranslationManager = TranslationManager(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = NegativeIncidentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reached only when getItemCount is above zero, which needs a non-null list.
        val incident = negativeIncidentList!![position]
        holder.bind(incident)
    }

    override fun getItemCount(): Int {
        return negativeIncidentList?.size ?: 0
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: NegativeIncidentItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * The labels and click handler don't depend on the item, so they are set once per holder
         * and not on each bind.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.tvTypeIncident1.text = translationManager.getTypeOfIncidentKey()
            binding.tvDOI1.text = translationManager.getDateOfIncidentKey()
            binding.tvDOA1.text = translationManager.getDateOfActionKey()
        }

        fun bind(item: NegativeIncidentDto) {
            binding.tvTypeIncident.text = ProjectUtils.getCorrectedString(item.incidentType)
            // Both dates must be non-null; they are asserted with !! before being formatted with
            // the adapter's context.
            binding.tvDOI.text = DateUtil.getAcademiaDateFormatFromLongDate(item.incidentDate!!, context)
            binding.tvDOA.text = DateUtil.getAcademiaDateFormatFromLongDate(item.dateOfAction!!, context)

        }

        override fun onClick(v: View) {
            // Does nothing until a listener has been set.
            mItemClickListener?.onItemClick(v, position)
        }
    }
}
