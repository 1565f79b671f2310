/*
 * Backs a spinner with a list of ProfileDto entries and shows each entry's value after passing it
 * through ProjectUtils.getCorrectedString. getView and getDropDownView both hand off to
 * getCustomView, so the closed spinner and its drop-down rows use the same row layout and text.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Spinner adapter over languages, used for both the correspondence and the contact language.
 */
class CorrespondenceLanguageAdapter(
    val mContext: Context,
    val languageList: ArrayList<ProfileDto>
) : ArrayAdapter<ProfileDto>(mContext, 0, languageList) {

    /**
     * The count is read from languageList on every call, so the caller's later changes to that
     * list show once the adapter is notified.
     */
    override fun getCount(): Int {
        return languageList.size
    }

    /**
     * Returns the list entry itself; a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): ProfileDto {
        return languageList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Reuses convertView when the list passes one back and inflates document_type_item only
     * otherwise; that layout must contain a TextView with id tvItem.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.document_type_item, parent, false)
        val tvItem = view.findViewById<TextView>(R.id.tvItem)
        tvItem.text = ProjectUtils.getCorrectedString(languageList[position].value)
        return view
    }
}
