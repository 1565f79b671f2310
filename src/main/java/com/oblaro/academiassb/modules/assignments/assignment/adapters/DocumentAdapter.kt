/*
 * Builds list rows for AssignmentDocumentDto attachments, each showing the file name cut from the
 * attachment's path and an icon chosen from that name. getView reuses the given row or inflates
 * assignment_document_items. It stores the derived name in the docFileName field and then passes
 * that field to ProjectUtils.showDocIcon.
 */
package com.oblaro.academiassb.modules.assignments.assignment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDocumentDto
import com.oblaro.academiassb.utils.ProjectUtils

class DocumentAdapter  : ArrayAdapter<AssignmentDocumentDto?> {

    /**
     * Holds the file name of the row bound most recently, and each getView call overwrites it.
     */
    var docFileName=""

    /**
     * This list, separate from the superclass's copy, is what getCount, getItem and getView all
     * read.
     */
    private val context: Context?
    private val attachmentList: ArrayList<AssignmentDocumentDto>?

    constructor(
        context1: Context?,
        attachmentList: ArrayList<AssignmentDocumentDto>?
    )
            : super(context1!!, 0, attachmentList!!) {
        context = context1
        this.attachmentList = attachmentList
    }

    override fun getCount(): Int {
        return attachmentList?.size ?: 0
    }

    override fun getItem(position: Int): AssignmentDocumentDto {
        return attachmentList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.assignment_document_items, parent, false)
        }

        val data = attachmentList!![position]

        val tvAttachment = convertView!!.findViewById<TextView>(R.id.tvAttachment)
        val ivAttachment = convertView.findViewById<AppCompatImageView>(R.id.ivAttachment)

        val docUrl = ProjectUtils.getCorrectedString(data.path)
        if (!docUrl.equals("", ignoreCase = true)) {
            // Keeps the text after the last slash, so "files/docs/report.pdf" gives "report.pdf".
            // A path with no slash gives lastIndexOf -1, so the whole path is kept.
            docFileName = docUrl!!.substring(docUrl.lastIndexOf("/") + 1)
            tvAttachment.text = docFileName

        } else {
            docFileName = ""
            // Without a path the row shows a dash, and the icon lookup below receives an empty
            // name.
            tvAttachment.text = "-"

        }

        // The icon resource comes from ProjectUtils.showDocIcon applied to the name just derived
        // for this row.
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))

        return convertView
    }
}
