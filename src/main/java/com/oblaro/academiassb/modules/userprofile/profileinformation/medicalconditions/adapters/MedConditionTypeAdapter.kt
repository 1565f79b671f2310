package com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentTypeDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Spinner adapter over DocumentTypeDto items. It passes 0 as the layout id because getCustomView
 * inflates its own row layout.
 */
class MedConditionTypeAdapter(
    val mContext: Context,
    val documentTypeList: ArrayList<DocumentTypeDto>
) :
    ArrayAdapter<DocumentTypeDto>(mContext, 0, documentTypeList) {

    // It is used to set our custom view.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getCount(): Int {
        // The count comes from the same list handed to the superclass, so getItem and
        // getCustomView index within it.
        return documentTypeList.size
    }

    override fun getItem(position: Int): DocumentTypeDto {
        return documentTypeList[position]
    }

    // It is used to set our custom view.
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Dropdown rows and the selected view share one layout and binding.
        return getCustomView(position, convertView, parent)
    }

    // Sets the item's value on the TextView of the row view.
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflating our custom view of spinner view
        // or getting the view from previously created one.
        val view = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.document_type_item, parent, false)
        val documentTypeDto = documentTypeList[position]
        val tv = view.findViewById<TextView>(R.id.tvItem)
        val correctedString = ProjectUtils.getCorrectedString(documentTypeDto.value)
        // Text is set when the corrected value is non-empty, and cleared otherwise.
        if (!correctedString.equals("", ignoreCase = true)) {
            tv.text = correctedString
        } else {
            tv.text = ""
        }
        return view
    }
}
