/*
 * Binds DriveFileDto entries into document cells. The name and type are joined into a file name,
 * and that same string picks the cell's icon through ProjectUtils.showDocIcon. A null list counts
 * as zero rows. The list is read on every bind, so after replacing documentList the owner must
 * notify the adapter.
 */
package com.oblaro.academiassb.modules.academiadrive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.DriveFileDocumentItemsBinding
import com.oblaro.academiassb.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Grid of a drive folder's documents: the file name with an icon for its type.
 */
class DriveDocumentAdapter(
    var context: Context?,
    var documentList: ArrayList<DriveFileDto>?
) : RecyclerView.Adapter<DriveDocumentAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DriveFileDocumentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount reports 0 for a null list, so binding only happens while the list is set.
        val driveFileDto = documentList!![position]
        // "report" of type "pdf" shows as "report.pdf" with the pdf icon.
        val fileName = ProjectUtils.getCorrectedString(driveFileDto.imageName) + "." +
                ProjectUtils.getCorrectedString(driveFileDto.fileType)
        holder.binding.tvFileName.text = fileName
        // The icon is chosen from the joined name, so it follows the type extension added above.
        holder.binding.imgFile.setImageResource(ProjectUtils.showDocIcon(fileName))
    }

    override fun getItemCount(): Int {
        // A null list shows as an empty grid, not an error.
        return documentList?.size ?: 0
    }

    inner class MyViewHolder(var binding: DriveFileDocumentItemsBinding) : RecyclerView.ViewHolder(binding.root)
}
