/*
 * Binds DriveFileDto entries into link cells, each showing the label or, failing that, the link
 * address. Every cell gets the same html icon. A null list counts as zero rows.
 */
package com.oblaro.academiassb.modules.academiadrive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DriveFileHyperlinkItemsBinding
import com.oblaro.academiassb.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Grid of a drive folder's links: each link's label, or the address when it has none.
 */
class DriveHyperlinkAdapter(
    var context: Context?,
    var hyperlinkList: ArrayList<DriveFileDto>?
) : RecyclerView.Adapter<DriveHyperlinkAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DriveFileHyperlinkItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Binding only happens while the list is set, because getItemCount returns 0 for null.
        val driveFileDto = hyperlinkList!![position]
        val label = ProjectUtils.getCorrectedString(driveFileDto.labelOfHyperlink)
        // Only an exactly empty corrected label falls back. For example, a label of "" with an
        // address of "x" shows "x", and any non-empty label hides the address.
        holder.binding.tvFileName.text = if (label != "") label else ProjectUtils.getCorrectedString(driveFileDto.addHyperlink)
        holder.binding.imgFile.setImageResource(R.drawable.html)
    }

    override fun getItemCount(): Int {
        // A null list shows as an empty grid.
        return hyperlinkList?.size ?: 0
    }

    inner class MyViewHolder(var binding: DriveFileHyperlinkItemsBinding) : RecyclerView.ViewHolder(binding.root)
}
