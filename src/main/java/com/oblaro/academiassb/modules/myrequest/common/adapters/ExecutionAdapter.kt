/*
 * Renders a nullable list of ExecutionDto entries as single-text rows, with the same row layout
 * for the closed view and the drop-down. getView and getDropDownView both delegate to
 * getCustomView, which inflates a row only when no recycled view is passed in and then writes the
 * entry's name into it.
 */
package com.oblaro.academiassb.modules.myrequest.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.common.models.ExecutionDto

/**
 * Both constructor arguments must be non-null, because the !! in the superclass call throws
 * NullPointerException during construction otherwise.
 */
open class ExecutionAdapter(
    val mContext: Context?,
    val executionList: ArrayList<ExecutionDto>?
) :
    ArrayAdapter<ExecutionDto>(mContext!!, 0, executionList!!) {

    override fun getCount(): Int {
        return executionList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.document_type_item, parent, false)
        }
        //Fetch Data List item based on Position
        val tvItem: TextView = convertView!!.findViewById(R.id.tvItem)
        // Position comes from the framework and stays below getCount, which is the list size.
        val listItem = executionList!![position]
        tvItem.text = listItem.name
        return convertView
    }
}
