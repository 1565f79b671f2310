package com.oblaro.academiassb.modules.myrequest.filter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R

/**
 * Suggestions for the request id field: the saved request ids, filtered by ArrayAdapter's own
 * filter as the user types. Each row is the given layout with its tvItem showing the id. Both the
 * context and the list must be non-null.
 */
class RequestIdAdapter(
    val mContext: Context?,
    private val resource: Int,
    requestIdList: ArrayList<String>?
) : ArrayAdapter<String>(mContext!!, resource, requestIdList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(mContext).inflate(resource, parent, false)
        // getItem reads the filtered rows, so the row shown is the one that gets picked.
        view.findViewById<TextView>(R.id.tvItem).text = getItem(position)
        return view
    }
}
