/*
 * Backs a spinner of ProfileDto salutations. The closed view and each drop-down row are built by
 * getCustomView from the same row layout. The list may hold null entries and defaults to an empty
 * list.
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
 * Spinner adapter over salutations. Rows read their item through getItem, so a subclass may supply
 * the items by overriding getCount and getItem instead of passing a list.
 */
open class SalutationAdapter(
    val mContext: Context,
    salutationList: List<ProfileDto?> = ArrayList()
) : ArrayAdapter<ProfileDto?>(mContext, 0, salutationList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Reuses convertView when one is given and inflates document_type_item otherwise; the row must
     * contain a TextView with id tvItem.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.document_type_item, parent, false)
        val tvItem = view.findViewById<TextView>(R.id.tvItem)
        // A null entry passes null to getCorrectedString through the safe call.
        tvItem.text = ProjectUtils.getCorrectedString(getItem(position)?.value)
        return view
    }
}
