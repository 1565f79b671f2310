/*
 * Shows sub-category strings in rows of the myrequest_category_items layout, the same layout the
 * category adapter uses, but with no code-to-label mapping. Each string is displayed unchanged,
 * and recycled rows get their text replaced on every bind.
 */
package com.oblaro.academiassb.modules.myrequest.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R

/**
 * A null context or list throws at construction because of the force-unwraps.
 */
class MyRequestSubCategoryAdapter(
    val mContext: Context?,
    private val categoryList: ArrayList<String>?
) : ArrayAdapter<String>(mContext!!, 0, categoryList!!) {

    override fun getCount(): Int {
        return categoryList?.size ?: 0
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItemView = convertView
        if(listItemView===null){
            listItemView = LayoutInflater.from(mContext).inflate(R.layout.myrequest_category_items,parent,false)
        }
        val actvCategoryName = listItemView!!.findViewById<TextView>(R.id.tvItem)

        val currentCategory = categoryList?.get(position)!!

        actvCategoryName.text = currentCategory


        return listItemView
    }
}
