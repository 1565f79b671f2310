/*
 * Supplies list rows for document attachments, showing the file name taken from each attachment
 * path plus an icon chosen from that name. getView reuses or inflates the row view, reads the item
 * at the given position, and rewrites the shared docFileName field before the icon lookup reads
 * it.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Both arguments must be non-null, since the superclass call asserts them with !!.
 */
class DisciplinaryDocumentAdapter(context: Context?, private val disciplinaryDocumentDTOs: ArrayList<DisciplinaryDocumentDto>?) :
    ArrayAdapter<DisciplinaryDocumentDto>(context!!, 0, disciplinaryDocumentDTOs!!) {

    private val context: Context? = context
    /**
     * Holds the file name of the row bound most recently, not of any particular row.
     */
    var docFileName: String = ""

    override fun getCount(): Int {
        return disciplinaryDocumentDTOs?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView
        // A recycled row view is reused as is, and only a missing one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.assignment_document_items, parent, false)
        }
        val model: DisciplinaryDocumentDto = disciplinaryDocumentDTOs!![position]

        val tvAttachment: TextView = convertView!!.findViewById(R.id.tvAttachment)
        val ivAttachment: AppCompatImageView = convertView.findViewById(R.id.ivAttachment)
        val attachment =  ProjectUtils.getCorrectedString(model.path)
        if(!attachment.equals("", true)){
            // Keeps the text after the last slash, so "files/notice.pdf" gives "notice.pdf"; with
            // no slash lastIndexOf returns -1, so the whole string is kept.
            docFileName = attachment!!.substring(attachment.lastIndexOf("/") + 1)
            tvAttachment.text = docFileName

        }else{
            docFileName = ""
            tvAttachment.text = "-"
        }
        // When the path is empty, an empty name is passed to the icon lookup.
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
        return convertView
    }
}
