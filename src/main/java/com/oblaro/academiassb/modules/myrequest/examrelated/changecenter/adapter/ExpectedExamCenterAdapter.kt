/*
 * Feeds exam center entries to a spinner-style widget, showing each entry's code rather than its
 * value. The closed view and the drop-down rows are both built by one shared binder. Count and
 * item lookup read the list passed in directly. getAdapterContext returns the context given at
 * construction.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.models.ChangeExamCenterDto
import com.oblaro.academiassb.utils.ProjectUtils

class ExpectedExamCenterAdapter
    (
    private val context: Context?,
    private val expectedExamCenterList: ArrayList<ChangeExamCenterDto>?
) : ArrayAdapter<ChangeExamCenterDto>(context!!, 0, expectedExamCenterList!!) {

    fun getAdapterContext(): Context? {
        return context
    }

    override fun getCount(): Int {
        return expectedExamCenterList?.size ?: 0
    }

    override fun getItem(position: Int): ChangeExamCenterDto {
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        return expectedExamCenterList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // getCustomView either reuses convertView or inflates a row, so it returns a view for any
        // valid position.
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Drop-down rows use the same binder as the selected view, so both show the same code.
        return getCustomView(position, convertView, parent)!!
    }

    @SuppressLint("SetTextI18n")
    fun getCustomView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {

        // Uses the same row layout as ChangeExamCenterAdapter, inflated without attaching when
        // nothing is recycled.
        val baseView = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.program_transfer_fromprogram_items, parent, false)

        val item = expectedExamCenterList!![position]
        val itemText = baseView!!.findViewById<TextView>(R.id.tvFromProgram)


        // Shows the code field, where ChangeExamCenterAdapter shows value in the same TextView.
        val itemValue = ProjectUtils.getCorrectedString(item.code)
        // Text is set when the corrected code is non-empty, and cleared otherwise.
        if (!itemValue.equals("", ignoreCase = true)) {
            itemText.text = itemValue
        } else {
            itemText.text = ""
        }

        return baseView
    }
}
