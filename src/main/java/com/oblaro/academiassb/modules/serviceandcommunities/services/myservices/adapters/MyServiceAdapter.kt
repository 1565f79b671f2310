/*
 * Shows a list of service entries in a RecyclerView, one row per MyServiceDto, with translated
 * field labels beside the service name and the formatted start and end dates. The adapter keeps
 * the list it is given and reads from it directly. Row clicks go to a listener set through
 * setOnItemClickListener, which gets the clicked row's position.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.ServiceItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class MyServiceAdapter(var context: Context?, var currentServiceList: ArrayList<MyServiceDto>?) :
    RecyclerView.Adapter<MyServiceAdapter.MyViewHolder>() {

    /**
     * Built once from the context passed at construction; each bind reads the three label texts
     * from it.
     */
    var translationManager: TranslationManager? =
        TranslationManager(
            context
        )
    private var mItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ServiceItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Only called for positions below getItemCount, so a null list never reaches this line
        // because it reports zero items.
        holder.bind(currentServiceList!![position])
    }

    override fun getItemCount(): Int {
        return currentServiceList?.size ?: 0
    }

    /**
     * Can be set after the adapter is attached; clicks made before then are ignored by the null
     * check in onClick.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    /**
     * Inner class so onClick can reach the adapter's listener and bind can reach its context and
     * translationManager.
     */
    inner class MyViewHolder(var binding: ServiceItemsBinding?) :
        RecyclerView.ViewHolder(binding!!.root), View.OnClickListener {

        fun bind(item: MyServiceDto) {
            binding!!.tvServiceName.text = ProjectUtils.getCorrectedString(item.serviceName)
            // Dates are stored as long values and formatted with the adapter's context, so both
            // date columns use the same format.
            binding!!.tvStartDate.text = DateUtil.getAcademiaDateFormatFromLongDate(item.startDate, context)
            binding!!.tvEndDate.text = DateUtil.getAcademiaDateFormatFromLongDate(item.endDate, context)
            binding!!.tvServiceName1.text = translationManager!!.serviceNameKey
            binding!!.tvStartDate1.text = translationManager!!.startDateKey
            binding!!.tvEndDate1.text = translationManager!!.endDateKey
        }

        /**
         * Registered once per holder rather than in bind, so a recycled holder keeps the same
         * handler and reports its current position.
         */
        init {
            binding!!.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                // The caller uses this position to index its own list, which works only while that
                // list is the one the adapter holds.
                mItemClickListener!!.onItemClick(v, position)
            }

        }
    }
}
