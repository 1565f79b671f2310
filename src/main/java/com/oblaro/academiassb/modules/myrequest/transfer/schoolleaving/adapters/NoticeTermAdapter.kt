/*
 * Feeds NoticeTermDto items into a spinner. getView and getDropDownView share getCustomView, which
 * shows each term's value after ProjectUtils.getCorrectedString. The count and the rows read
 * noticeTermList directly.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.models.NoticeTermDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Spinner adapter showing each notice term's name. Both arguments must be non-null.
 */
class NoticeTermAdapter(
    val mContext: Context?,
    val noticeTermList: ArrayList<NoticeTermDto>?
) : ArrayAdapter<NoticeTermDto>(mContext!!, 0, noticeTermList!!) {

    override fun getCount(): Int {
        // The constructor already requires a non-null list, so this returns its size.
        return noticeTermList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    // The closed spinner and its dropdown rows share one layout
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused, otherwise a new one is inflated. Passing false leaves
        // attaching the row to the spinner.
        val view = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.document_type_item, parent, false)
        val dto = noticeTermList!![position]
        // The value is shown through getCorrectedString, so a row's text can differ from the raw
        // server text.
        view.findViewById<TextView>(R.id.tvItem).text = ProjectUtils.getCorrectedString(dto.value)
        return view
    }
}
