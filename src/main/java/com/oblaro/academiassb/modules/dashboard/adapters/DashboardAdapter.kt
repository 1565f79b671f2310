/*
 * Binds ModuleData tiles into a RecyclerView and forwards taps to a single listener that is set
 * from outside. Each view holder registers itself as its root's click handler when it is created.
 * bind then fills the colour, icon and name from the tile's data. The status label appears only on
 * the tile with id 10757, and only when status is not empty. Every other bind hides it, so
 * recycled views do not keep an old label.
 */
package com.oblaro.academiassb.modules.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.NewDashboardItemBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.models.ModuleData

/**
 * The dashboard's tiles, one per module: its colour, icon and title. status is the label shown on
 * the re-registration tile (10757), or an empty string for none.
 */
class DashboardAdapter(
    var context: Context?,
    var moduleList: ArrayList<ModuleData>?,
    var status: String
) : RecyclerView.Adapter<DashboardAdapter.MyViewHolder>() {

    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: NewDashboardItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(moduleData: ModuleData) {
            binding.moduleCard.setCardBackgroundColor(moduleData.color)
            binding.ivModuleIcon.setImageResource(moduleData.image)
            binding.tvModuleName.text = moduleData.name
            // Only the re-registration tile carries a status.
            if (moduleData.id == 10757 && status.isNotEmpty()) {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = status
            } else {
                binding.tvStatus.visibility = View.GONE
            }
        }

        override fun onClick(v: View) {
            // Passes the adapter position at the moment of the tap, which can be NO_POSITION while
            // an item is being removed; nothing here filters that out.
            mItemClickListener?.onItemClick(v, bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            NewDashboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount reports 0 when moduleList is null, so binding only happens while the list
        // holds items.
        holder.bind(moduleList!![position])
    }

    override fun getItemCount(): Int {
        return moduleList?.size ?: 0
    }
}
