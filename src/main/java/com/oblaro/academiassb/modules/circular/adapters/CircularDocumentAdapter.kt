/*
 * Builds the cells of an AdapterView for a circular's attached documents, with each cell showing
 * the file name and an icon from ProjectUtils.showDocIcon. getView reuses convertView when one is
 * given and otherwise inflates circular_doc_grid_item, then fills the cell from the document at
 * that position. Errors while filling are printed, and the cell is returned as it stands.
 */
package com.oblaro.academiassb.modules.circular.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.circular.models.MessageContentDto1
import com.oblaro.academiassb.utils.ProjectUtils

import java.util.ArrayList

class CircularDocumentAdapter(
    private val mContext: Context,
    private val documentList: ArrayList<MessageContentDto1>
) : ArrayAdapter<MessageContentDto1>(mContext, 0, documentList) {

    override fun getCount(): Int {
        return documentList.size;
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItemView = convertView

        // A recycled view is refilled instead of inflated again, so both branches below must
        // overwrite every field.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(mContext).inflate(
                R.layout.circular_doc_grid_item, parent, false
            )
        }

        val currentDto = documentList.get(position)

        try {
            val ivAttachmentIcon: AppCompatImageView = listItemView.findViewById(R.id.ivAttachment)
            val tvFileName = listItemView.findViewById<TextView>(R.id.tvAttachment)

            // If getCorrectedString returns null, the !! throws inside the try, and the cell keeps
            // its old contents.
            var documentName = ProjectUtils.getCorrectedString(currentDto.name)!!
            if (documentName.length > 0) {
                // Show only the file name part of the stored path
                val lastOccurrence = documentName.lastIndexOf("/")
                // For example, "uploads/docs/notes.pdf" has its last slash at index 12, which
                // leaves "notes.pdf". A name with no slash gives -1 + 1 = 0 and stays whole.
                documentName = documentName.substring(lastOccurrence + 1)
                tvFileName.setText(documentName)
                ivAttachmentIcon.setImageResource(ProjectUtils.showDocIcon(documentName))
            } else {
                tvFileName.setText("")
                // Clears the icon left behind by a recycled cell.
                ivAttachmentIcon.setImageDrawable(null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return listItemView!!
    }
}
