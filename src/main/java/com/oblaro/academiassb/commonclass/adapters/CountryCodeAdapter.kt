/*
 * Backs a country-code spinner. The closed field and the dropdown rows both go through
 * getCustomView, which reuses a given row view or inflates document_type_item and fills its single
 * text view.
 */
package com.oblaro.academiassb.commonclass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.models.CountryCodeDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Spinner adapter showing each entry's dialling code; an entry without one (the "Select"
 * placeholder) shows its country name. Both arguments must be non-null.
 */
class CountryCodeAdapter(val mContext: Context?, val countryCodeList: List<CountryCodeDto?>?) :
    ArrayAdapter<CountryCodeDto?>(mContext!!, 0, countryCodeList!!) {

    /**
     * Reads the list's size directly.
     */
    override fun getCount(): Int {
        return countryCodeList?.size ?: 0
    }

    override fun getItem(position: Int): CountryCodeDto? {
        return countryCodeList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    // The closed spinner and its dropdown rows share one layout
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The recycled view is reused as it is, because every row has the same layout and only the
        // text changes.
        val view = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.document_type_item, parent, false)
        val data = countryCodeList!![position]
        val tvItem = view.findViewById<TextView>(R.id.tvItem)!!
        val isdCode = ProjectUtils.getCorrectedString(data?.isdCode)
        // An entry with isd code "+91" shows "+91". When the corrected code is empty, the country
        // name shows instead.
        tvItem.text = if (isdCode.isNotEmpty()) isdCode else ProjectUtils.getCorrectedString(data?.countryName)
        return view
    }
}
