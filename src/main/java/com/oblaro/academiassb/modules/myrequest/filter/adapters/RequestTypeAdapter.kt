/*
 * Supplies rows for choosing a request type in a spinner or list, each showing the type's
 * corrected value. getCustomView builds both the closed view and the drop-down rows from the
 * document_type_item layout, so the two match. The class is open, so subclasses can reuse this
 * binding.
 */
package com.oblaro.academiassb.modules.myrequest.filter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.filter.models.RequestTypeDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * The context and list must be non-null, since both are force-unwrapped when handed to
 * ArrayAdapter.
 */
open class RequestTypeAdapter(
    val mContext: Context?,
    val requestTypeList: ArrayList<RequestTypeDto>?
) : ArrayAdapter<RequestTypeDto>(mContext!!, 0, requestTypeList!!) {

    override fun getCount(): Int {
        return requestTypeList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    /**
     * The drop-down uses the same builder, so both views look the same.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var listItem = convertView

        // New rows are inflated only when nothing is recycled.
        if (listItem == null) {
            listItem = LayoutInflater.from(mContext).inflate(
                R.layout.document_type_item, parent, false
            )
        }

        val dto = requestTypeList!![position]

        val tvDocType = listItem!!.findViewById<TextView>(R.id.tvItem)

        val correctedDocType = ProjectUtils.getCorrectedString(dto.value)

        // An empty corrected value writes a blank label, clearing any text left in a reused row.
        if (!correctedDocType.equals("", ignoreCase = true)) {
            tvDocType.text = correctedDocType
        } else {
            tvDocType.text = ""
        }

        return listItem
    }

}
