/*
 * Feeds FromToProgramDto entries to a list widget, drawing the closed item and each drop-down row
 * with one TextView layout through getCustomView. Each row's text is the entry's value after
 * ProjectUtils.getCorrectedString. The count and the items are read from the public
 * fromProgramList given at construction.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * A null context or a null list makes construction throw, because ArrayAdapter receives both
 * through !!.
 */
class FromToProgramAdapter(
    private val context: Context?,
    val fromProgramList: ArrayList<FromToProgramDto>?
) : ArrayAdapter<FromToProgramDto>(context!!, 0, fromProgramList!!) {

    override fun getCount(): Int {
        // Returns 0 for a null list, though the constructor already rejects one.
        return fromProgramList?.size ?: 0
    }

    override fun getItem(position: Int): FromToProgramDto {
        return fromProgramList!![position]
    }

    // getView method is called when the selected item
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The !! always holds, since getCustomView returns either the recycled view or a newly
        // inflated one.
        return getCustomView(position, convertView, parent)!!
    }

    // the dropdown items
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

     /**
      * Gives back the constructor's nullable context rather than the inherited one.
      */
     fun getContext_() : Context?{
        return context
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // A new row is inflated only when no recycled view is offered; the parent only lends
        // layout parameters because attachToRoot is false.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.program_transfer_fromprogram_items, parent, false)

        val data = fromProgramList!![position]

        //declare your view-objects here and initialise with the inflated view
        val itemView = view!!.findViewById<TextView>(R.id.tvFromProgram)
        val labelStr = ProjectUtils.getCorrectedString(data.value)
        // An empty label clears the text, so a recycled view keeps no earlier label.
        if(!labelStr.equals("",true)){
            itemView.text = labelStr
        } else {
            itemView.text = ""
        }

        return view
    }
}
