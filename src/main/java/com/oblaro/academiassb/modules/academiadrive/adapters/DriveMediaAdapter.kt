/*
 * Binds DriveFileDto entries into media cells: the name as text and a Glide thumbnail fetched from
 * the same server path that the full-screen viewer uses. A png drawable shows while the image
 * loads. A null list counts as zero rows.
 */
package com.oblaro.academiassb.modules.academiadrive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DriveFileMediaItemsBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Grid of a drive folder's images: a thumbnail loaded from the uploads folder and the name.
 */
class DriveMediaAdapter(
    var context: Context?,
    var mediaList: ArrayList<DriveFileDto>?
) : RecyclerView.Adapter<DriveMediaAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DriveFileMediaItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Binding only happens while the list is set, because getItemCount returns 0 for null. The
        // adapter's context must be non-null for the Glide call below.
        val driveFileDto = mediaList!![position]
        // Only the name is shown here; unlike the document cells, the file type is not appended.
        holder.binding.tvFileName.text = ProjectUtils.getCorrectedString(driveFileDto.imageName)
        // The stored path starts with "/", e.g. "/a/b.png" gives ".../uploads/a/b.png".
        Glide.with(context!!)
            .load(Flags.BASE_URL + APIUtils.ULTIMATE_GALLERY_IMAGE_METHOD + ProjectUtils.getCorrectedString(driveFileDto.path))
            .placeholder(R.drawable.png)
            .into(holder.binding.imgFile)
    }

    override fun getItemCount(): Int {
        // A null list shows as an empty grid.
        return mediaList?.size ?: 0
    }

    inner class MyViewHolder(var binding: DriveFileMediaItemsBinding) : RecyclerView.ViewHolder(binding.root)
}
