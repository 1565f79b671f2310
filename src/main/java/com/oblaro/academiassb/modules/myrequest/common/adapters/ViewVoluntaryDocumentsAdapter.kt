/*
 * Lists the voluntary documents of a request as rows with a file-type icon and the document name,
 * using the same row layout as the mandatory list. getView reuses a recycled row when one is
 * given, derives the icon from the file name at the end of the path, and shows no icon or "-" when
 * path or name is empty.
 */
package com.oblaro.academiassb.modules.myrequest.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.others.models.RequestDocumentsDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Context and list must be non-null, because the !! in the superclass call throws
 * NullPointerException otherwise.
 */
class ViewVoluntaryDocumentsAdapter(
    val mContext: Context?,
    val documentsList: ArrayList<RequestDocumentsDto>?
) :
    ArrayAdapter<RequestDocumentsDto>(mContext!!, 0, documentsList!!) {

    /**
     * Replaced on each row that has a path, so after a layout pass it holds whichever file name
     * was rendered last.
     */
    var docFileName = ""


    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext)
                    .inflate(R.layout.myrequest_document_items, parent, false)
        }
        //Fetch Data List item based on Position
        val listItem = documentsList!![position]

        // Find Views
        val tvItem: TextView = convertView!!.findViewById(R.id.tvItem)
        val ivExamDoc: AppCompatImageView = convertView.findViewById(R.id.ivExamDoc)

        // Get Path and Name
        val path = ProjectUtils.getCorrectedString(listItem.path)
        val name = ProjectUtils.getCorrectedString(listItem.name)

        // Update Path if Found
        if (!path.equals("", ignoreCase = true)) {
            // Takes the part after the final "/": "files/notes.docx" becomes "notes.docx", and a
            // path with no slash is kept whole because -1 + 1 is 0.
            docFileName = path!!.substring(path.lastIndexOf("/") + 1)
            ivExamDoc.setImageResource(ProjectUtils.showDocIcon(docFileName))
        } else {
            ivExamDoc.setImageDrawable(null)
        }

        // Update Name if Found
        if (!name.equals("", ignoreCase = true)) {
            tvItem.text = name
        } else {
            tvItem.text = "-"
        }

        // Return View
        return convertView
    }
}
