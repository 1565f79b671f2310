/*
 * Supplies spinner rows for AssignmentTypeDto entries, using one layout and one binding routine
 * for both the closed view and the drop-down list. getView and getDropDownView both delegate to
 * getCustomView. getCustomView reuses the view it is given or inflates document_type_item, then
 * writes the entry's corrected value into its tvItem text.
 */
package com.oblaro.academiassb.modules.assignments.assignment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentTypeDto
import com.oblaro.academiassb.utils.ProjectUtils

open class AssignmentTypeAdapter(val mContext: Context?, val assignmentTypeList: ArrayList<AssignmentTypeDto>?) :
    ArrayAdapter<AssignmentTypeDto>(mContext!!, 0, assignmentTypeList!!) {

    override fun getCount(): Int {
        return assignmentTypeList?.size ?: 0

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView

        // Android passes a recycled row in convertView when it has one, and a new row is inflated
        // only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        }

        val assignmentTypeDto = assignmentTypeList!![position]
        val tvItem = convertView!!.findViewById<TextView>(R.id.tvItem)
        val value = ProjectUtils.getCorrectedString(assignmentTypeDto.value)
        if (!value.equals("", ignoreCase = true)) {
            tvItem.text = value

        }

        return convertView
    }
}
