/*
 * Supplies the rows of a spinner-style list of personal data change types; getView and
 * getDropDownView both delegate to getCustomView, so the closed and open states share one row
 * layout. Only the values "Address Detail" and "Select" are shown as normal black entries, while
 * every other non-empty value is labelled as not available and shown grey and italic. Items come
 * straight from the list passed in, which the accessors also expose.
 */
package com.oblaro.academiassb.modules.myrequest.personaldatachange.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.personaldatachange.models.DataChangedDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Both arguments are force-unwrapped in the superclass call, so null input fails as soon as the
 * adapter is created.
 */
class DataChangedAdapter(
    private val context: Context?,
    private val dataChangedlist: ArrayList<DataChangedDto>?
) : ArrayAdapter<DataChangedDto>(context!!, 0, dataChangedlist!!) {

    fun getContext_(): Context? {
        return context
    }

    fun getDataChangedlist(): ArrayList<DataChangedDto>? {
        return dataChangedlist
    }

    override fun getCount(): Int {
        return dataChangedlist?.size ?: 0
    }

    /**
     * Indexes the held list directly; an out-of-range position throws.
     */
    override fun getItem(position: Int): DataChangedDto {
        return dataChangedlist!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // getCustomView returns either the supplied view or a freshly inflated one, so the
        // not-null assertion holds.
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        var inflater: LayoutInflater? = null
        if (convertView == null) {
            inflater = LayoutInflater.from(context)
            // The inflater is only created when there is no recycled view to reuse.
            convertView = inflater.inflate(R.layout.document_type_item, parent, false)
        }
        val dataChangedDto = dataChangedlist!![position]
        val tvItem = convertView!!.findViewById<TextView>(R.id.tvItem)
        val translatedString = ProjectUtils.getCorrectedString(dataChangedDto.value)
        if (!translatedString.equals("", ignoreCase = true)) {
            // The match is exact and case-sensitive, so "address detail" would go to the
            // not-available branch. Every branch sets enabled state, colour and typeface because a
            // recycled row may still carry the look of an earlier item.
            if (translatedString.equals("Address Detail") || translatedString.equals("Select")) {
                tvItem.text = translatedString
                tvItem.isEnabled = true
                tvItem.isClickable = false
                tvItem.setTextColor(
                    ContextCompat.getColor(
                        context!!, R.color.colorBlack
                    )
                )
                // Reset appearance for other items
                tvItem.setTypeface(Typeface.create(tvItem.typeface, Typeface.NORMAL))
            } else {
                // Set 'Not Available' to the end and make the text gray and italic
                val notAvailableText = "$translatedString (Not Available)"
                // For a value such as "Phone" the row reads "Phone (Not Available)".
                tvItem.text = notAvailableText

                // Disable the item and show it as unavailable
                tvItem.isEnabled = false
                tvItem.isClickable = false
                // Clearing the listener drops any click handler set on this view.
                tvItem.setOnClickListener(null)
                tvItem.setTextColor(ContextCompat.getColor(context!!, R.color.colorDarkGray))
                tvItem.setTypeface(tvItem.typeface, Typeface.ITALIC)
            }
        } else {
            // An empty corrected value still gets the enabled black normal style, so a reused row
            // does not stay grey or italic.
            tvItem.text = translatedString
            tvItem.isEnabled = true
            tvItem.isClickable = false
            tvItem.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
            tvItem.setTypeface(Typeface.create(tvItem.typeface, Typeface.NORMAL))
        }
        return convertView
    }

}
