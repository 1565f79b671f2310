/*
 * Shows AcademyLocationDto items in a spinner through the AcademyLocationName view binding.
 * getView and getDropDownView share getCustomView. getItem and getCount read academyLocationList
 * directly, so the selected item is the DTO at that position of the list passed in.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.oblaro.academiassb.databinding.AcademyLocationNameBinding
import com.oblaro.academiassb.modules.reregistration.mainscreen.Models.AcademyLocationDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Spinner adapter showing each school's name. Both arguments must be non-null.
 */
open class AcademyLocationAdapter(
    private val mContext: Context?,
    private val academyLocationList: ArrayList<AcademyLocationDto>?
) : ArrayAdapter<AcademyLocationDto>(mContext!!, 0, academyLocationList!!) {

    override fun getCount(): Int = academyLocationList?.size ?: 0

    /**
     * The list is indexed directly. A position outside it throws, and it is also non-null because
     * the constructor checked it.
     */
    override fun getItem(position: Int): AcademyLocationDto = academyLocationList!![position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    // The closed spinner and its dropdown rows share one layout
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is bound again instead of inflated, so rows are reused while the dropdown
        // scrolls.
        val binding = if (convertView == null) {
            AcademyLocationNameBinding.inflate(LayoutInflater.from(mContext), parent, false)
        } else {
            AcademyLocationNameBinding.bind(convertView)
        }
        // The name goes through getCorrectedString before it is shown.
        binding.tvAcademyLocation.text =
            ProjectUtils.getCorrectedString(academyLocationList!![position].academyLocationName)
        return binding.root
    }
}
