/*
 * Shows request types in list rows, each labelled with its value passed through
 * ProjectUtils.getCorrectedString. getView reads items through the overridden getItem, which
 * indexes the adapter's own list. It inflates myraiserequest_items only when no recycled row is
 * passed in.
 */
package com.oblaro.academiassb.modules.myrequest.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.main.models.MyRequestTypeDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * A null context or list throws at construction, since both are force-unwrapped for the
 * superclass.
 */
class RaiseRequestTypeAdapter(
    // Renamed getter avoids clashing with ArrayAdapter.getContext()
    @get:JvmName("getContext_") val context: Context?,
    private val myRequestTypeList: ArrayList<MyRequestTypeDto>?
) : ArrayAdapter<MyRequestTypeDto>(context!!, 0, myRequestTypeList!!) {

    override fun getCount(): Int {
        return myRequestTypeList?.size ?: 0
    }

    /**
     * Indexes myRequestTypeList directly, so an out-of-range position throws rather than returning
     * null.
     */
    override fun getItem(position: Int): MyRequestTypeDto {
        return myRequestTypeList!!.get(position)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItemView = convertView
        if (listItemView === null) {
            listItemView = LayoutInflater.from(context).inflate(R.layout.myraiserequest_items, parent,false)
        }

        // Only value is displayed; code and id are not read here.
        val currentRequestItem: MyRequestTypeDto = getItem(position)
        val actvRequestName = listItemView!!.findViewById<TextView>(R.id.tvRequestName)
        val correctedString = ProjectUtils.getCorrectedString(currentRequestItem.value)
        // An empty corrected string clears the text, so a recycled row does not keep the
        // previous item's name.
        if (!correctedString.equals("", ignoreCase = true)) {
            actvRequestName.text = correctedString
        } else {
            actvRequestName.text = ""
        }

        return listItemView
    }

}
