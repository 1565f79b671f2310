/*
 * Supplies AddressType_Dto entries to a list widget, drawing the selected item and every drop-down
 * row with the same single-TextView layout through getCustomView. The count and each item come
 * straight from the list passed in. Each row shows that entry's addressTypeName after
 * ProjectUtils.getCorrectedString.
 */
package com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.personaldatachange.addressdetails.Models.AddressType_Dto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Both constructor arguments are unwrapped with !! when handed to ArrayAdapter, so a null context
 * or a null list throws at construction.
 */
class AddressTypeAdapter (
    private val context: Context?,
    private val addressTypeList: ArrayList<AddressType_Dto>?
) : ArrayAdapter<AddressType_Dto>(context!!, 0, addressTypeList!!) {

    override fun getCount(): Int {
        // The fallback of 0 keeps the count defined for a null list, though construction already
        // rejects one.
        return addressTypeList?.size ?: 0
    }

    override fun getItem(position: Int): AddressType_Dto {
        return addressTypeList!![position]
    }

    // getView method is called when the selected item
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    // the dropdown items
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getContext_() : Context?{
        return context
    }

    /**
     * A recycled convertView is reused as is, and a new row is inflated only when it is null;
     * parent is used just for layout parameters because attachToRoot is false.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.program_transfer_fromprogram_items, parent, false)

        val data = addressTypeList!![position]

        //declare your view-objects here and initialise with the inflated view
        val itemView = view!!.findViewById<TextView>(R.id.tvFromProgram)
        val labelStr = ProjectUtils.getCorrectedString(data.addressTypeName)
        // An empty label clears the TextView's text.
        if(!labelStr.equals("",true)){
            itemView.text = labelStr
        } else {
            itemView.text = ""
        }

        return view
    }
}
