/*
 * Shows each VoluntaryDocumentDto as a voluntary_doc_items row with its value text, the file name
 * from its path, and an icon chosen by ProjectUtils.showDocIcon. A cancel tap removes the entry
 * from the list given to the constructor, refreshes the rows, and passes that list to
 * AddStudentTransferActivity.updateIcon.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer.AddStudentTransferActivity
import com.oblaro.academiassb.utils.ProjectUtils

class STTVoluntaryDocumentsAdapter(
    private val mContext: Context,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addStudentTransferActivity : AddStudentTransferActivity
) : ArrayAdapter<VoluntaryDocumentDto>(mContext, 0, documentsList!!) {

    override fun getCount(): Int {
        // Takes the size straight from documentsList rather than from the superclass.
        return if (documentsList != null) documentsList.size else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A recycled row is reused when one is given, and a row is inflated only otherwise, so
        // every field below is set again on each call to overwrite earlier data.
        if (convertView == null) convertView =
            LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)

        val item: VoluntaryDocumentDto = documentsList!![position]

        val tvAssociatedClasses = convertView!!.findViewById<View>(R.id.tvItem) as TextView
        val value = ProjectUtils.getCorrectedString(item.value)
        if(!value.equals("", true)) {
            tvAssociatedClasses.text = value
        } else {
            tvAssociatedClasses.text = ""
        }

        val llAttachment = convertView.findViewById<View>(R.id.llAttachment) as LinearLayout
        val ivAttachment = convertView.findViewById<View>(R.id.ivAttachment) as AppCompatImageView
        val ivCancel = convertView.findViewById<View>(R.id.ivCancel) as AppCompatImageView
        val tvAttachment = convertView.findViewById<View>(R.id.tvAttachment) as TextView
        llAttachment.visibility = View.VISIBLE
        val attachedFileName = ProjectUtils.getCorrectedString(item.path)!!
        // Keeps the text after the last slash, so "docs/a/report.pdf" gives "report.pdf". When
        // there is no slash, lastIndexOf returns -1 and the whole string is kept.
        val appendixName = attachedFileName.substring(attachedFileName.lastIndexOf("/") + 1)
        tvAttachment.text = appendixName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(appendixName))

        // The handler captures the position from this bind, and updateIcon receives the list after
        // the removal.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addStudentTransferActivity.updateIcon(documentsList)
        }
        return convertView
    }
}
