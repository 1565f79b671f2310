/*
 * Supplies CountryDto entries to a list or spinner widget, showing each country's name in a single
 * TextView. The selected view and the drop-down rows are built by the same method. That method
 * reuses a recycled row when one is passed in and otherwise inflates a new one.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Both constructor arguments are forced non-null before they reach ArrayAdapter, so passing null
 * for either throws as soon as the adapter is created.
 */
class CountryAdapter(val mContext: Context?, val countryList: ArrayList<CountryDto>?) :
    ArrayAdapter<CountryDto>(
        mContext!!, 0, countryList!!
    ) {

    override fun getCount(): Int {
        return countryList?.size ?: 0
    }

    override fun getItem(position: Int): CountryDto {
        return countryList!!.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Delegating here as well makes the open drop-down rows look the same as the closed selection.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * A non-null convertView is a row this method returned earlier, so it already contains tvItem.
     * Inflating with attachToRoot false leaves attaching the row to the parent widget.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null)
            convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.document_type_item, parent, false)
        val data = countryList!!.get(position)
        val tvItem: TextView = convertView!!.findViewById<TextView>(R.id.tvItem)
        val strCountry: String? = ProjectUtils.getCorrectedString(data.countryName)
        if (!strCountry.equals("", ignoreCase = true))
            tvItem.setText(strCountry)
        else
            tvItem.setText("")
        return convertView
    }
}
