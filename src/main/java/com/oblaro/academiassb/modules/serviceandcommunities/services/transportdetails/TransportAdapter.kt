/*
 * Shows a list of transport entries in a RecyclerView, with each row giving a route name, vehicle
 * number and route stop. Each new view holder writes the translated field labels once, in its init
 * block. bind then fills only the values, after passing each one through
 * ProjectUtils.getCorrectedString. A row tap goes to the listener set through
 * setOnItemClickListener, together with the holder's position.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.transportdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.TransportItemBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.ArrayList

/**
 * The list may be null; getItemCount then reports 0, so RecyclerView never asks for a row to be
 * bound.
 */
class TransportAdapter(var context: Context, var transportDetailsList: ArrayList<TransportDto>?) :
    RecyclerView.Adapter<TransportAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Each MyViewHolder created replaces this field with a new TranslationManager, so it holds the
     * one made for the latest holder.
     */
    var translationManager: TranslationManager? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = TransportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so the list is non-null whenever
        // this runs.
        val item = transportDetailsList!![position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        if (transportDetailsList != null) {
            return transportDetailsList!!.size
        }
        return 0
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: TransportItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
            translationManager =TranslationManager(context)

            translationManager?.apply {
                binding.tvRouteName1.text = routeNameKey
                binding.tvVehicleNo1.text = vehicleNumberKey
                binding.tvRouteStop1.text = routeStopKey

            }



        }
        /**
         * Labels were set in init, so a recycled holder keeps them and only its value texts change
         * here.
         */
        fun bind(item: TransportDto) {
            binding.tvRouteName.text = ProjectUtils.getCorrectedString(item.routeName)
            binding.tvVehicleNo.text =ProjectUtils.getCorrectedString(item.vehicleNumber)
            binding.tvRouteStop.text =  ProjectUtils.getCorrectedString(item.serviceRouteStop)

        }

        override fun onClick(v: View) {
            // With no listener registered, a tap does nothing.
            if (mItemClickListener != null) mItemClickListener!!.onItemClick(
                v,
                position
            )
        }
    }



}
