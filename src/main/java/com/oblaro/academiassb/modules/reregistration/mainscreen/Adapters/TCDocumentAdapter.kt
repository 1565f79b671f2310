/*
 * Shows a list of documents, one tcdocument_list_item row each, with the document name as text and
 * an icon picked from the document path. ArrayAdapter drives the rows by calling getCount and then
 * getView for each position.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.reregistration.mainscreen.Models.TCDocumentDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Both constructor arguments are forced non-null when passed to ArrayAdapter, so a null context or
 * list throws here even though the properties are declared nullable.
 */
class TCDocumentAdapter(private val context: Context?, private val tcDocumentDtoList: ArrayList<TCDocumentDto>?) :
    ArrayAdapter<TCDocumentDto>(context!!, 0, tcDocumentDtoList!!) {

    /**
     * Counts straight from the held list; the elvis returns 0 only if that list is null.
     */
    override fun getCount(): Int = tcDocumentDtoList?.size ?: 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Recycled rows are reused as they are; a new row is inflated only when none is given,
        // with attachToRoot false because the list adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.tcdocument_list_item, parent, false)
        }


        val currentItem = tcDocumentDtoList!![position]


        val tvAttachement = convertView!!.findViewById<TextView>(R.id.tvAttachment)
        tvAttachement.text = currentItem.documentName

        val ivAttachement = convertView.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val strFileName = ProjectUtils.getCorrectedString(currentItem.documentPath)

        // An empty path clears the icon, so a recycled row does not keep the icon of the document
        // it showed before.
        if (!strFileName.equals("", true)) {
            ivAttachement.setImageResource(ProjectUtils.showDocIcon(strFileName))
        } else {
            ivAttachement.setImageDrawable(null)
        }

        return convertView
    }

    fun getContext_(): Context? {
        return context
    }
}
