/*
 * Supplies rows for the change-exam-date choices in a spinner or list. The closed view and the
 * drop-down rows are both built by getCustomView, so they look alike. Each row shows the entry's
 * corrected value in a single text field, and getCount and getItem read straight from the list
 * given at construction.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changedate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.models.ChangeExamDateDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Context and list are force-unwrapped when passed to ArrayAdapter, so null for either throws
 * here.
 */
class ChangeExamDateAdapter(
    context: Context?,
    private val assessmentSchemeList: ArrayList<ChangeExamDateDto>?
) : ArrayAdapter<ChangeExamDateDto>(context!!, 0, assessmentSchemeList!!) {
    /**
     * Kept as a property because the constructor parameter is not one; getCustomView inflates rows
     * with it.
     */
    val adapterContext: Context? = context

    override fun getCount(): Int {
        return assessmentSchemeList?.size ?: 0
    }

    /**
     * Reads the backing list directly; a position outside it throws.
     */
    override fun getItem(position: Int): ChangeExamDateDto {
        return assessmentSchemeList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // getCustomView never returns null, since it inflates whenever no row is recycled, so the
        // unwrap here holds.
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var listItem = convertView

        // Inflation happens only without a recycled row; otherwise the existing row's views are
        // reused.
        if (listItem == null) {
            listItem = LayoutInflater.from(adapterContext).inflate(
                R.layout.program_transfer_fromprogram_items, parent, false
            )
        }

        val dto = assessmentSchemeList!![position]

        val tvItem = listItem!!.findViewById<TextView>(R.id.tvFromProgram)

        val correctedItem = ProjectUtils.getCorrectedString(dto.value)

        // An empty corrected value clears the label, so a recycled row never keeps the previous
        // entry's text.
        if (!correctedItem.equals("", ignoreCase = true)) {
            tvItem.text = correctedItem
        } else {
            tvItem.text = ""
        }

        return listItem
    }

}
