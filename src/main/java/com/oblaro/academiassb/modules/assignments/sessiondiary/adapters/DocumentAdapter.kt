/*
 * Supplies one row per SessionDocumentDto to a list view, inflating the row layout only when no
 * recycled view is passed in. The displayed name is the last segment of secondValue, and that same
 * name is used to pick the icon.
 */
package com.oblaro.academiassb.modules.assignments.sessiondiary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Shows a diary entry's documents: the file name cut from the stored path and an icon chosen by
 * that name.
 */
class DocumentAdapter(context: Context, private val documentList: ArrayList<SessionDocumentDto>) :
    ArrayAdapter<SessionDocumentDto>(context, 0, documentList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.assignment_document_items, parent, false)
        // getCorrectedString is applied before the empty check, so only a corrected value of ""
        // shows "-". A path with no slash gives lastIndexOf -1, and substring(0) keeps the whole
        // path.
        val path = ProjectUtils.getCorrectedString(documentList[position].secondValue)
        // "files/2/report.pdf" shows as "report.pdf".
        val fileName = if (path != "") path.substring(path.lastIndexOf("/") + 1) else "-"
        view.findViewById<TextView>(R.id.tvAttachment).text = fileName
        // The icon is chosen from the displayed name, so the "-" placeholder is passed in as well
        // when the path is empty.
        view.findViewById<AppCompatImageView>(R.id.ivAttachment).setImageResource(ProjectUtils.showDocIcon(fileName))
        return view
    }
}
