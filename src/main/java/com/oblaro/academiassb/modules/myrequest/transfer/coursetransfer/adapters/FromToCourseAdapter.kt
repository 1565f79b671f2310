/*
 * Feeds FromToCourseDto entries to a list widget, drawing the closed item and each drop-down row
 * with one TextView layout through getCustomView. The row text is the entry's value after
 * ProjectUtils.getCorrectedString. The list is a public property and is the same one that the
 * count and items are read from.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.models.FromToCourseDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Passing a null context or a null list throws at once, because both are forced non-null with !!
 * for ArrayAdapter.
 */
class FromToCourseAdapter(
    private val context: Context?,
    val fromToCourseList: ArrayList<FromToCourseDto>?
) : ArrayAdapter<FromToCourseDto>(context!!, 0, fromToCourseList!!) {

    override fun getCount(): Int {
        return fromToCourseList?.size ?: 0
    }

    override fun getItem(position: Int): FromToCourseDto {
        return fromToCourseList!![position]
    }

    // getView method is called when the selected item
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The !! always holds, since getCustomView returns either the recycled view or a freshly
        // inflated one.
        return getCustomView(position, convertView, parent)!!
    }

    // the dropdown items
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    /**
     * Returns the nullable context given to the constructor, separate from the inherited
     * getContext.
     */
    fun getContext_() : Context?{
        return context
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // Inflation happens only when convertView is null; with attachToRoot false, the parent
        // only supplies layout parameters.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.program_transfer_fromprogram_items, parent, false)

        val data = fromToCourseList!![position]

        //declare your view-objects here and initialise with the inflated view
        val itemView = view!!.findViewById<TextView>(R.id.tvFromProgram)
        val labelStr = ProjectUtils.getCorrectedString(data.value)
        // When the label is empty, the text view is cleared.
        if(!labelStr.equals("",true)){
            itemView.text = labelStr
        } else {
            itemView.text = ""
        }

        return view
    }
}
