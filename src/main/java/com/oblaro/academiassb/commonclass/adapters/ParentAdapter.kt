package com.oblaro.academiassb.commonclass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Spinner adapter for id/value pairs, showing each value. The adapter reads the caller's list, so
 * changes to it show after notifyDataSetChanged. Both arguments must be non-null.
 */
open class ParentAdapter(val mContext: Context?, val parentList: List<ParentDto?>?) :
    ArrayAdapter<ParentDto?>(mContext!!, 0, parentList!!) {

    override fun getCount(): Int {
        return parentList?.size ?: 0
    }

    override fun getItem(position: Int): ParentDto? {
        return parentList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    // The closed spinner and its dropdown rows share one layout
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.document_type_item, parent, false)
        val data = parentList!![position]
        val tvItem = view.findViewById<TextView>(R.id.tvItem)!!
        tvItem.text = ProjectUtils.getCorrectedString(data?.value)
        return view
    }
}
