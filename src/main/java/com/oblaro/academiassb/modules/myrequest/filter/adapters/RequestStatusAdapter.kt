/*
 * Supplies rows for choosing a request status in a spinner or list, each row showing the status's
 * corrected value. getView and getDropDownView both call getCustomView, so the closed selection
 * and the open list use the same document_type_item layout. The class is open, so subclasses can
 * build on this binding.
 */
package com.oblaro.academiassb.modules.myrequest.filter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.filter.models.RequestStatusDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Context and list are force-unwrapped for ArrayAdapter, so neither may be null.
 */
open class RequestStatusAdapter(
    val mContext: Context?,
    val requestStatusList: ArrayList<RequestStatusDto>?
) : ArrayAdapter<RequestStatusDto>(mContext!!, 0, requestStatusList!!) {

    override fun getCount(): Int {
        return requestStatusList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    /**
     * The drop-down reuses the same row builder as the closed view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var listItem = convertView

        // A row is inflated only when nothing was recycled; a recycled row keeps its views.
        if (listItem == null) {
            listItem = LayoutInflater.from(mContext).inflate(
                R.layout.document_type_item, parent, false
            )
        }

        val dto = requestStatusList!![position]

        val tvDocType = listItem!!.findViewById<TextView>(R.id.tvItem)

        val correctedDocType = ProjectUtils.getCorrectedString(dto.value)

        // An empty corrected value blanks the label, so text from an earlier status does not
        // linger in a reused row.
        if (!correctedDocType.equals("", ignoreCase = true)) {
            tvDocType.text = correctedDocType
        } else {
            tvDocType.text = ""
        }

        return listItem
    }

}
