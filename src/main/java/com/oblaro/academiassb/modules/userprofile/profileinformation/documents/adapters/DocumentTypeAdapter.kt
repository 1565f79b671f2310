/*
 * Supplies document types to a spinner-style list, drawing the selected view and the drop-down
 * rows from one layout with each type's corrected value as text. Counts and items come from the
 * constructor list. submitList refills that same list through ArrayAdapter's clear and addAll,
 * then requests a redraw.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentTypeDto
import com.oblaro.academiassb.utils.ProjectUtils

class DocumentTypeAdapter(
    val mContext: Context,
    val documentTypeList: ArrayList<DocumentTypeDto>
) : ArrayAdapter<DocumentTypeDto>(mContext, 0, documentTypeList) {

    /**
     * Keeps the most recently submitted list, but counts and rows still read documentTypeList.
     */
    private var items: List<DocumentTypeDto> = emptyList()


     fun submitList(newItems: List<DocumentTypeDto>) {
        items = newItems
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return documentTypeList.size
    }

    override fun getItem(position: Int): DocumentTypeDto {
        return documentTypeList[position]
    }

    /**
     * The closed view and the drop-down entries both go through getCustomView, so they look the
     * same.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Inflates a row only when no recycled view is passed in. A blank value after correction
     * clears the row's text.
     */
    fun getCustomView(position: Int, convertView_: View?, parent: ViewGroup): View {
        var convertView = convertView_
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        }
        val dto = documentTypeList[position]
        // This is non-null here because the branch above inflates a row whenever none was
        // recycled.
        val textViewItem = convertView!!.findViewById<TextView>(R.id.tvItem)

        val showMilitaryName = ProjectUtils.getCorrectedString(dto.value)
        if (!showMilitaryName.equals("", ignoreCase = true)) {
            textViewItem.text = showMilitaryName
        } else {
            textViewItem.text = ""
        }
        return convertView
    }
}
