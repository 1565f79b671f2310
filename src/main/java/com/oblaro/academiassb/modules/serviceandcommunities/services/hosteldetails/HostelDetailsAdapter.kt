/*
 * Displays a list of HostelDetailsDto records as rows, each showing hostel name, room number and
 * status next to translated labels. The hosting screen supplies the list and registers an
 * OnItemClickListener. Each row's root view passes its taps to that listener with the row's
 * position, so the caller can look the record up in its own list.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.hosteldetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.HostelDetailsItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.utils.ProjectUtils

class HostelDetailsAdapter(
    var context: Context?,
    var hostelDetailsList: ArrayList<HostelDetailsDto>?
) : RecyclerView.Adapter<HostelDetailsAdapter.MyViewHolder>() {
    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Created once per adapter from the context passed in, and bind reads its three label keys for
     * every row.
     */
    var translationManager: TranslationManager? = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            HostelDetailsItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list must be non-null here. getItemCount reports 0 for a null list, so binding only
        // happens once a list is set.
        return holder.bind(hostelDetailsList!![position])
    }

    override fun getItemCount(): Int {
        return if (hostelDetailsList != null) hostelDetailsList!!.size else 0
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: HostelDetailsItemsBinding?) :
        RecyclerView.ViewHolder(binding!!.root), View.OnClickListener {
        init {
            // The whole row is the click target, and taps made before a listener is registered are
            // dropped by the safe call in onClick.
            binding!!.root.setOnClickListener(this)
        }

        fun bind(item: HostelDetailsDto) {

            binding!!.tvHostelName.text = ProjectUtils.getCorrectedString(item.hostelName)
            binding!!.tvRoomNo.text = ProjectUtils.getCorrectedString(item.roomNo)
            binding!!.tvStatus.text = ProjectUtils.getCorrectedString(item.status)

            binding!!.tvHostelName1.text=translationManager!!.hostelNameKey
            binding!!.tvRoomNo1.text=translationManager!!.roomNoKey
            binding!!.tvStatus1.text=translationManager!!.statusKey
        }

        override fun onClick(v: View?) {
            mItemClickListener?.onItemClick(v,position)
        }
    }
}
